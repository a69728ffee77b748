/*
 * Returns either the source's stored value or its provider's TextLayout, chosen by kind.
 */
package unnamed;

public final class SourceProvider implements ForegroundInfoProvider {
    public final byte kind;
    public final SourceData source;

    @Override
    public final Object get() {
        byte kind = this.kind;
        SourceData source = this.source;
        // Kinds 0 and 2 return source.value; kind 1 and any other kind call the provider each
        // time.
        switch(kind) {
            case 0 -> {
                return source.value;
            }
            case 1 -> {
                return (TextLayout)source.provider.get();
            }
            case 2 -> {
                return source.value;
            }
            default -> {
                return (TextLayout)source.provider.get();
            }
        }
    }

    public SourceProvider(SourceData sourceData, byte kind) {
        this.kind = kind;
        this.source = sourceData;
    }
}
