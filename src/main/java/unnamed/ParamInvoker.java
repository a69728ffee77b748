/*
 * Re-invokes ContentLayouts.showContent with the arguments captured at construction and the
 * composer passed in. Size and kind are narrowed to short and byte when stored.
 */
package unnamed;

public final class ParamInvoker implements ComposeLambda {
    public final int nodeId;
    public final int flags;
    public final String label;
    public final ComposeLambda first;
    public final ComposeLambda second;
    public final short size;
    public final byte kind;

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeScope $composer = (ComposeScope)object;
        // Bit 0 of the stored size is set before the mask goes to ChangedFlags.update; the second
        // argument is not read.
        ContentLayouts.showContent(this.nodeId, this.flags, this.label, this.first, this.second, $composer, ChangedFlags.update(this.size | 1), this.kind);
        return Unit.INSTANCE;
    }

    public ParamInvoker(int nodeId, int flags, String label, ComposeLambda first, ComposeLambda second, int size, int kind) {
        this.nodeId = nodeId;
        this.flags = flags;
        this.label = label;
        this.first = first;
        this.second = second;
        this.size = (short)size;
        this.kind = (byte)kind;
    }
}
