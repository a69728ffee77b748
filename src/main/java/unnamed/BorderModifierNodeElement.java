/*
 * Describes a border by width, brush and outline shape, and keeps a BorderNode in step with it.
 * createNode builds a node from the three values. updateNode copies over only the values that
 * differ and invalidates drawing for each change. A shape change also calls
 * DurationModifiers.invalidateNode. equals and hashCode use the same three fields, so elements
 * with matching values compare equal.
 */
package unnamed;

public final class BorderModifierNodeElement extends AbstractModifierElement {
    public final float width;
    public final BorderBrush brush;
    public final OutlineShape shape;

    public BorderModifierNodeElement(float width, BorderBrush brush, OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final ModifierNode createNode() {
        return new BorderNode(this.width, this.brush, this.shape);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderModifierNodeElement) {
                BorderModifierNodeElement borderModifierNodeElement = (BorderModifierNodeElement) obj;
                // Width is compared with Extras.dpEquals and shape with Icons.isEqual, while brush
                // uses its own equals, so this.brush must be non-null here.
                if (Extras.dpEquals(this.width, borderModifierNodeElement.width) && this.brush.equals(borderModifierNodeElement.brush) && Icons.isEqual(this.shape, borderModifierNodeElement.shape)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        BorderNode borderNode = (BorderNode) node;
        float width = borderNode.width;
        DrawNode drawNode = borderNode.drawNode;
        float width2 = this.width;
        // Each property is checked separately, so a call that changes only the brush triggers one
        // redraw and leaves the width untouched.
        if (!Extras.dpEquals(width, width2)) {
            borderNode.width = width2;
            drawNode.invalidateDraw();
        }
        BorderBrush brush = borderNode.brush;
        BorderBrush brush2 = this.brush;
        if (!Icons.isEqual(brush, brush2)) {
            borderNode.brush = brush2;
            drawNode.invalidateDraw();
        }
        OutlineShape shape = borderNode.shape;
        OutlineShape shape2 = this.shape;
        // A shape change needs more than a redraw, so the node is also handed to
        // DurationModifiers.invalidateNode after its draw is invalidated.
        if (!Icons.isEqual(shape, shape2)) {
            borderNode.shape = shape2;
            drawNode.invalidateDraw();
            DurationModifiers.invalidateNode(borderNode);
        }
    }

    @Override
    public final int hashCode() {
        // Folds width, then brush, then shape, multiplying by 31 between steps, so the same values
        // in other fields give different hashes.
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + Extras.dpToString(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ')';
    }
}
