/*
 * Maps a text offset to another, given a measurer, constraints and layout direction.
 */
package unnamed;

public interface OffsetProvider {
    public int offsetFor(TextMeasurer measurer, long constraints, int offset, LayoutDirection direction);
}
