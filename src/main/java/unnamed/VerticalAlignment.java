/*
 * Alignment by a float bias; equality and hash depend only on bias.
 */
package unnamed;

public final class VerticalAlignment implements AxisAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalAlignment)) {
            return false;
        }
        VerticalAlignment verticalAlignment = (VerticalAlignment) obj;
        return Float.compare(this.bias, verticalAlignment.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final int align(int i, int i2) {
        // Offset is half the free space times bias plus one, rounded: align(10, 30) gives 10 at
        // bias 0, 0 at bias -1 and 20 at bias 1.
        return Math.round(((i2 - i) / 2.0f) * (this.bias + 1));
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + this.bias + ')';
    }
}
