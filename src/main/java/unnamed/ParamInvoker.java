package unnamed;

/**
 * Restarts showContent with the captured arguments.
 */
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
        // Bit 0 is set so the restarted call runs its body.
        int n3 = ChangedFlags.update(this.size | 1);
        ContentLayouts.showContent(this.nodeId, this.flags, this.label, this.first, this.second, $composer, n3, this.kind);
        return Unit.INSTANCE;
    }

    public ParamInvoker(int nodeId, int n2, String string, ComposeLambda composeLambda, ComposeLambda composeLambda2, int n3, int n4) {
        this.nodeId = nodeId;
        this.flags = n2;
        this.label = string;
        this.first = composeLambda;
        this.second = composeLambda2;
        // Values outside the short and byte ranges wrap on narrowing.
        this.size = (short)n3;
        this.kind = (byte)n4;
    }
}
