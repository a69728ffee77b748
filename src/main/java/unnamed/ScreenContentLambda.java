/*
 * Each constructor stores its arguments in the same five generic fields, so what owner, content,
 * title, subtitle and theme hold depends on id, and invoke casts them back by id. Id 0 draws a
 * clickable row whose toggle callback is remembered. Id 1 draws a padded background through
 * BackgroundModifier.background. Id 2 switches on the JobsTab ordinal to one of three screens. Id
 * 3 draws a clickable box whose click callback is remembered once. Every branch first asks the
 * composer whether it must run and otherwise skips to the group end.
 */
package unnamed;

// One class for several composable bodies; the id picks which one runs.
public final class ScreenContentLambda implements ComposeLambda {
    public final byte id;
    public final Object owner;
    public final Object content;
    public final Object title;
    public final Object subtitle;
    public final Object theme;

    /**
     * Id 1 keeps the top and bottom labels in title and subtitle, the surface in theme and the
     * action in content.
     */
    public ScreenContentLambda(OwnerRef owner, Label title, Label subtitle, Surface theme, Continuation3 content) {
        this.id = 1;
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.theme = theme;
        this.content = content;
    }

    /**
     * Id 2 keeps the tab in owner, the route in content, the label in title, the items in subtitle
     * and the store in theme.
     */
    public ScreenContentLambda(JobsTab jobsTab, Route route, Label label, ItemsSource items, Store store) {
        this.id = 2;
        this.owner = jobsTab;
        this.content = route;
        this.title = label;
        this.subtitle = items;
        this.theme = store;
    }

    public ScreenContentLambda(StateRef state, Continuation3 onToggle, String name, String description, boolean enabled, ContentSlot icon) {
        this.id = 0;
        this.owner = state;
        this.content = onToggle;
        this.title = name;
        this.subtitle = description;
        this.theme = icon;
    }

