/*
 * Captures the arguments of one vz0.a call and re-issues that call each time it is invoked with a
 * composer. The second argument is ignored and lb3.a is returned.
 */
package unnamed;

public final class ComposableCallLambda implements ms0 {
    public final m01 source;
    public final String name;
    public final sm1 modifiers;
    public final long offset;
    public final int flags;
    public final byte mode;

    public ComposableCallLambda(m01 source, String name, sm1 modifiers, long offset, int flags, int mode) {
        this.source = source;
        this.name = name;
        this.modifiers = modifiers;
        this.offset = offset;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        t00 composer = (t00) p0;
        // Bit 0 of the stored flags is forced on before xf1.A derives the value that is passed on.
        int changed = xf1.A(this.flags | 1);
        vz0.a(this.source, this.name, this.modifiers, this.offset, composer, changed, this.mode);
        return lb3.a;
    }
}
