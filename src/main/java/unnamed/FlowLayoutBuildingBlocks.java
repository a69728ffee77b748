/*
 * Decides, for a flow layout, whether the next item ends its line and whether it ends the
 * container. getWrapInfo compares packed sizes (main axis in the high 32 bits, cross axis in the
 * low 32) with the space left over, and calls itself once to test the next item on a fresh line.
 */
package unnamed;

public final class FlowLayoutBuildingBlocks {
    public final FlowLayoutOverflowState overflow;
    /**
     * Only its PackedValues.toInt value is read, as the main-axis room a fresh line starts with.
     */
    public final long constraints;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;

    public FlowLayoutBuildingBlocks(FlowLayoutOverflowState overflow, long constraints, int mainAxisSpacing, int crossAxisSpacing) {
        this.overflow = overflow;
        this.constraints = constraints;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
    }

    public final BackgroundModifier getWrapEllipsisInfo(WrapInfo wrapInfo, boolean hasNext, int lastContentLineIndex, int totalCrossAxisSize, int leftOverMainAxis, int nextIndexInLine) {
        if (wrapInfo.isLastItemInContainer) {
            this.overflow.getClass();
        }
        return null;
    }

    public final WrapInfo getWrapInfo(boolean nextItemHasNext, int nextIndexInLine, long leftOver, IntIntPair nextSize, int lineIndex, int totalCrossAxisSize, int currentLineCrossAxisSize, boolean isWrappingRound, boolean isEllipsisWrap) {
        int totalContainerCrossAxisSize = totalCrossAxisSize + currentLineCrossAxisSize;
        // With no next item size the item is last in its line and in the container.
        if (nextSize == null) {
            return new WrapInfo(true, true);
        }
        long nextSizePacked = nextSize.packedValue;
        this.overflow.getClass();
        // The next item's cross size must fit what is left on the cross axis; otherwise nothing
        // more fits.
        if (lineIndex >= Integer.MAX_VALUE || (int) (leftOver & 4294967295L) - (int) (nextSizePacked & 4294967295L) < 0) {
            return new WrapInfo(true, true);
        }
        // The first item of a line, or a next item whose first coordinate fits the left over
        // space, is last neither in its line nor in the container.
        if (nextIndexInLine == 0 || nextIndexInLine < Integer.MAX_VALUE && (int) (leftOver >> 32) - (int) (nextSizePacked >> 32) >= 0) {
            return new WrapInfo(false, false);
        }
        if (isWrappingRound) {
            return new WrapInfo(true, true);
        }
        long nextLeftOver = IntIntPair.pack(PackedValues.toInt(this.constraints), (int) (leftOver & 4294967295L) - this.crossAxisSpacing - currentLineCrossAxisSize);
        long nextSizeWithoutSpacing = IntIntPair.pack((int) (nextSizePacked >> 32) - this.mainAxisSpacing, (int) (nextSizePacked & 4294967295L));
        // Index 0 skips the main-axis test, so with cross size 30 and 52 room this returns (false,
        // false) and the item wraps without ending the container.
        WrapInfo wrapInfo = getWrapInfo(nextItemHasNext, 0, nextLeftOver, new IntIntPair(nextSizeWithoutSpacing), lineIndex + 1, totalContainerCrossAxisSize, 0, true, false);
        return new WrapInfo(true, wrapInfo.isLastItemInContainer);
    }
}
