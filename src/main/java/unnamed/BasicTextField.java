package unnamed;

public abstract class BasicTextField {
    static {
        DpSizes.size(40.0F, 40.0F);
    }

    public static final void BasicTextField(String value, Continuation3 onValueChange, Modifier2 modifier, boolean enabled, TextStyle textStyle, WidthSpec keyboardOptions, LineSpec keyboardActions, boolean singleLine, int maxLines, int minLines, Appearance visualTransformation, Continuation3 onTextLayout, Flag interactionSource, SolidColor cursorBrush, ComposableLambda decorationBox, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(2026950908);
        // Each parameter has its own bit slot. A changed argument sets the higher bit of its pair
        // and an unchanged one the lower bit, e.g. value gives 4 or 2.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
        int dirty1 = dirty | (composer.changed(false) ? 16384 : 8192) | (composer.changed(textStyle) ? 131072 : 65536) | (composer.changed(keyboardOptions) ? 1048576 : 524288)
                | (composer.changed(keyboardActions) ? 8388608 : 4194304) | (composer.changed(singleLine) ? 67108864 : 33554432) | (composer.changed(maxLines) ? 536870912 : 268435456);
        // The constant bits 0x30000 and 0x180 fill slots that are not compared against earlier
        // values.
        int dirty2 = 0x30000 | (composer.changed(minLines) ? 4 : 2) | (composer.changed(visualTransformation) ? 32 : 16) | 0x180 | (!composer.changed(interactionSource) ? 1024 : 2048)
                | (composer.changed(cursorBrush) ? 16384 : 8192);
        Continuation3 resolvedOnTextLayout;
        // The body is skipped only when the force bit is clear and every masked slot holds the
        // unchanged pattern.
        if (composer.shouldExecute(dirty1 & 1, (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x12493) != 74898)) {
            composer.startDefaults();
            SlotMarker empty = SlotSentinels.EMPTY;
            // On a skipped defaults pass the caller's onTextLayout is kept. Otherwise the
            // remembered default is used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedOnTextLayout = onTextLayout;
            } else {
                // The default is created once and remembered, so it keeps the same identity across
                // recompositions.
                Object defaultSlot = composer.rememberedValue();
                if (defaultSlot == empty) {
                    defaultSlot = new SlotHolder((byte) 6);
                    composer.updateRememberedValue(defaultSlot);
                }
                resolvedOnTextLayout = (Continuation3) defaultSlot;
            }
            composer.endDefaults();
            // The field state is created once from the first value. Later values are merged
            // into it rather than replacing it.
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == empty) {
                stateSlot = StateFactory.mutableStateOf(new FieldValue(value, 0L, 6));
                composer.updateRememberedValue(stateSlot);
            }
            ReadableValue fieldState = (MutableValue) stateSlot;
            FieldValue fieldValue = (FieldValue) fieldState.getValue();
            long selection = fieldValue.selection;
            TextSelection composition = fieldValue.composition;
            Annotated text = new Annotated(value);
            // Text comes from value, but selection and composition come from the stored state, so
            // a new value does not reset the cursor.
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
            // A slot value of 4 means value changed, which replaces the remembered lastTextValue
            // state.
            int valueChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object lastTextValueSlot = composer.rememberedValue();
            if (valueChanged != 0 || lastTextValueSlot == empty) {
                lastTextValueSlot = StateFactory.mutableStateOf(value);
                composer.updateRememberedValue(lastTextValueSlot);
            }
            MutableValue lastTextValue = (MutableValue) lastTextValueSlot;
            Object defaultConfig = ImeConfig.DEFAULT;
            int imeActionValue = keyboardOptions.value;
            KeyboardKind imeAction = new KeyboardKind(imeActionValue);
            // -1 marks an unspecified imeAction
            if (imeActionValue == -1) {
                imeAction = null;
            }
            // An unspecified imeAction falls back to 1.
            int resolvedImeAction = imeAction != null ? imeAction.value : 1;
            ImeHints hints = ImeHints.DEFAULT;
            ImeConfig imeConfig = new ImeConfig(singleLine, 0, true, 1, resolvedImeAction, hints);
            boolean multiLine = !singleLine;
            // singleLine forces one line for both minimum and maximum. Otherwise minLines and
            // maxLines supply the counts.
            int minLineCount = singleLine ? 1 : minLines;
            int maxLineCount = singleLine ? 1 : maxLines;
            // The callback is rebuilt when lastTextValue or onValueChange changes.
            boolean callbackChanged = composer.changed(lastTextValue) | (dirty1 & 0x70) == 32;
            Object callbackSlot = composer.rememberedValue();
            if (callbackChanged || callbackSlot == empty) {
                callbackSlot = new Renderer(onValueChange, fieldState, lastTextValue, (byte) 4);
                composer.updateRememberedValue(callbackSlot);
            }
            Continuation3 wrappedOnValueChange = (Continuation3) callbackSlot;
            // The shift moves dirty2's slots into the parameter positions that coreTextField
            // expects.
            int shifted = dirty2 << 9;
            ContentLayouts.coreTextField(current, wrappedOnValueChange, modifier, textStyle, visualTransformation, resolvedOnTextLayout, interactionSource, cursorBrush, multiLine, maxLineCount, minLineCount, imeConfig, keyboardActions, enabled, decorationBox, composer,
                    dirty1 & 0x380 | dirty1 >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty1 >> 15 & 0x380 | dirty1 & 0x1c00 | dirty1 & 0xe000 | 0x30000);
        } else {
            composer.skipToGroupEnd();
            resolvedOnTextLayout = onTextLayout;
        }
        // The updater reuses resolvedOnTextLayout, so a restart keeps the same default instance.
        ScopeRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new BasicTextFieldUpdater(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, resolvedOnTextLayout, interactionSource, cursorBrush, decorationBox, changed);
        }
    }
}
