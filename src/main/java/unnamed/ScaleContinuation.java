package unnamed;

/**
 * Holds the locals of a suspended ScaleOwner.animateScale call so it can resume.
 */
public final class ScaleContinuation extends ContinuationBase {
    public Orientation animation;
    public ScaleScope scope;
    public float scale;
    public Object result;
    public int label;
    public final ScaleOwner owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, then re-enters animateScale with placeholder arguments and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateScale(null, null, 0.0f, 0.0f, this);
    }

    public ScaleContinuation(ScaleOwner scaleOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = scaleOwner;
    }
}