    /**
     * Id 3 maps across fields: onClick goes to content, icon to owner, label to theme, textValue
     * to title and textStyle to subtitle; the default branch reads them back from the same fields.
     */
    public ScreenContentLambda(Modifier2 onClick, StateRef icon, ContentSlot label, RenderSlot textValue, ForegroundInfoProvider textStyle) {
        this.id = 3;
        this.content = onClick;
        this.owner = icon;
        this.theme = label;
        this.title = textValue;
        this.subtitle = textStyle;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        byte id = this.id;
        // missing is returned only by case 2; it stays null on the unreachable-ordinal path and
        // becomes unit otherwise.
        UnitValue missing = null;
        NodeFactory factory = ThemeDefaults.nodeFactory;
        EmptySlot empty = SlotSentinels.empty;
        UnitValue unit = UnitValue.INSTANCE;
        boolean fallback = false;
        Object subtitle = this.subtitle;
        Object title = this.title;
        Object theme = this.theme;
        Object owner = this.owner;
        Object content = this.content;
        switch (id) {
            case 0: {
                StateRef state = (StateRef) owner;
                Continuation3 onToggle = (Continuation3) content;
                String name = (String) title;
                String description = (String) subtitle;
                ContentSlot icon = (ContentSlot) theme;
                int flags = (Integer) changed;
                // Masking with 3 keeps bits 0 and 1; active is false only when the result is 2, so
                // flags 2 or 6 give false while 0, 1 or 3 give true.
                boolean active = (flags & 3) != 2;
                int forced = flags & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(forced, active)) {
                    // An empty group with this key is opened and closed before the row, and
                    // another with a second key follows after it.
                    composer.startGroup(407549954);
                    composer.endGroup(false);
                    // The non-short-circuit | makes all four changed checks run on every pass; the
                    // toggle callback is rebuilt if any input differs or nothing is remembered
                    // yet.
                    boolean invalid = composer.changed(state) | composer.changed(onToggle) | composer.changed(name) | composer.changed(description);
                    Object toggle = composer.rememberedValue();
                    if (invalid || toggle == empty) {
                        toggle = new ToggleCallback(name, description, state, onToggle);
                        composer.updateRememberedValue(toggle);
                    }
                    Continuation3 toggleAction = (Continuation3) toggle;
                    Modifier2 clickModifier = new ClickModifier(toggleAction);
                    // The highlight's motion comes from the default spec of the WeekStats value
                    // read from ThemeKey.current.
                    MotionSpec motion = ((WeekStats) composer.consume(ThemeKey.current)).motion.defaultSpec();
                    Modifier2 rowModifier = clickModifier.then(new HighlightElement(false, false, motion));
                    IconSlot policy = IconFactory.create(Arrangements.start, LayoutKeys.verticalTop, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposerState locals = composer.currentCompositionLocalScope();
                    Modifier2 attached = RememberModifier.attach(composer, rowModifier);
                    ComposerDefaults.defaults.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, LayoutKeys.setMeasurePolicy, policy);
                    ComposerUtils.set(composer, LayoutKeys.setLocalMap, locals);
                    Integer boxedHash = hash;
                    ComposerUtils.set(composer, LayoutKeys.setCompositeKeyHash, boxedHash);
                    ComposerUtils.endNode(composer);
                    ComposerUtils.set(composer, LayoutKeys.setModifier, attached);
                    Integer slotFlags = 6;
                    // The icon slot is drawn inside the row node, with RowScopes.instance as its
                    // scope and flags 6.
                    icon.renderContent(RowScopes.instance, composer, slotFlags);
                    composer.endGroup(true);
                    composer.startGroup(409301826);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                OwnerRef ref = (OwnerRef) owner;
                Label top = (Label) title;
                Label bottom = (Label) subtitle;
                Surface surface = (Surface) theme;
                Continuation3 action = (Continuation3) content;
                int flags = (Integer) changed;
                // Same test as case 0; fallback is always false, so the conditional gives the
                // plain comparison.
                boolean active = (flags & 3) != 2 ? true : fallback;
                int forced = flags & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(forced, active)) {
                    // The image from ref.icon fills the size. The second padding value is the top
                    // label's width plus 8, and the fourth is the bottom label's height plus 16.
                    // For example, width 40 and height 20 give 48 and 36.
                    BackgroundModifier.background(CodeIconCache.load(FillModifiers.fillSize, ref.icon, null), surface,
                            PaddingModifiers.values(0.0f, top.measureWidth() + 8.0f, 0.0f, bottom.measureHeight() + 16.0f, 5), null,
                            null, null, false, null, action, composer, 0, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                JobsTab currentScreen = (JobsTab) owner;
                Route route = (Route) content;
                Label label = (Label) title;
                ItemsSource items = (ItemsSource) subtitle;
                Store store = (Store) theme;
                int flags = (Integer) changed;
                boolean active = (flags & 3) != 2;
                int forced = flags & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(forced, active)) {
                    // Ordinal 0 renders the route, 1 the item list and 2 the settings screen, each
                    // wrapped in a group with its own key.
                    int ordinal = currentScreen.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.startGroup(799470676);
                                composer.endGroup(false);
                                // Any other ordinal reaches Preconditions.unreachable; if that
                                // returns, invoke returns null rather than unit.
                                Preconditions.unreachable();
                                return missing;
                            }
                            composer.startGroup(799475680);
                            JobUiHelpers.SettingsScreen(store, label, composer, 8);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(799473690);
                            ExceptionUtils.renderItems(items, label, composer, 8);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startGroup(799471864);
                        RememberModifier.render(route, label, composer, 8);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Both the rendered and the skipped paths of this case return unit.
                missing = unit;
                return missing;
            }
            default: {
                Modifier2 modifier = (Modifier2) content;
                StateRef state = (StateRef) owner;
                ContentSlot slot = (ContentSlot) theme;
                RenderSlot renderSlot = (RenderSlot) title;
                ForegroundInfoProvider provider = (ForegroundInfoProvider) subtitle;
                int flags = (Integer) changed;
                boolean active = (flags & 3) != 2;
                int forced = flags & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(forced, active)) {
                    Object val = composer.rememberedValue();
                    // The LazyCallback is built only when the slot is empty and is not rebuilt on
                    // later passes, even if state changes.
                    if (val == empty) {
                        val = new LazyCallback(state, (byte) 11);
                        composer.updateRememberedValue(val);
                    }
                    Modifier2 clickable = BackgroundModifier.clickable(modifier, (Continuation3) val);
                    LayoutPolicy policy = BoxLayouts.measurePolicy(LayoutKeys.topStart, true);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposerState locals = composer.currentCompositionLocalScope();
                    Modifier2 attached = RememberModifier.attach(composer, clickable);
                    ComposerDefaults.defaults.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, LayoutKeys.setMeasurePolicy, policy);
                    ComposerUtils.set(composer, LayoutKeys.setLocalMap, locals);
                    Integer boxedHash = hash;
                    ComposerUtils.set(composer, LayoutKeys.setCompositeKeyHash, boxedHash);
                    ComposerUtils.endNode(composer);
                    ComposerUtils.set(composer, LayoutKeys.setModifier, attached);
                    // The content slot is drawn first and then renderSlot with the provider, both
                    // inside the box node.
                    slot.invoke(composer, 0);
                    renderSlot.render(provider, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
