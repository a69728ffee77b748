package unnamed;

public final class RetryAction extends ErrorAction {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so all instances are equal and subclasses never are.
        return obj != null && RetryAction.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        // All instances share one hash, consistent with equals.
        return RetryAction.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
