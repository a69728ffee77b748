/*
 * Compares two Size values; the result is not returned.
 */
package unnamed;

public interface SizeComparator {
    public void compare(Size first, Size second);
}
