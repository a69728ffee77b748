/*
 * Packs four different composable callbacks into one two-argument lambda, chosen by kind. Each
 * constructor fixes kind at a value from 0 to 3 and spreads its arguments over the shared target,
 * action, enabled and flags fields. invoke casts those fields back to the types that constructor
 * took. It then either renders the tab row itself (kind 0) or re-enters a composable with the
 * saved arguments (kinds 1 to 3). The enabled boolean is turned into 0 or 1 once, so each branch
 * can pass it on in the form it needs.
 */
package unnamed;

public final class ComposeLambda2 implements ComposeLambda {
    public final byte kind;
    public final Object target;
    public final boolean enabled;
    public final Object action;
    public final int flags;

    public ComposeLambda2(ClassifyState classifyState, boolean z, Modifier2 sm, int i) {
        this.kind = (byte) 1;
        this.target = classifyState;
        this.enabled = z;
        this.action = sm;
        this.flags = i;
    }

    /**
     * The int i2 is kept only as a boolean, so any nonzero value, such as 5, comes back as 1 in
     * invoke.
     */
    public ComposeLambda2(Modifier2 sm, ComposeLambda composeLambda, int i, int i2) {
        this.kind = (byte) 2;
        this.target = sm;
        this.action = composeLambda;
        this.flags = i;
        this.enabled = i2 != 0;
    }

    public ComposeLambda2(NavTab selectedTab, Continuation3 onTabSelected, boolean selected, int flags) {
        this.kind = (byte) 0;
        this.target = selectedTab;
        this.action = onTabSelected;
        this.enabled = selected;
        this.flags = flags;
    }

    public ComposeLambda2(boolean z, IndicationRowItem indicationRowItem, IndicatorIcon indicatorIcon, int i) {
        this.kind = (byte) 3;
        this.enabled = z;
        this.target = indicationRowItem;
        this.action = indicatorIcon;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int enabledFlag = this.enabled ? 1 : 0;
        UnitResult unit = UnitResult.instance;
        int changed = this.flags;
        Object action = this.action;
        Object target = this.target;
        switch (b) {
            case 0:
                NavTab selectedTab = (NavTab) target;
                Continuation3 onTabSelected = (Continuation3) action;
                ComposeScope scope = (ComposeScope) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the incoming int is the force flag. changedFlag is false only when the
                // low two bits are exactly 2: 6 gives 6 & 3 = 2 and false, while 7 gives 3, true
                // and force 1.
                boolean changedFlag = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposeContext composer = (ComposeContext) scope;
                if (composer.shouldRun(force, changedFlag)) {
                    // Emits one tab item per entry of NavTab.all, and only the tab identical to
                    // selectedTab is marked as selected.
                    for (NavTab tab : (Iterable<NavTab>) NavTab.all) {
                        boolean isSelected = selectedTab == tab;
                        // The bitwise | makes both change checks run on every pass, rather than
                        // stopping after the first one that returns true.
                        boolean invalid = composer.changed(onTabSelected) | composer.changedInt(tab.ordinal());
                        Object remembered = composer.rememberedValue();
                        // The click action is rebuilt only when the callback or the tab's ordinal
                        // has changed, or when no value has been stored yet; otherwise the stored
                        // action is reused.
                        if (invalid || remembered == SlotSentinels.empty) {
                            remembered = new TabClickAction(onTabSelected, tab, (byte) 6);
                            composer.updateRememberedValue(remembered);
                        }
                        ShareIconCache.tabItem(isSelected, (ForegroundInfoProvider) remembered, Compose.lambda(521856332, new TabIconContent(tab, changed, selectedTab, (byte) 2), composer),
                                Compose.lambda(387273643, new TabLabelContent(tab, (byte) 3), composer), this.enabled, null, false, 0, null, null, composer,
                                3456);
                    }
                } else {
                    // When nothing needs to run, the whole group is skipped and no tab item is
                    // emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ClassifyState button = (ClassifyState) target;
                Modifier2 content = (Modifier2) action;
                ComposeScope scaffold = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // The second argument is only checked to be a non-null Integer; the saved flags,
                // with bit 0 set, are passed to the callee in its place.
                RememberModifier.classifyButton(button, enabledFlag != 0, content, scaffold, ChangedFlags.update(changed | 1));
                return unit;
            case 2:
                Modifier2 content2 = (Modifier2) target;
                ComposeLambda scaffold2 = (ComposeLambda) action;
                ComposeScope scope2 = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                ContentSlots.content(content2, scaffold2, scope2, ChangedFlags.update(changed | 1), enabledFlag);
                return unit;
            // Only the fourth constructor sets kind 3, and kind 3 reaches this default branch.
            default:
                IndicationRowItem indicationRowItem = (IndicationRowItem) target;
                IndicatorIcon icon = (IndicatorIcon) action;
                ComposeScope scope3 = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                DurationModifiers.indicatorRow(enabledFlag != 0, indicationRowItem, icon, scope3, ChangedFlags.update(changed | 1));
                return unit;
        }
    }
}
