/*
 * Holds the suspended state of ExceptionUtils.retry, which resumes through this object.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public RetryCollector flow;
    public RetryState state;
    public RetryScope scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set before re-entering retry, as Kotlin continuations do on
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return ExceptionUtils.retry(null, null, this);
    }

    public RetryContinuation(Continuation completion) {
        super(completion);
    }
}
