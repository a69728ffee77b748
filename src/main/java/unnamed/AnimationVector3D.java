/*
 * Holds a mutable three-float vector that animation code reads and writes by position through the
 * AnimationVector contract. Slots 0, 1 and 2 map to v1, v2 and v3. The method a reads a slot and e
 * writes one, b reports the size 3, c makes a fresh zero vector, and d zeroes this one in place.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final float a(int index) {
        // Any index other than 0, 1 or 2, including a negative one, reads as 0.0f rather than
        // throwing.
        if (index == 0) {
            return this.v1;
        }
        if (index == 1) {
            return this.v2;
        }
        if (index != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public final int b() {
        return 3;
    }

    @Override
    public final AnimationVector c() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    /**
     * Writes to an index outside 0 to 2 are silently dropped, which matches the 0.0f that a
     * returns for those slots.
     */
    @Override
    public final void e(float value, int index) {
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        } else if (index != 2) {
        } else {
            this.v3 = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Uses float ==, so a vector holding NaN is not equal even to a copy of itself.
        if (other instanceof AnimationVector3D) {
            AnimationVector3D otherVec = (AnimationVector3D) other;
            return otherVec.v1 == this.v1 && otherVec.v2 == this.v2 && otherVec.v3 == this.v3;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.v3) + InlineHelpers.hashStep(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public final String toString() {
        float first = this.v1;
        float second = this.v2;
        float third = this.v3;
        return InlineHelpers.builder("AnimationVector3D: v1 = ", first, ", v2 = ", second, ", v3 = ").append(third).toString();
    }
}
