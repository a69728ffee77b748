/*
 * Draws the wrapped content and then one line with the given brush, endpoints and paint over it.
 */
package unnamed;

public final class DrawingAction implements Continuation3 {
    public final Brush brush;
    public final long start;
    public final long end;
    public final PaintSpec paint;

    @Override
    public final Object invoke(Object object) {
        DrawScope $this$Canvas = (DrawScope)object;
        // Content is drawn first, so the line ends up on top of it.
        $this$Canvas.drawContent();
        DrawUtils.drawLine($this$Canvas, this.brush, this.start, this.end, 0.0f, this.paint, 104);
        return Unit.INSTANCE;
    }

    public DrawingAction(Brush brush, long start, long end, PaintSpec paint) {
        this.brush = brush;
        this.start = start;
        this.end = end;
        this.paint = paint;
    }
}
