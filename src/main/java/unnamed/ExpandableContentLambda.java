/*
 * Composes one expandable row for a given nesting level, with a different layout depending on
 * isExpanded. Expanded, it builds a themed background node holding the expansion header and a
 * weighted box with the content. Collapsed, it builds a box with the content, a gradient strip
 * whose color is animated, and the header offset over it. Each node is emitted the same way: read
 * the key hash and composer state, remember the modifier, start a node, create or reuse it, then
 * set the measure policy, locals, hash and modifier before adding children.
 */
package unnamed;

public final class ExpandableContentLambda implements ComposeLambda {
    public final boolean isExpanded;
    public final int level;
    /**
     * Holds the current ExpansionState; it is read on every composition and is also captured by
     * the remembered callbacks handed to the header.
     */
    public final Lazy state;
    public final ComposableLambda content;
    /**
     * Added to 16 when expanded, or to ExpansionHeader.iconPadding when collapsed, to give the
     * content's fourth padding value; when collapsed, that sum also sets the gradient strip's
     * height.
     */
    public final float padding;
    public final ExpandableColors colors;

    public ExpandableContentLambda(boolean isExpanded, int level, Lazy state, ComposableLambda content, float padding, ExpandableColors colors) {
        this.isExpanded = isExpanded;
        this.level = level;
        this.state = state;
        this.content = content;
        this.padding = padding;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutKey setModifier = LayoutKeys.MODIFIER;
        LayoutKey setCompositeKeyHash = LayoutKeys.HASH;
        LayoutKey setLocals = LayoutKeys.STATE;
        LayoutKey setMeasurePolicy = LayoutKeys.CONTENT;
        Shape shape = RememberModifier.shape;
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = (Integer) obj2;
        // Bits of the second argument decide whether the body runs; for example, 2 gives z false
        // and i 0, and when shouldExecute returns false only skipToGroupEnd is called.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        Composer composer = (Composer) composeScope;
        if (composer.shouldExecute(i, z)) {
            if (this.isExpanded) {
                // The two branches open groups with different keys, which keeps the slots of the
                // two layouts apart when isExpanded changes.
                composer.startGroup(1253588194);
                Modifier2 modifier2 = BackgroundModifier.background(Dp.FILL, ((ThemeProvider) composer.consume(ThemeKey.TOKEN)).theme.primary, shape);
                PainterState painterState = IconFactory.create(AssetHolder.instance, LayoutKeys.PAINTER, composer, 0);
                // The key hash and composer state are taken before startNode and written into the
                // node once it has been created or reused.
                int hash = Long.hashCode(composer.currentKey);
                ComposerState state = composer.currentState();
                Modifier2 modifier2RememberModifier = RememberModifier.rememberModifier(composer, modifier2);
                ComposerDefaults.INSTANCE.getClass();
                composer.startNode();
                // While inserting, a new node is created from the node factory; otherwise the node
                // already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(ThemeDefaults.nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, setMeasurePolicy, painterState);
                ComposerUtils.set(composer, setLocals, state);
                ComposerSync.updateHash(hash, composer, setCompositeKeyHash, composer);
                ComposerUtils.set(composer, setModifier, modifier2RememberModifier);
                ExpansionState expansionState = (ExpansionState) this.state.getValue();
                boolean zChanged = composer.changed(this.state);
                Object objRememberedValue = composer.rememberedValue();
                // The callback is rebuilt only when the state object changed or the slot is still
                // empty, so the header gets the same instance across recompositions.
                if (zChanged || objRememberedValue == SlotSentinels.empty) {
                    objRememberedValue = new ExpansionCallback(this.state, (byte) 2);
                    composer.updateRememberedValue(objRememberedValue);
                }
                ExpansionHeader.header(expansionState, this.level, (Continuation3) objRememberedValue, composer, 0);
                Modifier2 modifier2WeightInternal = new SelectionStyle(1.0f, true).layoutWeight(Dp.WEIGHT);
                ImageContent contentAlignment = ImageFactory.create(LayoutKeys.ALIGNMENT, false);
                int hash2 = Long.hashCode(composer.currentKey);
                ComposerState state2 = composer.currentState();
                Modifier2 modifier2RememberModifier2 = RememberModifier.rememberModifier(composer, modifier2WeightInternal);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ThemeDefaults.nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, setMeasurePolicy, contentAlignment);
                ComposerUtils.set(composer, setLocals, state2);
                ComposerSync.updateHash(hash2, composer, setCompositeKeyHash, composer);
                ComposerUtils.set(composer, setModifier, modifier2RememberModifier2);
                // The content's fourth padding value is padding + 16; for example, padding 8 gives
                // 24.
                this.content.invoke(PaddingModifiers.padding(0.0f, 0.0f, 0.0f, this.padding + 16.0f, 7), composer, 48);
                // The two endGroup(true) calls close the inner and outer nodes, and
                // endGroup(false) closes the group opened by startGroup; these closes must mirror
                // the opens in reverse order.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(1253894288);
                Dimension fill = Dp.FILL;
                ThemeToken token2 = ThemeKey.TOKEN;
                Modifier2 modifier2 = BackgroundModifier.background(fill, ((ThemeProvider) composer.consume(token2)).theme.primary, shape);
                ImageContent contentAlignment2 = ImageFactory.create(LayoutKeys.ALIGNMENT, false);
                int hash3 = Long.hashCode(composer.currentKey);
                ComposerState state3 = composer.currentState();
                Modifier2 modifier2RememberModifier3 = RememberModifier.rememberModifier(composer, modifier2);
                ComposerDefaults.INSTANCE.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ThemeDefaults.nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, setMeasurePolicy, contentAlignment2);
                ComposerUtils.set(composer, setLocals, state3);
                ComposerSync.updateHash(hash3, composer, setCompositeKeyHash, composer);
                ComposerUtils.set(composer, setModifier, modifier2RememberModifier3);
                float f3 = this.padding + ExpansionHeader.iconPadding;
                this.content.invoke(PaddingModifiers.padding(0.0f, 0.0f, 0.0f, f3, 7), composer, 48);
                long color;
                // The strip color comes from DismissIcon in the Settings state and from the theme
                // primary otherwise; each choice sits in its own keyed group, closed by the shared
                // endGroup below.
                if ((ExpansionState) this.state.getValue() == ExpansionState.Settings) {
                    composer.startGroup(1671755879);
                    color = DismissIcon.color(composer);
                } else {
                    composer.startGroup(1671757499);
                    color = ((ThemeProvider) composer.consume(token2)).theme.primary;
                }
                composer.endGroup(false);
                ValuePair[] pairArr = new ValuePair[3];
                Flow flowA = PaletteFactory.animateColor(color, this.colors.current(), "fade", composer, 384, 8);
                ModelsHelper helper = ModelsHelper.instance;
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // The strip is aligned to ICON_ALIGNMENT, padded, and given height f3, the same
                // value used for the content's padding.
                Modifier2 modifier2A = Dp.height(helper.align(companion, LayoutKeys.ICON_ALIGNMENT).then(Dp.PADDING), f3);
                // Three gradient stops, at 0, 0.45 and 1, use copies of the animated color made
                // with 0 and 0.85, and then the animated color itself.
                pairArr[0] = new ValuePair(0.0f, new Color(Color.copy(((Color) flowA.getValue()).packedValue, 0.0f)));
                pairArr[1] = new ValuePair(0.45f, new Color(Color.copy(((Color) flowA.getValue()).packedValue, 0.85f)));
                Color value = (Color) flowA.getValue();
                long j3 = value.packedValue;
                pairArr[2] = new ValuePair(1.0f, value);
                ImageFactory.box(BackgroundModifier.gradientBackground(modifier2A, DimensionsKt.gradient(pairArr)), composer, 0);
                ExpansionState expansionState2 = (ExpansionState) this.state.getValue();
                boolean zChanged2 = composer.changed(this.state);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == SlotSentinels.empty) {
                    objRememberedValue2 = new ExpansionCallback(this.state, (byte) 3);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Continuation3 callback = (Continuation3) objRememberedValue2;
                // The header is aligned like the strip, shifted by minus HeaderDimens.offset on
                // the second offset axis, and given a LayerElement before being composed with the
                // Wrapper.
                Modifier2 headerModifier = OffsetModifiers.offset(ModifierExtensions.decorate(helper.align(companion, LayoutKeys.ICON_ALIGNMENT)), 0.0f, -HeaderDimens.offset).then(new LayerElement(1.0f));
                ExpansionHeader.content(expansionState2, this.level, callback, RememberModifier.composed(headerModifier, new Wrapper((byte) 2)), composer, 0);
                // Only one node was opened in this branch, so a single endGroup(true) comes before
                // the group close.
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
