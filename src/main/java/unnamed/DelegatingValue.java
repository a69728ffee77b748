/*
 * Evaluates one of several Boolean checks on a StateSource, picked by id. Ids 0 and 1 both build
 * an id-2 instance on the same source and unbox its result, returning false when the source is
 * null. Any other id compares the source's annotated value with the text in the payload of the
 * Resolved value held in source.state.
 */
package unnamed;

public final class DelegatingValue implements ForegroundInfoProvider {
    public final byte id;
    public final StateSource source;
    public DelegatingValue(StateSource source, byte id) {
        this.id = id;
        this.source = source;
    }
    @Override
    public final Object evaluate() {
        Object result;
        StateSource source = this.source;
        switch(this.id) {
            case 0:
                if(source != null) {
                    result = ((Boolean)new DelegatingValue(source, (byte)2).evaluate()).booleanValue();
                } else {
                    result = false;
                }
                break;
            case 1:
                if(source != null) {
                    result = ((Boolean)new DelegatingValue(source, (byte)2).evaluate()).booleanValue();
                } else {
                    result = false;
                }

                break;
            // Here source must be non-null; when the state holds no Resolved entry, or the entry
            // has no payload, annotated is compared with null instead.
            default:
                Annotated annotated = source.annotated;
                Resolved matchEntry = (Resolved)source.state.getValue();
                Payload matchData;
                if(matchEntry != null && (matchData = matchEntry.payload) != null) {
                    Annotated matchText = matchData.text;
                    result = Icons.isEqual(annotated, matchText);
                } else {
                    result = Icons.isEqual(annotated, null);
                }
        }
        return result;
    }
}
