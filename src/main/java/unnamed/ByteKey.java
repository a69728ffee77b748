/*
 * Wraps an int key narrowed to a byte, so 300 is stored as 44.
 */
package unnamed;

public final class ByteKey extends KeyBase {
    public final byte code;

    public ByteKey(int code) {
        this.code = (byte) code;
    }
}
