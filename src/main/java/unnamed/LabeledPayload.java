package unnamed;

/**
 * Immutable pairing of a label with a payload; neither field is checked for null.
 */
public final class LabeledPayload {
    public final String label;
    public final Payload payload;

    public LabeledPayload(String label, Payload payload) {
        this.label = label;
        this.payload = payload;
    }
}
