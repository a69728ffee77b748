/*
 * A two-argument callable bound to receiver f, whose kind byte picks the action. Kind 0 casts the
 * arguments to a composer and an int and calls e on f. Every other kind reads the long from a bd3
 * and starts pd2.C on f's O.c() with an h1 task tagged 2 for kind 1, or 3 for any higher kind. The
 * result is always lb3.a.
 */
package unnamed;

public final class FunctionReferenceLambda extends t3 implements ms0 {
    public final byte kind;

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                t00 composer = (t00) p0;
                int intValue = ((Number) p1).intValue();
                ((uz) this.f).e(intValue, composer);
                break;
            }
            case 1: {
                long value = ((bd3) p0).a;
                ki2 target = (ki2) this.f;
                pd2.C(target.O.c(), null, null, new h1(target, value, null, (byte) 2), 3);
                break;
            }
            default: {
                long value = ((bd3) p0).a;
                ki2 target = (ki2) this.f;
                pd2.C(target.O.c(), null, null, new h1(target, value, null, (byte) 3), 3);
                break;
            }
        }
        return lb3.a;
    }
}
