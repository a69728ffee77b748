/*
 * Implements a single three-argument callback whose body is chosen by the byte kind, with the two
 * captured objects in first and second cast differently by each branch. Most kinds emit part of
 * the jobs screens through the Composer. They open a layout node or replace group, emit text,
 * chips, icons or buttons, and close it again. Along the way they remember callbacks in the
 * composer's slots so those are rebuilt only when their keys change. Kind 12 instead computes a
 * pager snap target as a Float, kinds 14, 16 and the default build a UiModifier, and kind 17 sets
 * a typeface span on a Spannable. Callers must pair each kind with captured objects and arguments
 * of the types that branch casts to.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.renrelio.app.data.AppSettings;
import com.renrelio.app.data.models.Job;
import com.renrelio.app.data.models.Source;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Composable lambda bodies for the jobs screens; the kind selects which body runs.
public final class JobsScreenLambda implements ComposeFunction3 {

    /**
     * Selects the branch of invoke; values 0 to 17 each have their own case, and any other value,
     * including a negative byte, falls through to the drag-gesture default.
     */
    public final byte kind;
    /**
     * Second captured object, whose type depends on kind: for example the OpenJobsState for kind
     * 11, the version String for kind 1 and a LayoutDir for kind 12.
     */
    public final Object second;
    /**
     * First captured object, also cast per kind: a JobsTheme for kinds 0, 1, 3 and 11, a Job for
     * kinds 2 and 4, and a Pager for kind 12.
     */
    public final Object first;

    /**
     * Shortcut for the open-jobs count row. It stores kind 11 with the theme as first and the jobs
     * state as second, the reverse of the parameter order, which matches how case 11 reads them.
     */
    public JobsScreenLambda(OpenJobsState jobs, JobsTheme theme) {
        kind = 11;
        this.second = jobs;
        this.first = theme;
    }

    // Animates the color supplied by the first value and hands the reader to the second callback.
    private final Object buildHeader(Object arg0, Object arg1, Object arg2) {
        // first must supply the target color and second turns the reader into the returned
        // modifier; any other pairing fails here with ClassCastException.
        ActionCallback colorSource = (ActionCallback) this.first;
        UnaryCallback block = (UnaryCallback) this.second;
        UiModifier modifier = (UiModifier) arg0;
        ComposeScope scope = (ComposeScope) arg1;
        ((Integer) arg2).getClass();
        Composer composer = (Composer) scope;
        // Opens a replace group that endGroup(false) closes just before the return. The remembered
        // slots read in between belong to this group and are read in the same fixed order on every
        // call.
        composer.startReplaceGroup(759876635);
        Object stateValue = composer.rememberedValue();
        SlotMarker emptySlot = SlotSentinels.EMPTY;
        // SlotSentinels.EMPTY marks a slot that was never written, so the derived color state is
        // created only on the first composition and reused afterwards.
        if (stateValue == emptySlot) {
            stateValue = StateFactory.derive(colorSource);
            composer.updateRememberedValue(stateValue);
        }
        StateValue colorState = (StateValue) stateValue;
        Object animatorValue = composer.rememberedValue();
        if (animatorValue == emptySlot) {
            // The animator is created once and starts from the color the state holds at that
            // moment. This slot has no key, so the animator is never rebuilt while the group stays
            // in composition.
            ColorValue value = (ColorValue) colorState.getValue();
            long packed = value.packed;
            AnimSpec spec = ColorAnimationDefaults.SPEC;
            long threshold = ColorAnimationDefaults.THRESHOLD;
            ColorValue thresholdValue = new ColorValue(threshold);
            animatorValue = new ColorAnimator(value, spec, thresholdValue, 8);
            composer.updateRememberedValue(animatorValue);
        }
        ColorAnimator animator = (ColorAnimator) animatorValue;
        // The effect lambda is rebuilt when the animator is a different instance than last time or
        // the slot is empty. It captures both the derived color state and the animator.
        boolean animatorChanged = composer.changedInstance(animator);
        Object effect = composer.rememberedValue();
        if (animatorChanged || effect == emptySlot) {
            effect = new CoroutineLambda(colorState, animator, null, (byte) 25);
            composer.updateRememberedValue(effect);
        }
        // The key handed over is the single UnitValue instance, which is identical on every call
        // and so never differs between compositions.
        FactoryUtils.launchEffect(composer, (SuspendAction) effect, UnitValue.INSTANCE);
        AnimatedState animatedState = animator.state;
        // The reader is rebuilt only when the animator's state object changes, so block receives
        // the same callback on ordinary recompositions.
        boolean stateChanged = composer.changed(animatedState);
        Object reader = composer.rememberedValue();
        if (stateChanged || reader == emptySlot) {
            reader = new AnimatedColorReader(animatedState, (byte) 3);
            composer.updateRememberedValue(reader);
        }
        // block builds the modifier from the reader; its result is returned only after the group
        // has been closed.
        UiModifier result = (UiModifier) block.invoke((ActionCallback) reader);
        composer.endGroup(false);
        return result;
    }

    /**
     * Kind 15 renders the sources setting row, with first as the expanded flag and second as the
     * settings state, and returns Unit.
     */
    private final Object sourcesSummary(Object arg0, Object arg1, Object arg2) {
        MutableValue sourcesExpanded = (MutableValue) this.first;
        StateValue settings = (MutableValue) this.second;
        ColumnContent column = (ColumnContent) arg0;
        ComposeScope scope = (ComposeScope) arg1;
        int changed = (Integer) arg2;
        column.getClass();
        // The body runs unless bit 0 of changed is clear and bit 4 is set. For example, 16 gives
        // 16 & 0x11 == 16, so shouldRun is false, while 17 or 0 give true. composer.shouldExecute
        // then decides together with bit 0.
        boolean shouldRun = (changed & 0x11) != 16;
        int flag = changed & 1;
        Composer composer = (Composer) scope;
        if (composer.shouldExecute(flag, shouldRun)) {
            // Builds the label from two counts; for example, 3 enabled sources out of 7 Source
            // entries gives "3 of 7 on". The settings state is read here during composition.
            String summary = ((AppSettings) settings.getValue()).getEnabledSources().size() + " of "
                    + ((EntryList) Source.getEntries()).count() + " on";
            // The row's checked state mirrors the expanded flag, not the number of enabled
            // sources.
            boolean checked = (Boolean) sourcesExpanded.getValue();
            UiModifier rowModifier = SpacerSizes.fillWidth(BaseModifier.EMPTY, 2);
            // The toggle callback is rebuilt only when the expanded-flag object changes, so
            // settingRow sees the same instance on ordinary recompositions.
            boolean expandedChanged = composer.changed(sourcesExpanded);
            Object toggle = composer.rememberedValue();
            if (expandedChanged || toggle == SlotSentinels.EMPTY) {
                toggle = new StateToggle(sourcesExpanded, (byte) 22);
                composer.updateRememberedValue(toggle);
            }
            JobUiHelpers.settingRow(6, composer, (ActionCallback) toggle, rowModifier, summary, checked);
        } else {
            // When shouldExecute reports no work, the rest of the group is skipped and its
            // previous output kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 17 resolves a Typeface from the style's font fields and spans it from start to end of
     * the Spannable in first. The resolver comes from the FontHolder in second.
     */
    private final Object applyTypefaceSpan(Object arg0, Object arg1, Object arg2) {
        Spannable text = (Spannable) this.first;
        FontHolder holder = (FontHolder) this.second;
        StyleHelper style = (StyleHelper) arg0;
        int start = (Integer) arg1;
        int end = (Integer) arg2;
        FontFamilyRef family = style.fontFamily;
        FontWeightValue weightValue = style.fontWeight;
        // Missing style fields fall back to defaults: NORMAL weight, style value 0 and synthesis
        // value 65535. A style with no font data at all therefore still resolves.
        FontWeightValue weight = weightValue == null ? FontWeightValue.NORMAL : weightValue;
        FontStyleValue fontStyle = style.fontStyle;
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontSynthesisValue synthesis = style.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        FontCache cache = (FontCache) holder.cache;
        // Resolution is delegated to the cache's resolver. The result is either an
        // ImmutableTypeface, whose value is used directly, or another result that is first
        // recorded in the cache.
        TypefaceResult result = ((FontResolver) cache.resolver).resolve(family, weight, styleValue, synthesisValue);
        Typeface typeface;
        // A non-immutable result is wrapped in a new TypefaceRef linked to the previous lastResult
        // and stored as the new lastResult, so the cache holds a chain of such results. The
        // typeface is then taken from the new ref's value.
        if (!(result instanceof ImmutableTypeface)) {
            TypefaceRef previous = cache.lastResult;
            Object value = (cache.lastResult = new TypefaceRef(result, previous)).value;
            // getClass() throws NullPointerException if the resolved value is null, so a missing
            // typeface fails before any span is set.
            value.getClass();
            typeface = (Typeface) value;
        } else {
            Object value = ((ImmutableTypeface) result).value;
            value.getClass();
            typeface = (Typeface) value;
        }
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of start..end does not take
        // the typeface.
        text.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Shared constants read once for all branches; each case uses only those it needs.
        VerticalArrangement top = AssetHolder.TOP;
        NodeFactory nodeFactory = ThemeDefaults.LAYOUT_NODE;
        BaseModifier base = BaseModifier.EMPTY;
        // Value ORed into changed by case 10 when the column argument is unchanged; case 2 uses
        // the literal 2 for the same purpose.
        int unchangedBits = 2;
        SlotMarker emptySlot = SlotSentinels.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // index serves three purposes. It is the false value (0) in the shouldRun ternaries, the
        // loop counter over the filtered categories in case 9, and the fling decision in case 12
        // (0 none, 1 positive, 2 otherwise). It starts at 0 on every call and only one case runs,
        // so these uses never meet.
        int index = 0;
        // Cases 14, 15 and 17 delegate to the private helpers. Case 12 returns a Float, cases 14,
        // 16 and the default return a UiModifier, and all the others return Unit.
        switch (this.kind) {
            case 0:
                {
                    // Hero header: first is the theme, and second is the state that receives the
                    // glow box's measured size.
                    JobsTheme theme = (JobsTheme) first;
                    StateValue heroSize = (StateValue) second;
                    ColumnContent column = (ColumnContent) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    // Dereferences the scope argument only so that a null fails fast with
                    // NullPointerException; it is not otherwise used.
                    column.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        SizeSpec fillWidth = Sizes.FILL_MAX_WIDTH;
                        ShapeRef chipShape = RealTextComponent.SHAPE;
                        UiModifier padded = LayoutHelpers.padding(fillWidth, 20.0F, 8.0F);
                        // A column arranged from the top and centred horizontally. The four
                        // setters below (policy, locals, hash, modifier) are applied after the
                        // node is started and before any child is emitted.
                        ColumnPolicy columnPolicy = PainterFactory.column(top, LayoutKeys.CENTER_HORIZONTALLY, composer, 48);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        ComposerState locals = composer.currentLocals();
                        UiModifier materialized = RememberModifier.materialize(composer, padded);
                        ComposerDefaults.NODE.getClass();
                        // Reuses the existing node on recomposition and creates one from
                        // nodeFactory only while the composer is inserting new content. The
                        // endGroup(true) at the end of this case closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = LayoutKeys.SET_POLICY;
                        ComposerUtils.set(composer, setPolicy, columnPolicy);
                        NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                        ComposerUtils.set(composer, setLocals, locals);
                        NodeSetter setHash = LayoutKeys.SET_HASH;
                        ComposerUtils.set(composer, setHash, hash);
                        ComposerUtils.updateHash(composer);
                        NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                        ComposerUtils.set(composer, setModifier, materialized);
                        // An inner 132-unit box that centres the glow and the phone icon. It is a
                        // second node nested in the column and is closed by the endGroup(true)
                        // after the icon.
                        UiModifier boxSize = SpacerSizes.decorate(Sizes.size(base, 132.0F), 0L, 3);
                        ImageContent boxPolicy = ImageFactory.boxPolicy(LayoutKeys.CENTER, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerState boxLocals = composer.currentLocals();
                        UiModifier boxModifier = RememberModifier.materialize(composer, boxSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, setPolicy, boxPolicy);
                        ComposerUtils.set(composer, setLocals, boxLocals);
                        KeyHashUtils.setHash(boxHash, composer, setHash, composer);
                        ComposerUtils.set(composer, setModifier, boxModifier);
                        UiModifier glowSize = Sizes.size(base, 132.0F);
                        // The size callback is rebuilt only when the heroSize state object
                        // changes, so onSizeChanged keeps the same callback across recompositions.
                        boolean sizeChanged = composer.changed(heroSize);
                        Object sizeCallback = composer.rememberedValue();
                        if (sizeChanged || sizeCallback == emptySlot) {
                            sizeCallback = new StateUpdater(heroSize, (byte) 0);
                            composer.updateRememberedValue(sizeCallback);
                        }
                        UiModifier sized = SizeModifiers.onSizeChanged(glowSize, (UnaryCallback) sizeCallback);
                        long primary = theme.primary;
                        ThemeColors gradientDefault = GradientDefaults.DEFAULT;
                        // The glow box is the same 132 size as its parent; its background combines
                        // theme.primary with a brush built from ThemeColors.gradient().
                        ImageFactory.box(BackgroundModifier.background(sized, primary,
                                ComposerUtils.brush(ThemeColors.gradient(), composer)), composer, 0);
                        VectorIcon icon = PhoneIconCache.icon();
                        long tint = theme.onPrimary;
                        // Phone icon at size 56, tinted theme.onPrimary and drawn after the glow,
                        // inside the same box.
                        IconButtonContent.icon(icon, null, Sizes.size(base, 56.0F), tint, composer, 432, 0);
                        // Closes the box node, so the spacers and texts that follow become
                        // children of the column.
                        composer.endGroup(true);
                        ComposerUtils.spacer(composer, Sizes.height(base, 18.0F));
                        AnnotatedBuilder title = new AnnotatedBuilder();
                        title.append("Malawi ");
                        ThemeKey themeKey = ThemeLocals.THEME;
                        // Pushes a style derived from the headline typography and recolored with
                        // theme.primary, so only "Jobs" takes that color. The try/finally pops it
                        // even if append throws, keeping the builder's style stack balanced.
                        int styleIndex = title.pushStyle(StyleHelper.withColor(ColorConverter.resolve(
                                ((ThemeProvider) composer.consume(themeKey)).typography.headline.spanPart.foreground).style,
                                theme.primary, 65534));
                        try {
                            title.append("Jobs");
                        } finally {
                            title.pop(styleIndex);
                        }
                        StyledText titleText = title.build();
                        TextStyleSpec headline = ((ThemeProvider) composer.consume(themeKey)).typography.headline;
                        // The title uses theme.onBackground for its unstyled part and the headline
                        // typography for size and weight.
                        TextComponent.styledText(titleText, null, theme.onBackground, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                null, headline, composer, 0, 262138);
                        ComposerUtils.spacer(composer, Sizes.height(base, 12.0F));
                        // The tagline embeds the number of Source entries, so it follows any
                        // change to that list.
                        String tagline = StringUtils.concat("Every Malawian vacancy from ",
                                ((EntryList) Source.getEntries()).count(), " job sites, in one feed.");
                        TextStyleSpec bodyLarge = ((ThemeProvider) composer.consume(themeKey)).typography.bodyLarge;
                        TextComponent.text(tagline, null, theme.onBackground, null, 0L, 0L, new TextAlignValue(3), 0L, 0,
                                false, 0, 0, bodyLarge, composer, 0, 0, 130042);
                        // Closes the column node opened at the top of this case.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // About card: first is the theme, and second is the version string shown in
                    // the info row.
                    JobsTheme theme = (JobsTheme) first;
                    String version = (String) second;
                    ColumnContent column = (ColumnContent) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    column.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flag = changed & 1;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(flag, shouldRun)) {
                        ShapeRef chipShape = RealTextComponent.SHAPE;
                        // The column has 16 units of horizontal padding. Its children are a
                        // surface card, a divider between two 10-unit spacers, and a row of two
                        // info items.
                        UiModifier padded = LayoutHelpers.paddingHorizontal(base, 16.0F, 0.0F, 2);
                        ColumnPolicy columnPolicy = PainterFactory.column(top, LayoutKeys.START, composer, 0);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        ComposerState locals = composer.currentLocals();
                        UiModifier materialized = RememberModifier.materialize(composer, padded);
                        ComposerDefaults.NODE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = LayoutKeys.SET_POLICY;
                        ComposerUtils.set(composer, setPolicy, columnPolicy);
                        NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                        ComposerUtils.set(composer, setLocals, locals);
                        NodeSetter setHash = LayoutKeys.SET_HASH;
                        ComposerUtils.set(composer, setHash, hash);
                        ComposerUtils.updateHash(composer);
                        NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                        ComposerUtils.set(composer, setModifier, materialized);
                        ShapeRef largeShape = ((ThemeProvider) composer.consume(ThemeLocals.THEME)).shapes.large;
                        long surface = theme.surface;
                        // The card body is a ThemedContent built from the same theme and wrapped
                        // by Compose.lambda under its own integer key.
                        SurfaceComponent.surface(Sizes.FILL_MAX_WIDTH, largeShape, surface, 0L, 0.0F, 0.0F,
                                Compose.lambda(-1461170148, new ThemedContent(theme, (byte) 2), composer), composer,
                                12582918, 120);
                        ComposerUtils.spacer(composer, Sizes.height(base, 10.0F));
                        LayoutHelpers.divider(null, composer, 0);
                        ComposerUtils.spacer(composer, Sizes.height(base, 10.0F));
                        // A row with 10-unit spacing and vertically centred items. Each info item
                        // has weight 1, so the two share the width equally.
                        RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(10.0F, true, new AlignFunction((byte) 3)),
                                LayoutKeys.CENTER_VERTICALLY, composer, 6);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerState rowLocals = composer.currentLocals();
                        UiModifier rowModifier = RememberModifier.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, setPolicy, rowPolicy);
                        ComposerUtils.set(composer, setLocals, rowLocals);
                        KeyHashUtils.setHash(rowHash, composer, setHash, composer);
                        ComposerUtils.set(composer, setModifier, rowModifier);
                        LayoutHelpers.infoItem(ColorUtils.placeIcon(), "Built in", "Blantyre", RowContent.weight(1.0F),
                                composer, 432);
                        VectorIcon tagIcon = TagIconCache.icon;
                        // Lazily builds and caches the tag icon.
                        if (tagIcon == null) {
                            // A 24 by 24 vector. The path draws an outer contour, then a separate
                            // closed square from (10,10) to (14,14) as a second contour.
                            VectorBuilder builder = new VectorBuilder("Rounded.Tag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = PathDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(Palette.BLACK);
                            PathBuilder path = new PathBuilder((byte) 2);
                            path.moveTo(20.0F, 9.0F);
                            path.lineTo(20.0F, 9.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineRelative(-3.0F);
                            path.verticalLineTo(5.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineRelative(0.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineRelative(3.0F);
                            path.horizontalLineRelative(-4.0F);
                            path.verticalLineTo(5.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineRelative(0.0F);
                            path.curveTo(8.45F, 4.0F, 8.0F, 4.45F, 8.0F, 5.0F);
                            path.verticalLineRelative(3.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveTo(4.45F, 8.0F, 4.0F, 8.45F, 4.0F, 9.0F);
                            path.verticalLineRelative(0.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineRelative(3.0F);
                            path.verticalLineRelative(4.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineRelative(0.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineRelative(3.0F);
                            path.verticalLineRelative(3.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineRelative(0.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineRelative(-3.0F);
                            path.horizontalLineRelative(4.0F);
                            path.verticalLineRelative(3.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineRelative(0.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineRelative(-3.0F);
                            path.horizontalLineRelative(3.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineRelative(0.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineRelative(-3.0F);
                            path.verticalLineRelative(-4.0F);
                            path.horizontalLineRelative(3.0F);
                            path.curveTo(19.55F, 10.0F, 20.0F, 9.55F, 20.0F, 9.0F);
                            path.close();
                            path.moveTo(14.0F, 14.0F);
                            path.horizontalLineRelative(-4.0F);
                            path.verticalLineRelative(-4.0F);
                            path.horizontalLineRelative(4.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            // Adds the path with a solid black fill. Storing the built vector in
                            // TagIconCache.icon lets every later composition skip this whole
                            // block.
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            tagIcon = builder.build();
                            TagIconCache.icon = tagIcon;
                        }
                        // A version that isBlank reports as blank is shown as "1.0" instead.
                        LayoutHelpers.infoItem(tagIcon, "Version", TextUtils.isBlank(version) ? "1.0" : version,
                                RowContent.weight(1.0F), composer, 48);
                        // The two endGroup(true) calls close the row node and then the column
                        // node, in reverse order of opening.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Job detail page: first is the job, and second is the web-view callback whose
                    // progress decides whether the loading bar shows.
                    Job job = (Job) first;
                    WebViewCallback webCallback = (WebViewCallback) second;
                    InnerPadding padding = (InnerPadding) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    padding.getClass();
                    // If neither the 2 nor the 4 bit is set, the caller gave no answer about
                    // padding, so the composer is asked: 4 means changed, 2 means unchanged. The
                    // skip test then masks with 0x13, so 18 (unchanged plus bit 4) may skip while
                    // 20 (16 | 4) gives 16 and runs.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) scope).changed(padding) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int flag = changed & 1;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(flag, shouldRun)) {
                        SizeSpec fillSize = Sizes.FILL_MAX_SIZE;
                        // The outer box fills the available size inside the padding passed as arg0
                        // and aligns its children to the top start.
                        UiModifier padded = LayoutHelpers.paddingValues(fillSize, padding);
                        ImageContent boxPolicy = ImageFactory.boxPolicy(LayoutKeys.TOP_START, false);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        ComposerState locals = composer.currentLocals();
                        UiModifier materialized = RememberModifier.materialize(composer, padded);
                        ComposerDefaults.NODE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, LayoutKeys.SET_POLICY, boxPolicy);
                        ComposerUtils.set(composer, LayoutKeys.SET_LOCALS, locals);
                        ComposerUtils.set(composer, LayoutKeys.SET_HASH, hash);
                        ComposerUtils.updateHash(composer);
                        ComposerUtils.set(composer, LayoutKeys.SET_MODIFIER, materialized);
                        // The web view factory is rebuilt whenever the job instance changes, so a
                        // different job gets a fresh factory capturing it together with the same
                        // callback.
                        boolean jobChanged = composer.changedInstance(job);
                        Object factory = composer.rememberedValue();
                        if (jobChanged || factory == emptySlot) {
                            factory = new LambdaTask(job, webCallback, (byte) 2);
                            composer.updateRememberedValue(factory);
                        }
                        JobUiHelpers.jobWebView((UnaryCallback) factory, fillSize, null, composer, 48);
                        // Below 100 the progress bar is drawn centred over the web view. Each
                        // branch opens a replace group with its own key so the two shapes are kept
                        // apart, and the shared endGroup(false) closes whichever one was opened.
                        if (webCallback.progress() < 100) {
                            composer.startReplaceGroup(-1657307958);
                            AlignmentRef center = LayoutKeys.CENTER;
                            CommonUtils.progressBar(BoxAlign.INSTANCE.align(base, center), 0L, ProgressDefaults.trackColor(),
                                    composer, 0, 2);
                        } else {
                            composer.startReplaceGroup(163134853);
                        }
                        composer.endGroup(false);
                        // Closes the box node that holds the web view.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Empty-results message: first is the theme, and second is the Route whose
                    // clearFilters the button calls.
                    JobsTheme theme = (JobsTheme) first;
                    Route viewModel = (Route) second;
                    ColumnContent column = (ColumnContent) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    column.getClass();
                    // The same skip test as elsewhere, written as 1 or index (still 0 at this
                    // point) instead of a boolean.
                    int shouldRun = (changed & 0x11) != 16 ? 1 : index;
                    int flag = changed & 1;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(flag, shouldRun != 0)) {
                        SizeSpec fillWidth = Sizes.FILL_MAX_WIDTH;
                        ShapeRef chipShape = RealTextComponent.SHAPE;
                        UiModifier padded = LayoutHelpers.padding(fillWidth, 16.0F, 24.0F);
                        ColumnPolicy columnPolicy = PainterFactory.column(top, LayoutKeys.CENTER_HORIZONTALLY, composer, 48);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        ComposerState locals = composer.currentLocals();
                        UiModifier materialized = RememberModifier.materialize(composer, padded);
                        ComposerDefaults.NODE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, LayoutKeys.SET_POLICY, columnPolicy);
                        ComposerUtils.set(composer, LayoutKeys.SET_LOCALS, locals);
                        ComposerUtils.set(composer, LayoutKeys.SET_HASH, hash);
                        ComposerUtils.updateHash(composer);
                        ComposerUtils.set(composer, LayoutKeys.SET_MODIFIER, materialized);
                        ThemeKey themeKey = ThemeLocals.THEME;
                        // The title uses the title typography with no explicit color; only the
                        // hint line below gets one, theme.mutedText.
                        TextComponent.text("No jobs match your filters", null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeProvider) composer.consume(themeKey)).typography.title, composer, 6, 0, 131070);
                        ComposerUtils.spacer(composer, Sizes.height(base, 4.0F));
                        TextStyleSpec body = ((ThemeProvider) composer.consume(themeKey)).typography.body;
                        TextComponent.text("Widen the location or pick other fields.", null, theme.mutedText, null, 0L, 0L,
                                null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131066);
                        ComposerUtils.spacer(composer, Sizes.height(base, 12.0F));
                        // The clear callback is a bound reference to viewModel.clearFilters and is
                        // rebuilt only when a different Route instance arrives.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object clearAction = composer.rememberedValue();
                        if (viewModelChanged || clearAction == emptySlot) {
                            clearAction = new MethodRef(0, viewModel, Route.class, "clearFilters", "clearFilters()V", 0,
                                    (byte) 7);
                            composer.updateRememberedValue(clearAction);
                        }
                        ActionCallback onClear = (ActionCallback) clearAction;
                        float minHeight = ButtonStyle.MIN_HEIGHT;
                        // The button's label comes from the prebuilt CLEAR_BUTTON_CONTENT rather
                        // than from text composed in this case.
                        Compose.button(onClear, ButtonStyle.colors(composer), null, false, null, null, null,
                                RememberModifier.CLEAR_BUTTON_CONTENT, composer, 805306368, 508);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Saved-job list item: first is the job, and second is the open callback
                    // forwarded to the card.
                    Job job = (Job) first;
                    ActionCallback onOpen = (ActionCallback) second;
                    RowContent row = (RowContent) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    row.getClass();
                    int shouldRun = (changed & 0x11) != 16 ? 1 : index;
                    int flag = changed & 1;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(flag, shouldRun != 0)) {
                        // The card key joins a fixed prefix to the job id; for example, id 42
                        // gives "saved-42".
                        String cardKey = "saved-" + job.getId();
                        SizeSpec fillWidth = Sizes.FILL_MAX_WIDTH;
                        // This callback has no key, so one instance is created on first
                        // composition and kept for as long as the slot lives, whatever job is
                        // later shown.
                        Object onToggle = composer.rememberedValue();
                        if (onToggle == emptySlot) {
                            onToggle = new DefaultValueFactory((byte) 1);
                            composer.updateRememberedValue(onToggle);
                        }
                        JobUiHelpers.savedJobCard(job, onOpen, (ActionCallback) onToggle, fillWidth, false, cardKey, composer,
                                Job.$stable | 0x6d80, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Emits an icon followed by content, using the auto-mirrored icon variant
                    // chosen for the layout direction in first.
                    LayoutDir direction = (LayoutDir) first;
                    ContentLambda content = (ContentLambda) second;
                    FlowContent flow = (FlowContent) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    int shouldRun = (changed & 0x11) != 16 ? 1 : index;
                    int flag = changed & 1;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(flag, shouldRun != 0)) {
                        ExceptionUtils.iconWithContent(IconsHolder.AUTO_MIRRORED.forDirection(direction), content, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ViewMode current = (ViewMode) first;
                    ViewMode mode = (ViewMode) second;
                    ButtonContent buttonContent = (ButtonContent) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    buttonContent.getClass();
                    int shouldRun = (changed & 0x11) != 16 ? 1 : index;
                    int flag = changed & 1;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(flag, shouldRun != 0)) {
                        // current and mode are compared with ==, that is by identity, and the
                        // selected icon shows only when they are the same object.
                        IconButtonContent.icon(current == mode ? mode.selectedIcon : mode.icon, null, null, 0L, composer, 48,
                                12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Menu body: first is a builder that fills the item list, and second is the
                    // host it is rendered into.
                    UnaryCallback builder = (UnaryCallback) first;
                    MenuHost host = (MenuHost) second;
                    MenuScope menuScope = (MenuScope) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flag = changed & 1;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(flag, shouldRun)) {
                        Object itemsValue = composer.rememberedValue();
                        // MenuItems is remembered without keys, so the same list object survives
                        // recompositions. Clearing its entries before builder runs stops items
                        // from a previous pass from being rendered twice.
                        if (itemsValue == emptySlot) {
                            itemsValue = new MenuItems();
                            composer.updateRememberedValue(itemsValue);
                        }
                        MenuItems items = (MenuItems) itemsValue;
                        items.entries.clear();
                        builder.invoke(items);
                        items.render(host, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Location chips: first lists the location names, and second holds the filter
                    // state that the chips read and update.
                    Iterable locations = (List) first;
                    MutableValue filters = (MutableValue) second;
                    FlowContent flow = (FlowContent) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    flow.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flag = changed & 1;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(flag, shouldRun)) {
                        // The "All Malawi" chip is selected exactly when no location is set. Its
                        // remembered action has no key and is created only once.
                        boolean noLocation = ((FilterState) filters.getValue()).location == null;
                        VectorIcon icon = ColorUtils.placeIcon();
                        Object clearAction = composer.rememberedValue();
                        if (clearAction == emptySlot) {
                            clearAction = new StateToggle(filters, (byte) 5);
                            composer.updateRememberedValue(clearAction);
                        }
                        ChipUtils.chip("All Malawi", noLocation, icon, (ActionCallback) clearAction, composer, 3078, 0);
                        // One chip per location, in list order. A location equal to the current
                        // filter location is selected, and each chip's action is rebuilt only when
                        // its location string changes. A repeated name therefore yields two chips
                        // with the same state.
                        for (String location : (Iterable<String>) locations) {
                            boolean selected = CommonUtils.areEqual(((FilterState) filters.getValue()).location, location);
                            boolean locationChanged = composer.changed(location);
                            Object selectAction = composer.rememberedValue();
                            if (locationChanged || selectAction == emptySlot) {
                                selectAction = new LocationSelect(location, filters, (byte) 22);
                                composer.updateRememberedValue(selectAction);
                            }
                            ChipUtils.chip(location, selected, null, (ActionCallback) selectAction, composer, 0, 4);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Category chips: first is the filter state, and second maps each category to
                    // its job count.
                    MutableValue filters = (MutableValue) first;
                    Map counts = (Map) second;
                    FlowContent flow = (FlowContent) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    flow.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flag = changed & 1;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(flag, shouldRun)) {
                        // The "All fields" chip is selected while no category is chosen. Its
                        // action has no key and is created only once.
                        boolean noneSelected = ((FilterState) filters.getValue()).categories.isEmpty();
                        VectorIcon icon = ColorUtils.categoryIcon();
                        Object clearAction = composer.rememberedValue();
                        if (clearAction == emptySlot) {
                            clearAction = new StateToggle(filters, (byte) 6);
                            composer.updateRememberedValue(clearAction);
                        }
                        ChipUtils.chip("All fields", noneSelected, icon, (ActionCallback) clearAction, composer, 3078, 0);
                        EntryCollection categories = Defaults.ENTRIES;
                        ArrayList list = new ArrayList<>();
                        // Only categories with jobs, or ones already selected, get a chip.
                        for (Object entry : categories) {
                            Defaults category = (Defaults) entry;
                            // A category with no map entry counts as 0. For example, counts {A=3}
                            // with selection {B} keeps A (3 > 0) and B (selected) and drops every
                            // other category. Order follows Defaults.ENTRIES.
                            Integer count = (Integer) counts.get(category);
                            if ((count != null ? count.intValue() : 0) <= 0
                                    && !((FilterState) filters.getValue()).categories.contains(category)) {
                                continue;
                            }
                            list.add(entry);
                        }
                        int size = list.size();
                        // Walks the filtered list with index, which is 0 on entry; the filtering
                        // loop has fully finished before the first chip is emitted.
                        while (index < size) {
                            Object entry = list.get(index);
                            index++;
                            Defaults category = (Defaults) entry;
                            boolean selected = ((FilterState) filters.getValue()).categories.contains(category);
                            // Both calls run because | does not short-circuit, so each comparison
                            // is recorded in its own slot. The toggle is rebuilt when either the
                            // selection or the category ordinal differs from last time.
                            boolean keysChanged = composer.changedBoolean(selected) | composer.changedInt(category.ordinal());
                            Object toggle = composer.rememberedValue();
                            if (keysChanged || toggle == emptySlot) {
                                toggle = new CategoryToggle((byte) 2, category, filters, selected);
                                composer.updateRememberedValue(toggle);
                            }
                            // The label and the leading icon are separate lambdas carrying the
                            // category; the icon lambda also carries selected so it can differ per
                            // state.
                            FilterChips.chip(selected, (ActionCallback) toggle,
                                    Compose.lambda(-1705664481, new CategoryLabel(category, (byte) 1), composer), null, false,
                                    Compose.lambda(-1039929438, new CategoryLeadingIcon(selected, category, (byte) 1), composer),
                                    null, RealTextComponent.SHAPE, RealTextComponent.chipColors(composer), null, null, null,
                                    null, composer, 196992, 14936);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Applied-filter chip: first is the Route whose action runs on tap, and second
                    // is the modifier handed to both the leading and trailing lambdas.
                    Route viewModel = (Route) first;
                    UiModifier labelModifier = (UiModifier) second;
                    ColumnContent column = (ColumnContent) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    column.getClass();
                    // The same 2-or-4 probing as in case 2, here applied to the column argument,
                    // with unchangedBits supplying the 2.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) scope).changed(column) ? 4 : unchangedBits;
                    }
                    int shouldRun = (changed & 0x13) != 18 ? 1 : index;
                    int flag = changed & 1;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(flag, shouldRun != 0)) {
                        ShapeRef chipShape = RealTextComponent.SHAPE;
                        ChipColors colors = RealTextComponent.chipColors(composer);
                        UiModifier chipModifier = ColumnContent.fill(column, base);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object action = composer.rememberedValue();
                        if (viewModelChanged || action == emptySlot) {
                            action = new ViewModelAction(viewModel, (byte) 27);
                            composer.updateRememberedValue(action);
                        }
                        // The chip is always passed true as its selected state. Its modifier comes
                        // from ColumnContent.fill on the column scope, and its action is rebuilt
                        // only for a different Route instance.
                        FilterChips.chip(true, (ActionCallback) action, RememberModifier.CHIP_LABEL, chipModifier, false,
                                Compose.lambda(674706740, new ModifierContent(labelModifier, (byte) 6), composer),
                                Compose.lambda(-390260491, new ModifierContent(labelModifier, (byte) 7), composer), chipShape,
                                colors, null, null, null, null, composer, 1769862, 14864);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    OpenJobsState jobs = (OpenJobsState) second;
                    JobsTheme theme = (JobsTheme) first;
                    FlowContent flow = (FlowContent) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    flow.getClass();
                    int shouldRun = (changed & 0x11) != 16 ? 1 : index;
                    int flag = changed & 1;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(flag, shouldRun != 0)) {
                        // The count is the size of jobs.jobs at this composition; for example, 12
                        // jobs shows "12" in display type and accent color, then "open jobs" after
                        // an 8-unit gap.
                        String count = String.valueOf(jobs.jobs.size());
                        ThemeKey themeKey = ThemeLocals.THEME;
                        SpacerSizes.countText(count, ((ThemeProvider) composer.consume(themeKey)).typography.display,
                                theme.accent, null, 0, composer, 0, 24);
                        ComposerUtils.spacer(composer, Sizes.width(8.0F));
                        TextStyleSpec label = ((ThemeProvider) composer.consume(themeKey)).typography.label;
                        TextComponent.text("open jobs", LayoutHelpers.paddingEdges(BaseModifier.EMPTY, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                                0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, label, composer, 54, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Picks the page snap target from the fling velocity and the current page offset.
                    Pager pager = (Pager) first;
                    // velocity is the fling speed, and lowerBound and upperBound are the two
                    // candidate offsets; the result is always one of them.
                    LayoutDir direction = (LayoutDir) second;
                    float velocity = (Float) arg0;
                    float lowerBound = (Float) arg1;
                    float upperBound = (Float) arg2;
                    boolean forward = PagerMath.isForward(pager, velocity);
                    // For a horizontal pager in any direction other than Ltr, the forward flag is
                    // inverted before it is used below.
                    if (pager.layoutInfo().orientation != Axis.Vertical && direction != LayoutDir.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pager.layoutInfo().pageSize;
                    float offsetFraction;
                    // A zero page size gives offsetFraction 0 instead of dividing by zero.
                    if (pageSize == 0) {
                        offsetFraction = 0.0F;
                    } else {
                        offsetFraction = PagerMath.currentOffset(pager) / pageSize;
                    }
                    // Keeps the part beyond whole pages, truncating toward zero: 1.7 gives 0.7 and
                    // -1.7 gives -0.7.
                    float fractional = offsetFraction - (int) offsetFraction;
                    DensityRef density = pager.density;
                    // A fling of at least 400 dp, in pixels, sets index to 1 for positive velocity
                    // and 2 otherwise. Because the test is a negated <, a NaN velocity also takes
                    // this path and gets index 2.
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        if (velocity > 0.0F) {
                            index = 1;
                        } else {
                            index = 2;
                        }
                    }
                    if (index == 0) {
                        // A slow fling more than half a page past a boundary picks upperBound only
                        // when moving forward; for example, fractional 0.7 with forward false
                        // keeps lowerBound.
                        if (Math.abs(fractional) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            float absOffset = Math.abs(offsetFraction);
                            DensityRef pagerDensity = pager.density;
                            SnapThreshold threshold = PagerDefaults.THRESHOLD;
                            // Otherwise, if the offset reaches min(56 dp, half a page) as a
                            // fraction of the page, direction decides. Below that, the bound
                            // nearer zero wins, with ties going to upperBound. For example, a 1000
                            // px page at density 2 gives min(112, 500) / 1000 = 0.112: an offset
                            // of 0.3 follows forward, while 0.05 picks the smaller bound.
                            if (absOffset >= Math.abs(Math.min(pagerDensity.toPx(56.0F), pager.pageSizePx() / 2.0F)
                                    / pager.pageSizePx()) ? forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (index != 1) {
                        // index 2, a fast non-positive fling, leaves lowerBound as the result.
                        if (index != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        // index 1, a fast positive fling, always returns upperBound.
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            case 13:
                {
                    // "All categories" chip: first is the filter state, and second is the Route
                    // whose clearCategories the chip calls. The chip is selected exactly when no
                    // category is chosen.
                    FilterState filters = (FilterState) first;
                    Route viewModel = (Route) second;
                    ColumnContent column = (ColumnContent) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    column.getClass();
                    int shouldRun = (changed & 0x11) != 16 ? 1 : index;
                    int flag = changed & 1;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(flag, shouldRun != 0)) {
                        boolean noneSelected = filters.categories.isEmpty();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object clearAction = composer.rememberedValue();
                        if (viewModelChanged || clearAction == emptySlot) {
                            clearAction = new MethodRef(0, viewModel, Route.class, "clearCategories", "clearCategories()V", 0,
                                    (byte) 11);
                            composer.updateRememberedValue(clearAction);
                        }
                        FilterChips.chip(noneSelected, (ActionCallback) clearAction, ChipLabels.ALL_CATEGORIES,
                                null, false, Compose.lambda(1694063541, new CheckIcon((byte) 3, noneSelected), composer), null,
                                RealTextComponent.SHAPE, RealTextComponent.chipColors(composer), null, null, null, null,
                                composer, 196992, 14936);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                // Kind 14 returns the animated-color modifier built by buildHeader.
                return buildHeader(arg0, arg1, arg2);
            case 15:
                // Kind 15 renders the sources row and returns Unit.
                return sourcesSummary(arg0, arg1, arg2);
            case 16:
                {
                    // first is the key compared with GoState.selected, and second is the tag given
                    // to the attached lambda.
                    String key = (String) first;
                    String tag = (String) second;
                    UiModifier modifier = (UiModifier) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    ((Integer) arg2).getClass();
                    modifier.getClass();
                    Composer composer = (Composer) scope;
                    composer.startReplaceGroup(288914835);
                    // Only when the selected value equals key is a TagLambda attached on top of
                    // the incoming modifier; otherwise that modifier is returned unchanged. The
                    // read of GoState.selected happens during composition.
                    UiModifier result = CommonUtils.areEqual((String) GoState.selected.getValue(), key)
                            ? RememberModifier.attach(modifier, new TagLambda(tag, (byte) 3)) : modifier;
                    composer.endGroup(false);
                    return result;
                }
            case 17:
                // Kind 17 sets the typeface span and returns Unit.
                return applyTypefaceSpan(arg0, arg1, arg2);
            default:
                {
                    // Drag-gesture modifier for every kind not matched above: first holds the
                    // callbacks, and second is the key the gesture is scoped to.
                    DragCallbacks callbacks = (DragCallbacks) first;
                    BorderStyle key = (BorderStyle) second;
                    UiModifier modifier = (UiModifier) arg0;
                    ComposeScope scope = (ComposeScope) arg1;
                    ((Integer) arg2).getClass();
                    Composer composer = (Composer) scope;
                    composer.startReplaceGroup(-102778667);
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == emptySlot) {
                        // The coroutine scope and the drag state (starting as null) are each
                        // remembered once and shared by the disposable effect and the pointer
                        // handler.
                        scopeValue = FactoryUtils.rememberScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    ScopeHandle coroutineScope = (ScopeHandle) scopeValue;
                    Object dragValue = composer.rememberedValue();
                    if (dragValue == emptySlot) {
                        dragValue = ResultUtils.mutableOf(null);
                        composer.updateRememberedValue(dragValue);
                    }
                    MutableValue dragState = (MutableValue) dragValue;
                    // The handler receives this holder instead of callbacks directly, and its
                    // rebuild depends on the holder object, not on each new callbacks value.
                    MutableValue latestCallbacks = ResultUtils.rememberUpdated(callbacks, composer);
                    boolean keyChanged = composer.changed(key);
                    Object effect = composer.rememberedValue();
                    if (keyChanged || effect == emptySlot) {
                        effect = new GestureEffect(dragState, key, (byte) 3);
                        composer.updateRememberedValue(effect);
                    }
                    // The disposable effect is keyed on key, and its body is recreated whenever
                    // key changes.
                    FactoryUtils.disposableEffect(key, (UnaryCallback) effect, composer);
                    // All three changed calls run because | does not short-circuit, which keeps
                    // the sequence of recorded slots the same on every composition.
                    boolean handlerChanged = composer.changedInstance(coroutineScope) | composer.changed(key)
                            | composer.changed(latestCallbacks);
                    Object handler = composer.rememberedValue();
                    if (handlerChanged || handler == emptySlot) {
                        handler = new DragHandler(coroutineScope, dragState, key, latestCallbacks);
                        composer.updateRememberedValue(handler);
                    }
                    // pointerInput is keyed on key and runs the remembered handler; the returned
                    // chain is built from BaseModifier.EMPTY.
                    UiModifier result = PointerInput.pointerInput(base, key, (PointerInputEventHandler) handler);
                    composer.endGroup(false);
                    return result;
                }
        }
    }

    /**
     * General constructor. kind must match the types that first and second hold, because each
     * branch casts them and a mismatch throws ClassCastException.
     */
    public JobsScreenLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
