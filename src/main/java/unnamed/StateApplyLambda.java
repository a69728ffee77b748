/*
 * A one-argument callback whose kind byte selects how the state's current value is applied. Kinds
 * 0, 2, 3 and the default set properties on an ec2 layer, and kind 1 draws a colour into a ce0
 * scope. The state is read at each call, so every invocation uses the latest value.
 */
package unnamed;

public final class StateApplyLambda implements is0 {
    public final byte kind;
    public final ft2 value;

    public StateApplyLambda(ft2 value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object d(Object obj) {
        byte kind = this.kind;
        ft2 state = this.value;
        switch (kind) {
            case 0: {
                ec2 layer = (ec2) obj;
                layer.i(((Number) state.getValue()).floatValue());
                break;
            }
            case 1: {
                ce0 drawScope = (ce0) obj;
                long color = ((dw) state.getValue()).a;
                // Nothing is drawn when the colour matches dw.g under bb3.a.
                if (!bb3.a(color, dw.g)) {
                    ce0.r(drawScope, color, 0L, 0.0F, null, 126);
                }
                break;
            }
            case 2: {
                ec2 layer = (ec2) obj;
                float factor = ((Number) state.getValue()).floatValue();
                // For example, factor 0.5 with layer.w.b() at 40 passes 20 to u.
                layer.u(layer.w.b() * factor);
                break;
            }
            case 3: {
                ec2 layer = (ec2) obj;
                layer.c(((Number) state.getValue()).floatValue());
                break;
            }
            default: {
                ec2 layer = (ec2) obj;
                // The default branch passes the same value to both j and k.
                layer.j(((Number) state.getValue()).floatValue());
                layer.k(((Number) state.getValue()).floatValue());
                break;
            }
        }
        return lb3.a;
    }
}
