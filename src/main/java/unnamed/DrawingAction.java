package unnamed;

public final class DrawingAction implements Continuation3 {
    public final Brush canvas;
    public final long startX;
    public final long startY;
    public final PaintSpec paint;

    @Override
    public final Object invoke(Object object) {
        DrawScope $this$Canvas = (DrawScope)object;
        // Content is drawn first, so the line is painted over it.
        $this$Canvas.drawContent();
        DrawUtils.drawLine($this$Canvas, this.canvas, this.startX, this.startY, 0.0f, this.paint, 104);
        return Unit.INSTANCE;
    }

    public DrawingAction(Brush canvas, long startX, long startY, PaintSpec paint) {
        this.canvas = canvas;
        this.startX = startX;
        this.startY = startY;
        this.paint = paint;
    }
}
