/*
 * Holds a fixed set of switch colours and gives them value semantics through equals and hashCode.
 * All sixteen fields are final and set only by the constructor, so an instance never changes after
 * it is built. Both methods walk the fields in the same declaration order. Adding, removing or
 * reordering a field means editing the constructor, the equals chain and the hash chain together,
 * or instances that should match will stop matching.
 */
package unnamed;

/**
 * Sixteen packed long colour values. Equality applies bb3.a to each field, and the hash chains
 * them in declaration order.
 */
public final class SwitchColors {
    /**
     * Four groups of four parts (thumb, track, border, icon) in the order checked, unchecked,
     * disabled checked, disabled unchecked. The constructor parameters, the equals chain and the
     * hash chain all follow this order.
     */
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long checkedBorderColor;
    public final long checkedIconColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;
    public final long uncheckedBorderColor;
    public final long uncheckedIconColor;
    public final long disabledCheckedThumbColor;
    public final long disabledCheckedTrackColor;
    public final long disabledCheckedBorderColor;
    public final long disabledCheckedIconColor;
    public final long disabledUncheckedThumbColor;
    public final long disabledUncheckedTrackColor;
    public final long disabledUncheckedBorderColor;
    public final long disabledUncheckedIconColor;

    public SwitchColors(
            long checkedThumbColor, long checkedTrackColor, long checkedBorderColor, long checkedIconColor, long uncheckedThumbColor, long uncheckedTrackColor,
            long uncheckedBorderColor, long uncheckedIconColor, long disabledCheckedThumbColor, long disabledCheckedTrackColor, long disabledCheckedBorderColor,
            long disabledCheckedIconColor, long disabledUncheckedThumbColor, long disabledUncheckedTrackColor, long disabledUncheckedBorderColor, long disabledUncheckedIconColor) {
        // The constructor arguments map one-to-one onto fields in declaration order, so reordering
        // parameters silently swaps values.
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.checkedBorderColor = checkedBorderColor;
        this.checkedIconColor = checkedIconColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.uncheckedIconColor = uncheckedIconColor;
        this.disabledCheckedThumbColor = disabledCheckedThumbColor;
        this.disabledCheckedTrackColor = disabledCheckedTrackColor;
        this.disabledCheckedBorderColor = disabledCheckedBorderColor;
        this.disabledCheckedIconColor = disabledCheckedIconColor;
        this.disabledUncheckedThumbColor = disabledUncheckedThumbColor;
        this.disabledUncheckedTrackColor = disabledUncheckedTrackColor;
        this.disabledUncheckedBorderColor = disabledUncheckedBorderColor;
        this.disabledUncheckedIconColor = disabledUncheckedIconColor;
    }

    /**
     * An instance compared with itself returns true at once, without running any of the sixteen
     * field comparisons.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof accepts only SwitchColors itself. A null argument is
        // rejected before the cast.
        if (obj == null || !(obj instanceof SwitchColors)) {
            return false;
        }
        SwitchColors other = (SwitchColors) obj;
        int i = dw.h;
        // The && chain stops at the first pair that bb3.a rejects, so fields later in the order
        // are not compared.
        if (bb3.a(this.checkedThumbColor, other.checkedThumbColor) && bb3.a(this.checkedTrackColor, other.checkedTrackColor) && bb3.a(this.checkedBorderColor, other.checkedBorderColor)
                && bb3.a(this.checkedIconColor, other.checkedIconColor) && bb3.a(this.uncheckedThumbColor, other.uncheckedThumbColor) && bb3.a(this.uncheckedTrackColor, other.uncheckedTrackColor)
                && bb3.a(this.uncheckedBorderColor, other.uncheckedBorderColor) && bb3.a(this.uncheckedIconColor, other.uncheckedIconColor) && bb3.a(this.disabledCheckedThumbColor, other.disabledCheckedThumbColor)
                && bb3.a(this.disabledCheckedTrackColor, other.disabledCheckedTrackColor) && bb3.a(this.disabledCheckedBorderColor, other.disabledCheckedBorderColor)
                && bb3.a(this.disabledCheckedIconColor, other.disabledCheckedIconColor) && bb3.a(this.disabledUncheckedThumbColor, other.disabledUncheckedThumbColor) && bb3.a(this.disabledUncheckedTrackColor, other.disabledUncheckedTrackColor)
                && bb3.a(this.disabledUncheckedBorderColor, other.disabledUncheckedBorderColor) && bb3.a(this.disabledUncheckedIconColor, other.disabledUncheckedIconColor)
        ) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The first field enters the chain as Long.hashCode times 31, and fourteen mixLong calls
        // fold in the middle fields. The last field is then added as a plain Long.hashCode.
        // Long.hashCode xors a colour's high and low 32 bits, so 0x0000000100000002 gives 1 ^ 2 =
        // 3, and int overflow in the sum wraps without error.
        int i = dw.h;
        // The 31-multiplier chain starts at checkedThumbColor, and disabledUncheckedIconColor is
        // added unmultiplied at the end. Reordering the chain changes the hash values but not equality.
        return Long.hashCode(this.disabledUncheckedIconColor) + HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(
                HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(
                HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(
                HashUtils.mixLong(Long.hashCode(this.checkedThumbColor) * 31, 31, this.checkedTrackColor), 31, this.checkedBorderColor), 31,
                this.checkedIconColor), 31, this.uncheckedThumbColor), 31, this.uncheckedTrackColor), 31, this.uncheckedBorderColor), 31,
                this.uncheckedIconColor), 31, this.disabledCheckedThumbColor), 31, this.disabledCheckedTrackColor), 31, this.disabledCheckedBorderColor), 31,
                this.disabledCheckedIconColor), 31, this.disabledUncheckedThumbColor), 31, this.disabledUncheckedTrackColor), 31, this.disabledUncheckedBorderColor);
    }
}
