/*
 * Bundles a buffer, an enabled flag and a sink; bufferRef always names primaryBuffer's object.
 */
package unnamed;

public final class ColorState {
    public final ItemBuffer primaryBuffer = new ItemBuffer((byte) 24);
    public final ItemBuffer bufferRef = this.primaryBuffer;
    public boolean enabled;
    public OutputSink sink;
}
