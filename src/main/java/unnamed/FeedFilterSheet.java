package unnamed;

public abstract class FeedFilterSheet {
    static {
        DpSizes.size(40.0F, 40.0F);
    }

    public static final void FeedFilterSheet(String query, Continuation3 onQueryChange, Modifier2 modifier, boolean enabled, TextStyle textStyle, WidthSpec minLines, LineSpec maxLines, boolean singleLine, int capitalization, int imeAction, Appearance visualTransformation, Continuation3 keyboardType, Flag keyboardActions, SolidColor focusRequester, ComposableLambda composable, ComposeScope changed, int i) {
        Composer composer = (Composer) changed;
        composer.startRestartGroup(2026950908);
        // Each parameter has its own bit slot. A changed argument sets the higher bit of its pair
        // and an unchanged one the lower bit, e.g. query gives 4 or 2.
        int dirty = i | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
        int dirty1 = dirty | (composer.changed(false) ? 16384 : 8192) | (composer.changed(textStyle) ? 131072 : 65536) | (composer.changed(minLines) ? 1048576 : 524288)
                | (composer.changed(maxLines) ? 8388608 : 4194304) | (composer.changed(singleLine) ? 67108864 : 33554432) | (composer.changed(capitalization) ? 536870912 : 268435456);
        // The constant bits 0x30000 and 0x180 fill slots that are not compared against earlier
        // values.
        int dirty2 = 0x30000 | (composer.changed(imeAction) ? 4 : 2) | (composer.changed(visualTransformation) ? 32 : 16) | 0x180 | (!composer.changed(keyboardActions) ? 1024 : 2048)
                | (composer.changed(focusRequester) ? 16384 : 8192);
        Continuation3 resolvedKeyboardType;
        // The body is skipped only when the force bit is clear and every masked slot holds the
        // unchanged pattern.
        if (composer.shouldExecute(dirty1 & 1, (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x12493) != 74898)) {
            composer.startDefaults();
            SlotMarker empty = SlotSentinels.EMPTY;
            // On a skipped defaults pass the caller's keyboardType is kept. Otherwise the
            // remembered default is used.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedKeyboardType = keyboardType;
            } else {
                // The default is created once and remembered, so it keeps the same identity across
                // recompositions.
                Object defaultSlot = composer.rememberedValue();
                if (defaultSlot == empty) {
                    defaultSlot = new SlotHolder((byte) 6);
                    composer.updateRememberedValue(defaultSlot);
                }
                resolvedKeyboardType = (Continuation3) defaultSlot;
            }
            composer.endDefaults();
            // The field state is created once from the first query. Later query values are merged
            // into it rather than replacing it.
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == empty) {
                stateSlot = StateFactory.mutableStateOf(new FieldValue(query, 0L, 6));
                composer.updateRememberedValue(stateSlot);
            }
            ReadableValue fieldState = (MutableValue) stateSlot;
            FieldValue value = (FieldValue) fieldState.getValue();
            long selection = value.selection;
            TextSelection composition = value.composition;
            Annotated text = new Annotated(query);
            // Text comes from query, but selection and composition come from the stored state, so
            // a new query does not reset the cursor.
            FieldValue current = new FieldValue(text, selection, composition);
            boolean currentChanged = composer.changed(current);
            Object syncSlot = composer.rememberedValue();
            // The side effect is rebuilt whenever the merged value changes, so the state receives
            // the latest text after composition.
            if (currentChanged || syncSlot == empty) {
                syncSlot = new FetchCallback(current, fieldState, (byte) 9);
                composer.updateRememberedValue(syncSlot);
            }
            Effects.sideEffect((ForegroundInfoProvider) syncSlot, composer);
            // A slot value of 4 means query changed, which replaces the remembered lastQuery
            // state.
            int queryChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object querySlot = composer.rememberedValue();
            if (queryChanged != 0 || querySlot == empty) {
                querySlot = StateFactory.mutableStateOf(query);
                composer.updateRememberedValue(querySlot);
            }
            MutableValue lastQuery = (MutableValue) querySlot;
            Object defaultConfig = ImeConfig.DEFAULT;
            int kindValue = minLines.value;
            KeyboardKind kind = new KeyboardKind(kindValue);
            // -1 marks an unspecified keyboard kind
            if (kindValue == -1) {
                kind = null;
            }
            // An unspecified kind falls back to 1.
            int resolvedKind = kind != null ? kind.value : 1;
            ImeHints hints = ImeHints.DEFAULT;
            ImeConfig imeConfig = new ImeConfig(singleLine, 0, true, 1, resolvedKind, hints);
            boolean multiLine = !singleLine;
            // singleLine forces one line for both minimum and maximum. Otherwise imeAction and
            // capitalization supply the counts.
            int minLineCount = singleLine ? 1 : imeAction;
            int maxLineCount = singleLine ? 1 : capitalization;
            // The callback is rebuilt when lastQuery or onQueryChange changes.
            boolean callbackChanged = composer.changed(lastQuery) | (dirty1 & 0x70) == 32;
            Object callbackSlot = composer.rememberedValue();
            if (callbackChanged || callbackSlot == empty) {
                callbackSlot = new Renderer(onQueryChange, fieldState, lastQuery, (byte) 4);
                composer.updateRememberedValue(callbackSlot);
            }
            Continuation3 onValueChange = (Continuation3) callbackSlot;
            // The shift moves dirty2's slots into the parameter positions that coreTextField
            // expects.
            int shifted = dirty2 << 9;
            ContentLayouts.coreTextField(current, onValueChange, modifier, textStyle, visualTransformation, resolvedKeyboardType, keyboardActions, focusRequester, multiLine, maxLineCount, minLineCount, imeConfig, maxLines, enabled, composable, composer,
                    dirty1 & 0x380 | dirty1 >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty1 >> 15 & 0x380 | dirty1 & 0x1c00 | dirty1 & 0xe000 | 0x30000);
        } else {
            composer.skipToGroupEnd();
            resolvedKeyboardType = keyboardType;
        }
        // The updater reuses resolvedKeyboardType, so a restart keeps the same default instance.
        ScopeRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new FeedFilterSheetUpdater(query, onQueryChange, modifier, enabled, textStyle, minLines, maxLines, singleLine, capitalization, imeAction, visualTransformation, resolvedKeyboardType, keyboardActions, focusRequester, composable, i);
        }
    }
}
