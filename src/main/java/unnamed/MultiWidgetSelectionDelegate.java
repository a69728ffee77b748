/*
 * Works out selection handles and select-all ranges for one text layout, reading the coordinates
 * and layout result afresh from their callbacks on each call. getHandlePosition places a handle
 * only when the selection end it asks about carries this selectableId and the coordinates are
 * valid; it bounds the offset by getLastVisibleOffset, which caches its answer per layout object.
 * getSelectAllSelection and getText fall back to null and empty text when no layout exists yet.
 */
package unnamed;

/**
 * Selectable range for one text layout, identified by selectableId. It caches the end offset of the
 * last visible line.
 */
public final class MultiWidgetSelectionDelegate {
    public LayoutResult previousTextLayoutResult;
    public final long selectableId;
    public final LayoutProvider coordinatesCallback;
    public final LayoutProvider layoutResultCallback;
    public final LayoutProvider endPosition;
    public final TextSource text;
    public final MultiWidgetSelectionDelegate lock;
    public int previousLastVisibleOffset;

    public MultiWidgetSelectionDelegate(long selectableId,
                                        LayoutProvider coordinatesCallback,
                                        LayoutProvider layoutResultCallback,
                                        LayoutProvider endPosition,
                                        TextSource text) {
        this.selectableId = selectableId;
        this.coordinatesCallback = coordinatesCallback;
        this.layoutResultCallback = layoutResultCallback;
        this.endPosition = endPosition;
        this.text = text;
        // The instance itself is the monitor, so getLastVisibleOffset's paired cache fields change
        // together.
        this.lock = this;
        // Together with the null previousTextLayoutResult, this forces a computation on the first
        // non-null layout.
        this.previousLastVisibleOffset = -1;
    }

    public final long getHandlePosition(Selection selection, boolean isStart) {
        SelectionPoint end = selection.end;
        SelectionPoint start = selection.start;

        // The start handle needs start.offset equal to selectableId; the end handle needs
        // end.offset equal to it.
        if ((!isStart || start.offset == selectableId) && (isStart || end.offset == selectableId)
                && getLayoutCoordinates() != null) {
            LayoutResult layout = (LayoutResult) this.layoutResultCallback.get();
            if (layout != null) {
                // The offset passes through DurationModifiers.clamp with 0 and the last visible
                // offset, so a handle never lands in text past the visible lines.
                return SelectionUtils.handlePosition(layout, DurationModifiers.clamp(isStart ? start.position : end.position, 0, getLastVisibleOffset(layout)), isStart, selection.handlesCrossed);
            }
        }
        // packed value of an unspecified offset
        return 9205357640488583168L;
    }

    public final int getLastVisibleOffset(LayoutResult layout) {
        int lastVisibleOffset;
        // Holding the lock keeps previousTextLayoutResult and previousLastVisibleOffset consistent
        // with each other.
        synchronized (this.lock) {
            // The comparison is by reference, so only a new layout object triggers a
            // recomputation.
            if (this.previousTextLayoutResult != layout) {
                int lineCount;
                ParagraphLayout paragraphs;

                if (layout.overflowsHeight() && !(paragraphs = layout.layout).exceededMaxLines) {
                    // The low 32 bits of packedSize are taken as the visible height.
                    lineCount = paragraphs.lineForVertical((int) (layout.packedSize & 0xFFFFFFFFL));
                    int maxLine = layout.layout.lineCount - 1;
                    if (lineCount > maxLine) {
                        lineCount = maxLine;
                    }

                    while (lineCount >= 0 && layout.layout.lineTop(lineCount) >= (int) (layout.packedSize & 0xFFFFFFFFL)) {
                        lineCount--;
                    }

                    if (lineCount < 0) {
                        lineCount = 0;
                    }
                } else {
                    lineCount = layout.layout.lineCount - 1;
                }

                this.previousLastVisibleOffset = layout.layout.lineEnd(lineCount, true);
                this.previousTextLayoutResult = layout;
            }
            lastVisibleOffset = this.previousLastVisibleOffset;
        }
        return lastVisibleOffset;
    }

    public final TextLayout getLayoutCoordinates() {
        TextLayout layout = (TextLayout) this.coordinatesCallback.get();
        if (layout != null && layout.isValid()) {
            return layout;
        }
        return null;
    }

    public final Selection getSelectAllSelection() {
        LayoutResult layout = (LayoutResult) this.layoutResultCallback.get();
        if (layout == null) {
            return null;
        }
        int textLength = layout.input.annotated.text.length();

        return new Selection(new SelectionPoint(layout.directionAt(0), 0, selectableId),
                new SelectionPoint(layout.directionAt(Math.max(textLength-1, 0)), textLength, selectableId), false);
    }

    public final Annotated getText() {
        LayoutResult layout = (LayoutResult) this.layoutResultCallback.get();
        if (layout == null) {
            return new Annotated("");
        }
        return layout.input.annotated;
    }
}
