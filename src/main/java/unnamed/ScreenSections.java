package unnamed;

import java.util.WeakHashMap;

/**
 * Holds one of fourteen small composable bodies, chosen by kind, behind a single three-argument
 * invoke. Every body reads change flags from the third argument and a composer from the second,
 * then either emits its content or tells the composer to skip to the group end. Kinds 1, 2 and 4
 * emit nothing at all. Kind 6 and the default also read the first argument, a Boolean and a
 * PanelState respectively, and fold whether it changed into the flags.
 */
public final class ScreenSections implements ComposeFunction3 {
    public final byte kind;

    public ScreenSections(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int changed = (Integer) obj3;
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. So 16
                // gives false, while 17 and 0 give true. The same test recurs in every kind that
                // takes no argument of its own.
                boolean shouldRun = (changed & 0x11) != 16;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    LocalKey local = ThemeLocals.LocalTheme;
                    TypeStyle style = ((AppTheme) composer.consume(local)).typography.messageStyle;
                    long color = ((AppTheme) composer.consume(local)).colors.secondaryText;
                    DefaultHolder defaults = StaticDefaults.VALUE;
                    // Shows the fixed message in the theme's message style and secondary text
                    // colour, with padding values 20 and 16.
                    TextComposables.text("Nothing here right now.", UiHelpers.padding(modifier, 20.0F, 16.0F), color, null,
                            0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ActiveComposer composer = (ActiveComposer) obj2;
                // Nothing is emitted here even when the body should run; only the skip path
                // touches the composer.
                if (!composer.shouldExecute(changed & 1, shouldRun)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (!composer.shouldExecute(changed & 1, shouldRun)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // Shows the filter icon, passing "Filters" alongside it.
                    IconButtonContent.icon(FilterIcons.filter(), "Filters", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (!composer.shouldExecute(changed & 1, shouldRun)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    WeakHashMap cache = InsetsHolder.cache;
                    // A spacer as tall as the system-bar insets read from the composer on this
                    // run.
                    Spacers.spacer(composer, UiHelpers.insetsHeight(ComposeUtils.currentInsets(composer).systemBars));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                boolean expanded = (Boolean) obj;
                int changed = (Integer) obj3;
                // When bits 1 and 2 are both clear, they are filled in from
                // composer.changed(expanded): 4 if it changed, 2 if not. With the wider mask 0x13,
                // shouldRun is false only for 18 (16 | 2). Starting from 16, an unchanged value
                // gives 18 and a skip, while a changed value gives 20 and a run.
                if ((changed & 6) == 0) {
                    changed |= ((ActiveComposer) obj2).changed(expanded) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // Picks the expanded or collapsed icon from the flag and passes a modifier
                    // built with 16.
                    IconButtonContent.icon(expanded ? UiHelpers.expandedIcon() : ComposerUtils.collapsedIcon(), null,
                            SpacingModifiers.dp(modifier, 16.0F), 0L, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    Dividers.horizontalDivider(Ranges.modifierOf(modifier, 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // Kinds 8 to 11 differ only in the title passed to verticalSection: "Alerts",
                    // "Look & feel", "Data" and "About".
                    ComposerUtils.verticalSection("Alerts", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    ComposerUtils.verticalSection("Look & feel", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    ComposerUtils.verticalSection("Data", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    ComposerUtils.verticalSection("About", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    ComposerUtils.spaceVertically(8, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached for every kind outside 0 to 12, since only those byte values have their
                // own cases.
                PanelState state = (PanelState) obj;
                int changed = (Integer) obj3;
                // If bits 1 and 2 are clear, bit 3 picks the comparison: changedValue when bit 3
                // is clear, changedInstance when it is set. The result sets 4 for changed or 2 for
                // unchanged. shouldRun then follows the same 0x13 test as kind 6.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((ActiveComposer) obj2).changedValue(state)
                            : ((ActiveComposer) obj2).changedInstance(state)) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ActiveComposer composer = (ActiveComposer) obj2;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // The panel receives changed & 0xe with 0x30000000 added. For example, 20
                    // (0x14) gives 0x30000004. Its content comes from
                    // CaptureHelpers.composableLambda wrapping a ContentLambda built with byte 4.
                    StatePanels.panel(state, null, 0.0F, null, 0L, 0L,
                            CaptureHelpers.composableLambda(-193803167, new ContentLambda((byte) 4), composer), composer,
                            changed & 0xe | 0x30000000, 255);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
