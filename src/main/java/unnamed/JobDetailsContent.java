/*
 * Packs five composable callbacks into one two-argument lambda selected by kind, and reuses the
 * four Object fields and changed for different argument types in each kind. Kind 0 builds a whole
 * shortlist card inline: a clipped box with a faint accent circle, a gradient header holding title
 * text and staggered company logos, and a footer showing the saved count. That footer also holds a
 * details sheet when a job is selected. Kinds 1 to 3 re-enter other composables with the stored
 * arguments. The Job-typed constructor sets kind 4, which reaches the default job-card branch.
 * Every node that kind 0 opens is closed with composer.end in reverse order.
 */
package unnamed;

import com.renrelio.app.data.models.Job;

import java.util.List;

public final class JobDetailsContent implements ComposeLambda {
    public final byte kind;
    public final Object job;
    public final Object state;
    public final Object modifier;
    public final Object onClick;
    public final int changed;

    /**
     * Any kind is accepted. Values other than 0 to 3 fall to the default branch, which expects job
     * to be a Job.
     */
    public JobDetailsContent(Object state, Object modifier, Object onClick, Object job, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.onClick = onClick;
        this.job = job;
        this.changed = changed;
    }

    public JobDetailsContent(Job job, JobCardState state, Modifier2 modifier, ForegroundInfoProvider onClick, int changed) {
        this.kind = (byte) 4;
        this.job = job;
        this.state = state;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object onClick = this.onClick;
        Object job = this.job;
        UnitResult unit = UnitResult.instance;
        int changed = this.changed;
        Object modifier = this.modifier;
        Object state = this.state;
        switch (this.kind) {
            case 0: {
                LayoutKey modifierKey = LayoutKeys.modifierKey;
                LayoutKey hashKey = LayoutKeys.hashKey;
                LayoutKey localsKey = LayoutKeys.localsKey;
                LayoutKey policyKey = LayoutKeys.policyKey;
                JobsTheme theme = (JobsTheme) state;
                Iterable items = (List) modifier;
                List shapes = (List) onClick;
                Job selectedJob = (Job) job;
                ComposeScope scope = (ComposeScope) obj;
                int intValue = (Integer) obj2;
                PainterKey start = LayoutKeys.start;
                AlignmentKey topStart = LayoutKeys.topStart;
                // changedFlag is false only when the low two bits equal 2, as with 6; bit 0 is
                // passed alongside it as force.
                boolean changedFlag = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposeContext composer = (ComposeContext) scope;
                if (composer.shouldRun(force, changedFlag)) {
                    CompositionLocalKey themeLocal = ThemeKey.localTheme;
                    // The card's corner shape comes from the theme provider read through the local
                    // theme key; the same key later supplies every text style.
                    CornerShape cardShape = ((ThemeProvider) composer.consume(themeLocal)).shapes.card;
                    EmptyModifier empty = EmptyModifier.instance;
                    Modifier2 rootModifier = ClipModifiers.clip(empty, cardShape);
                    ImageContent rootPolicy = ImageFactory.boxPolicy(topStart, false);
                    int rootHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerState rootLocals = composer.currentLocals();
                    Modifier2 rootMaterialized = RememberModifier.materialize(composer, rootModifier);
                    ComposerDefaults.current.getClass();
                    // Each layout node follows the same steps. It starts a reusable node, creates
                    // it only while the composer is inserting and otherwise reuses the existing
                    // one, then sets the measure policy, locals, hash and modifier in that order.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    ShapeSet nodeFactory = ThemeDefaults.nodeFactory;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, policyKey, rootPolicy);
                    ComposerUtils.set(composer, localsKey, rootLocals);
                    InlineHelpers.setHash(rootHash, composer, hashKey, composer);
                    ComposerUtils.set(composer, modifierKey, rootMaterialized);
                    // The decorative circle is aligned to the center, offset by 44 on both axes,
                    // sized 140 and then passed to expand with -8. It is drawn in the accent color
                    // at 0.1 alpha.
                    Modifier2 glowModifier = ComposerUtils.expand(SizingModifiers.size(OffsetModifiers.offset(ModelsHelper.instance.align(empty, LayoutKeys.center), 44.0F, 44.0F), 140.0F), -8.0F);
                    long glowColor = ColorValue.withAlpha(theme.accent, 0.1F);
                    CornerShapes defaultShapes = ColorPalette.shapes;
                    ImageFactory.box(BackgroundModifier.background(glowModifier, glowColor, ComposerUtils.resolveShape(CornerShapes.circle(), composer)), composer, 0);
                    ColumnArrangement top = AssetHolder.top;
                    // The header column holds everything after the circle, and the second-to-last
                    // end call closes it.
                    ColumnPolicy headerColumnPolicy = PainterFactory.columnPolicy(top, start, composer, 0);
                    int headerColumnHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerState headerColumnLocals = composer.currentLocals();
                    Modifier2 headerColumnModifier = RememberModifier.materialize(composer, empty);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, policyKey, headerColumnPolicy);
                    ComposerUtils.set(composer, localsKey, headerColumnLocals);
                    InlineHelpers.setHash(headerColumnHash, composer, hashKey, composer);
                    ComposerUtils.set(composer, modifierKey, headerColumnModifier);
                    Modifier2 headerModifier = SizingModifiers.height(SizingModifiers.fillWidth, 80.0F);
                    ColorValue[] gradientColors = new ColorValue[2];
                    long gradientStart = theme.gradientStart;
                    gradientColors[0] = new ColorValue(gradientStart);
                    long gradientEnd = theme.gradientEnd;
                    gradientColors[1] = new ColorValue(gradientEnd);
                    List colorList = Compose.listOf(gradientColors);
                    // Both offsets have y 0 and differ only in x: 0 at the start and positive
                    // infinity at the end. The int y bits are masked to 32 bits so that a negative
                    // bit pattern cannot spill into the x half.
                    long startX = Float.floatToRawIntBits(0.0F);
                    int startY = Float.floatToRawIntBits(0.0F);
                    long endX = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                    int endY = Float.floatToRawIntBits(0.0F);
                    // Each offset packs the x bits into the high half and the y bits into the low half of a long.
                    Modifier2 headerRowModifier = PaddingModifiers.paddingWith(BackgroundModifier.backgroundBrush(headerModifier,
                            new GradientBrush(colorList, null, startY & 0xffffffffL | startX << 32,
                            endY & 0xffffffffL | endX << 32)), 20.0F, 0.0F, 16.0F, 0.0F, 10);
                    VerticalAlignment centerVertically = LayoutKeys.verticalCenter;
                    IconLibrary startArrangement = AssetHolder.start;
                    // The header row holds the title column, which is weighted 1 to take the
                    // remaining width, followed by the avatar row.
                    PainterState headerRowPolicy = IconFactory.rowPolicy(startArrangement, centerVertically, composer, 48);
                    int headerRowHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerState headerRowLocals = composer.currentLocals();
                    Modifier2 headerRowMaterialized = RememberModifier.materialize(composer, headerRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, policyKey, headerRowPolicy);
                    ComposerUtils.set(composer, localsKey, headerRowLocals);
                    InlineHelpers.setHash(headerRowHash, composer, hashKey, composer);
                    ComposerUtils.set(composer, modifierKey, headerRowMaterialized);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy titlePolicy = PainterFactory.columnPolicy(top, start, composer, 0);
                    int titleHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerState titleLocals = composer.currentLocals();
                    Modifier2 titleModifier = RememberModifier.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, policyKey, titlePolicy);
                    ComposerUtils.set(composer, localsKey, titleLocals);
                    InlineHelpers.setHash(titleHash, composer, hashKey, composer);
                    ComposerUtils.set(composer, modifierKey, titleModifier);
                    TextAppearance titleStyle = ((ThemeProvider) composer.consume(themeLocal)).typography.titleStyle;
                    TextComponent.text("Your shortlist", null, theme.headerText, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                            131066);
                    TextAppearance subtitleStyle = ((ThemeProvider) composer.consume(themeLocal)).typography.bodyStyle;
                    // The subtitle uses the same header text color as the title, at 0.8 alpha.
                    TextComponent.text("Jobs you're going for", null, ColorValue.withAlpha(theme.headerText, 0.8F), null, 0L, 0L, null, 0L, 0, false, 0, 0,
                            subtitleStyle, composer, 6, 0, 131066);
                    // Closes the title column, so the avatar row becomes the next child of the
                    // header row.
                    composer.end(true);
                    PainterState avatarRowPolicy = IconFactory.rowPolicy(new IconSpec(-14.0F, true, new ErrorUtils((byte) 3)), centerVertically, composer, 54);
                    int avatarRowHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerState avatarRowLocals = composer.currentLocals();
                    Modifier2 avatarRowModifier = RememberModifier.materialize(composer, empty);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, policyKey, avatarRowPolicy);
                    ComposerUtils.set(composer, localsKey, avatarRowLocals);
                    InlineHelpers.setHash(avatarRowHash, composer, hashKey, composer);
                    ComposerUtils.set(composer, modifierKey, avatarRowModifier);
                    // The avatars sit in a replace group, which end(false) closes after the loop
                    // and before the avatar row and header row nodes are ended.
                    composer.startReplaceGroup(1287441130);
                    int index = 0;
                    for (Object item : items) {
                        int next = index + 1;
                        // index only goes negative after wrapping past Integer.MAX_VALUE. The
                        // helper is called then, and the throw null means the branch never
                        // continues into the loop body.
                        if (index < 0) {
                            Compose.throwIndexOverflow();
                            throw null;
                        }
                        Job savedJob = (Job) item;
                        // shapes is read at the same index, so it needs at least as many entries
                        // as items; otherwise get throws IndexOutOfBoundsException.
                        ItemShape shape = (ItemShape) shapes.get(index);
                        // The second avatar (index 1) is smaller: a 44 box with a 40 logo, instead
                        // of 48 and 44. Each avatar's enter delay grows by 80 per index, so index
                        // 2 gets 160.
                        Modifier2 enterModifier = DurationModifiers.enterDelay(SizingModifiers.size(empty, index == 1 ? 44.0F : 48.0F), index * 80L, 2);
                        long borderColor = theme.avatarBorder;
                        SolidBrush borderBrush = new SolidBrush(borderColor);
                        // The border uses the item's own shape and the theme's avatar border
                        // color, and padding of 2 is applied after it.
                        Modifier2 avatarModifier = PaddingModifiers.padding(enterModifier.then(new BorderElement(2.0F, borderBrush, shape)), 2.0F);
                        ImageContent avatarPolicy = ImageFactory.boxPolicy(topStart, false);
                        int avatarHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerState avatarLocals = composer.currentLocals();
                        Modifier2 avatarMaterialized = RememberModifier.materialize(composer, avatarModifier);
                        ComposerDefaults.current.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, policyKey, avatarPolicy);
                        ComposerUtils.set(composer, localsKey, avatarLocals);
                        InlineHelpers.setHash(avatarHash, composer, hashKey, composer);
                        ComposerUtils.set(composer, modifierKey, avatarMaterialized);
                        JobUiHelpers.JobCompanyLogo(savedJob, index == 1 ? 40.0F : 44.0F, shape, null, false, composer, Job.$stable, 24);
                        composer.end(true);
                        index = next;
                    }
                    // Closes, in order, the replace group, the avatar row and the header row.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);
                    Modifier2 footerModifier = PaddingModifiers.padding(SizingModifiers.fillWidth, 16.0F);
                    // The footer column stacks the count row and, when a job is selected, the
                    // details sheet.
                    ColumnPolicy footerPolicy = PainterFactory.columnPolicy(new IconSpec(12.0F, true, new ErrorUtils((byte) 3)), start, composer, 6);
                    int footerHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerState footerLocals = composer.currentLocals();
                    Modifier2 footerMaterialized = RememberModifier.materialize(composer, footerModifier);
                    ComposerDefaults.current.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, policyKey, footerPolicy);
                    ComposerUtils.set(composer, localsKey, footerLocals);
                    InlineHelpers.setHash(footerHash, composer, hashKey, composer);
                    ComposerUtils.set(composer, modifierKey, footerMaterialized);
                    Modifier2 countRowModifier = PaddingModifiers.paddingWith(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                    PainterState countRowPolicy = IconFactory.rowPolicy(startArrangement, LayoutKeys.verticalBottom, composer, 48);
                    int countRowHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerState countRowLocals = composer.currentLocals();
                    Modifier2 countRowMaterialized = RememberModifier.materialize(composer, countRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, policyKey, countRowPolicy);
                    ComposerUtils.set(composer, localsKey, countRowLocals);
                    InlineHelpers.setHash(countRowHash, composer, hashKey, composer);
                    ComposerUtils.set(composer, modifierKey, countRowMaterialized);
                    // In this kind, the changed field carries the saved-job count shown here, not
                    // change flags.
                    String count = String.valueOf(changed);
                    CompositionLocalKey countThemeLocal = ThemeKey.localTheme;
                    DurationModifiers.animatedCount(count, ((ThemeProvider) composer.consume(countThemeLocal)).typography.countStyle, theme.countColor, null, 0, composer, 0, 24);
                    // Only exactly 1 takes the singular form: 1 gives " job saved", while 0 or 2
                    // give " jobs saved".
                    String suffix = changed == 1 ? " job saved" : " jobs saved";
                    TextAppearance captionStyle = ((ThemeProvider) composer.consume(countThemeLocal)).typography.bodyStyle;
                    long captionColor = theme.captionColor;
                    TextComponent.text(suffix, PaddingModifiers.paddingWith(empty, 0.0F, 0.0F, 0.0F, 3.0F, 7), captionColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle,
                            composer, 48, 0, 131064);
                    composer.end(true);
                    // The two branches use different group keys, so the composer can tell whether
                    // the sheet is present or absent; the same end(false) closes either group.
                    if (selectedJob != null) {
                        composer.startReplaceGroup(1753351830);
                        ExceptionUtils.jobDetailsSheet(selectedJob, composer, Job.$stable);
                    } else {
                        composer.startReplaceGroup(-1480650818);
                    }
                    composer.end(false);
                    // These three calls close the footer column, then the header column, then the
                    // root box.
                    composer.end(true);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ForegroundInfoProvider handler = (ForegroundInfoProvider) state;
                Modifier2 buttonModifier = (Modifier2) modifier;
                ContainerStyle style = (ContainerStyle) onClick;
                ComposableLambda content = (ComposableLambda) job;
                ComposeScope scope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // Like kinds 2 and 4, this kind re-enters the callee with the stored flags plus
                // bit 0; the second argument only has to be a non-null Integer.
                ButtonComposables.button(handler, buttonModifier, style, content, scope, ChangedFlags.update(changed | 1));
                return unit;
            }
            case 2: {
                PullRefreshState refreshState = (PullRefreshState) state;
                ForegroundInfoConfig config = (ForegroundInfoConfig) modifier;
                Modifier2 headerModifier = (Modifier2) onClick;
                ComposableLambda content = (ComposableLambda) job;
                ComposeScope scope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                ExceptionUtils.headerSection(refreshState, config, headerModifier, content, scope, ChangedFlags.update(changed | 1));
                return unit;
            }
            case 3: {
                ComposableLambda content = (ComposableLambda) state;
                ErrorInfoConfig info = (ErrorInfoConfig) modifier;
                ComposeScope scope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // Unlike the other delegating kinds, bit 0 is set after ChangedFlags.update rather
                // than before it, and onClick and job are passed through without a cast.
                int flags = ChangedFlags.update(changed) | 1;
                content.render(info, this.onClick, this.job, scope, flags);
                return unit;
            }
            default: {
                // job, state, modifier and onClick carry the card arguments that the kind 4
                // constructor stored.
                Job cardJob = (Job) job;
                JobCardState cardState = (JobCardState) state;
                Modifier2 cardModifier = (Modifier2) modifier;
                ForegroundInfoProvider handler = (ForegroundInfoProvider) onClick;
                ComposeScope scope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                ExceptionUtils.jobCard(cardJob, cardState, cardModifier, handler, scope, ChangedFlags.update(changed | 1));
                return unit;
            }
        }
    }
}
