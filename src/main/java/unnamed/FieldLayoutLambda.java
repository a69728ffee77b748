/*
 * Captures a text field's arguments so FieldLayouts.layout can be called later from a two-argument
 * lambda. The constructor taking FieldTextValue sets kind 0, and the one taking an extra int sets
 * kind 1; invoke switches on kind. Kind 0 receives a composer and change flags and may skip. Kind
 * 1 receives a scope and always lays out.
 */
package unnamed;

public final class FieldLayoutLambda implements ComposeLambda {
    public final byte kind;
    public final FieldText text;
    public final FieldController controller;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final FieldOptions options;
    public final TypeStyle textStyle;
    public final TypeStyle labelStyle;
    public final ComposeFunction3 decoration;

    public FieldLayoutLambda(FieldText text, FieldController controller, boolean enabled, boolean readOnly,
            boolean singleLine, FieldOptions options, TypeStyle textStyle, TypeStyle labelStyle,
            ComposeFunction3 decoration, int changed) {
        kind = 1;
        this.text = text;
        this.controller = controller;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.options = options;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.decoration = decoration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int changed = (Integer) obj2;
                // shouldRun is false only when the low two bits of changed are exactly 2: 6 & 3 =
                // 2 gives false, while 5 & 3 = 1 gives true. Together with bit 0, it lets
                // shouldExecute choose between laying out and skipping to the group end.
                boolean shouldRun = (changed & 3) != 2;
                ActiveComposer composer = (ActiveComposer) obj;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    FieldLayouts.layout(text, controller, enabled, readOnly, singleLine, options, textStyle, labelStyle,
                            decoration, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateChangedFlags(1);
                FieldLayouts.layout(text, controller, enabled, readOnly, singleLine, options, textStyle, labelStyle,
                        decoration, composeScope, flags);
                return unit;
            }
        }
    }

    public FieldLayoutLambda(FieldTextValue text, FieldController controller, boolean enabled, boolean readOnly,
            boolean singleLine, FieldOptions options, TypeStyle textStyle, TypeStyle labelStyle,
            ComposeFunction3 decoration) {
        kind = 0;
        this.text = text;
        this.controller = controller;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.options = options;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.decoration = decoration;
    }
}
