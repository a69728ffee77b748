package unnamed;

/**
 * Selectable range for one text layout, identified by startOffset. It caches the end offset of the
 * last visible line.
 */
public final class LayoutRange {
    public LayoutResult cachedLayout;
    public final long startOffset;
    public final LayoutProvider coordinatesSource;
    public final LayoutProvider layoutSource;
    public final LayoutProvider endPosition;
    public final TextSource text;
    public final LayoutRange self;
    public int cachedLine;

    public LayoutRange(long startOffset,
                                      LayoutProvider coordinatesSource,
                                      LayoutProvider layoutSource,
                                      LayoutProvider endPosition,
                                      TextSource text) {
        this.startOffset = startOffset;
        this.coordinatesSource = coordinatesSource;
        this.layoutSource = layoutSource;
        this.endPosition = endPosition;
        this.text = text;
        this.self = this;
        // -1 means nothing has been cached yet.
        this.cachedLine = -1;
    }

    public final long getOffsetForPosition(Selection selection, boolean isStart) {
        SelectionPoint end = selection.end;
        SelectionPoint start = selection.start;

        // Computes a position only when the requested endpoint belongs to this range and the
        // coordinates are valid.
        if ((!isStart || start.offset == startOffset) && (isStart || end.offset == startOffset)
                && getCurrentLayout() != null) {
            LayoutResult layout = (LayoutResult) this.layoutSource.get();
            if (layout != null) {
                // The offset is clamped to between 0 and the end of the last visible line.
                return SelectionUtils.handlePosition(layout, DurationModifiers.clamp(isStart ? start.position : end.position, 0, getLineForOffset(layout)), isStart, selection.handlesCrossed);
            }
        }
        // packed value of an unspecified offset
        return 9205357640488583168L;
    }

    public final int getLineForOffset(LayoutResult layout) {
        int line;
        // Locking on self keeps cachedLayout and cachedLine consistent with each other.
        synchronized (this.self) {
            // Recomputes only when the layout is a different instance.
            if (this.cachedLayout != layout) {
                int lineCount;
                ParagraphLayout paragraphs;

                if (layout.overflowsHeight() && !(paragraphs = layout.layout).exceededMaxLines) {
                    // The low 32 bits of packedSize hold the height. This finds the line at the
                    // bottom edge.
                    lineCount = paragraphs.lineForVertical((int) (layout.packedSize & 0xFFFFFFFFL));
                    int maxLine = layout.layout.lineCount - 1;
                    if (lineCount > maxLine) {
                        lineCount = maxLine;
                    }

                    while (lineCount >= 0 && layout.layout.lineTop(lineCount) >= (int) (layout.packedSize & 0xFFFFFFFFL)) {
                        lineCount--;
                    }

                    // Clamps to 0 when even the first line starts beyond the height.
                    if (lineCount < 0) {
                        lineCount = 0;
                    }
                } else {
                    // Without clipping, the last line is used.
                    lineCount = layout.layout.lineCount - 1;
                }

                // Stores a text offset, the end of that line, not a line index.
                this.cachedLine = layout.layout.lineEnd(lineCount, true);
                this.cachedLayout = layout;
            }
            line = this.cachedLine;
        }
        return line;
    }

    public final TextLayout getCurrentLayout() {
        TextLayout layout = (TextLayout) this.coordinatesSource.get();
        if (layout != null && layout.isValid()) {
            return layout;
        }
        return null;
    }

    public final Selection getSelection() {
        LayoutResult layout = (LayoutResult) this.layoutSource.get();
        if (layout == null) {
            return null;
        }
        int textLength = layout.input.annotated.text.length();

        // max keeps the direction lookup at index 0 for empty text. The end point sits at
        // textLength.
        return new Selection(new SelectionPoint(layout.directionAt(0), 0, startOffset),
                new SelectionPoint(layout.directionAt(Math.max(textLength-1, 0)), textLength, startOffset), false);
    }

    public final Annotated getText() {
        LayoutResult layout = (LayoutResult) this.layoutSource.get();
        if (layout == null) {
            // Without a layout the text is empty.
            return new Annotated("");
        }
        return layout.input.annotated;
    }
}
