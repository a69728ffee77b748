/*
 * A continuation for a suspending call on owner. On resume it stores the result, sets label's sign
 * bit and re-enters owner.b with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends c40 {
    public Object result;
    public int label;
    public final vy0 owner;

    public SuspendCallContinuation(vy0 owner, c40 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
