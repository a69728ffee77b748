/*
 * Composable body that emits one layout node holding three stat cards: open jobs read from
 * jobsState, the saved count and this week's deadlines. It builds a padded full-width modifier,
 * creates or reuses the node, sets its measure policy, local scope, key hash and modifier, then
 * emits each card in order. Each card's click handler is a JobsCallback wrapping onItemClick. The
 * handler is remembered in the composer and rebuilt only when onItemClick changes or nothing is
 * stored yet. When the composer reports the group can be skipped, it jumps to the group end
 * instead.
 */
package unnamed;

public final class JobsSummaryContent implements ComposeFunction3 {
    public final Continuation3 onItemClick;
    public final int savedCount;
    public final int weekCount;
    public final StateRef jobsState;

    public JobsSummaryContent(Continuation3 onItemClick, int savedCount, int weekCount,
                              StateRef jobsState) {
        this.onItemClick = onItemClick;
        this.savedCount = savedCount;
        this.weekCount = weekCount;
        this.jobsState = jobsState;
    }

    @Override
    public final Object renderContent(Object content, Object scope, Object flags) {
        int flags0 = (Integer) flags;
        // Masking with 17 keeps bits 0 and 4; shouldRender is false only when bit 4 is set and bit
        // 0 clear, so flags 16 or 18 give false while 0 or 17 give true.
        boolean shouldRender = (flags0 & 17) != 16;
        int forced = flags0 & 1;
        ComposeScopeImpl scope0 = (ComposeScopeImpl) scope;
        boolean equals = true;
        if (scope0.shouldExecute(forced, shouldRender)) {
            FillModifier fillWidth = FillModifiers.fillWidth;
            SettingsStatsBorder settingsStatsBorder = BorderStyle.defaultStyle;
            // The chain is built inside out: fillWidth first, then the symmetric and sides padding
            // calls, then wrap, with withIntrinsicSize applied last.
            Modifier2 modOrNew = DurationModifiers.withIntrinsicSize(
                    WrapModifiers.wrap(
                            PaddingModifiers.sides(
                                    PaddingModifiers.symmetric(fillWidth, 16.0f, 0.0f, 2),
                                    0.0f, 12.0f, 0.0f, 0.0f, 13
                            )
                    ),
                    1
            );
            float percent = 8;
            IconSpec spec = new IconSpec(percent, true, new Preconditions((byte) 3));
            // The slot created here becomes the node's measure policy below.
            IconSlot slot = IconFactory.create(spec, LayoutKeys.verticalTop, scope0, 6);
            int hash = Long.hashCode(scope0.compoundKeyHash);
            ComposerState state = scope0.currentCompositionLocalScope();
            Modifier2 modifier = RememberModifier.attach(scope0, modOrNew);
            ComposerDefaults.defaults.getClass();
            scope0.startNode();

            // A new node is created with ThemeDefaults.nodeFactory only while the composer is
            // inserting; on later passes the existing node is reused.
            if (scope0.inserting) {
                scope0.createNode(ThemeDefaults.nodeFactory);
            } else {
                scope0.useNode();
            }
            // Measure policy, local scope and key hash are set before endNode, and the modifier is
            // set after it.
            ComposerUtils.set(scope0, LayoutKeys.setMeasurePolicy, slot);
            ComposerUtils.set(scope0, LayoutKeys.setLocalMap, state);
            Integer boxedHash = hash;
            ComposerUtils.set(scope0, LayoutKeys.setCompositeKeyHash, boxedHash);
            ComposerUtils.endNode(scope0);
            ComposerUtils.set(scope0, LayoutKeys.setModifier, modifier);
            // Only the open-jobs figure comes from state, from the current SettingsStats in
            // jobsState; the saved and week counts come from this object's fields.
            int open = ((SettingsStats) this.jobsState.getValue()).open;
            IconImage openIcon = ColorUtils.briefcase();
            float weightWeight = 1;
            // All three cards share weight 1 combined with fillHeight.
            Modifier2 openWeightBase = RealWeight.weight(weightWeight);
            FillModifier fillHeight = FillModifiers.fillHeight;
            Modifier2 openWeight = openWeightBase.then(fillHeight);
            Continuation3 click = this.onItemClick;
            boolean mounted = scope0.changed(click);
            Object openView = scope0.rememberedValue();
            EmptySlot empty = SlotSentinels.empty;
            // The callback is rebuilt when onItemClick changed or the remembered slot is still
            // empty, as on first composition; otherwise the stored one is reused. Each card passes
            // its own byte to JobsCallback: 4 here, 5 for saved and 3 for this week.
            if (mounted || openView == empty) {
                openView = new JobsCallback(click, (byte) 4);
                scope0.updateRememberedValue(openView);
            }
            // Only the open card passes true as the fifth argument; the other two pass false.
            StatCards.statCard(
                    String.valueOf(open),
                    "Open jobs",
                    openIcon,
                    openWeight,
                    true,
                    "in your feed",
                    null,
                    (ForegroundInfoProvider) openView,
                    scope0,
                    221232,
                    448
            );

            int saved = this.savedCount;
            String savedText = String.valueOf(saved);
            IconImage savedIcon = SavedIcons.saved();
            Modifier2 savedWeight = RealWeight.weight(weightWeight).then(fillHeight);
            // The singular label appears only for exactly one: 1 gives "job", while 0 or 2 give
            // "jobs".
            String savedLabel = saved == 1 ? "job" : "jobs";
            Continuation3 clickSaved = this.onItemClick;
            boolean trackSaved = scope0.changed(clickSaved);
            Object savedView = scope0.rememberedValue();
            if (trackSaved || savedView == empty) {
                savedView = new JobsCallback(clickSaved, (byte) 5);
                scope0.updateRememberedValue(savedView);
            }
            StatCards.statCard(
                    savedText,
                    "Saved",
                    savedIcon,
                    savedWeight,
                    false,
                    savedLabel,
                    null,
                    (ForegroundInfoProvider) savedView,
                    scope0,
                    48,
                    464
            );

            String weekText = String.valueOf(this.weekCount);
            IconImage weekIcon = ScheduleIcons.week();
            Modifier2 weekWeight = RealWeight.weight(weightWeight).then(fillHeight);
            Continuation3 clickWeek = this.onItemClick;
            boolean trackWeek = scope0.changed(clickWeek);
            Object weekView = scope0.rememberedValue();
            if (trackWeek || weekView == empty) {
                weekView = new JobsCallback(clickWeek, (byte) 3);
                scope0.updateRememberedValue(weekView);
            }
            StatCards.statCard(
                    weekText,
                    "This week",
                    weekIcon,
                    weekWeight,
                    false,
                    "deadlines",
                    null,
                    (ForegroundInfoProvider) weekView,
                    scope0,
                    196656,
                    464
            );

            // equals is never reassigned, so the group always ends with true.
            scope0.endGroup(equals);
        } else {
            scope0.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
