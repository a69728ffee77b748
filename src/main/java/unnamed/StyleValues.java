package unnamed;

/**
 * Sixteen packed long values. Equality applies bb3.a to each field, and the hash chains them in
 * declaration order.
 */
public final class StyleValues {
    public final long color;
    public final long fontSize;
    public final long fontWeight;
    public final long letterSpacing;
    public final long wordSpacing;
    public final long baselineShift;
    public final long background;
    public final long textIndent;
    public final long shadowColor;
    public final long decorationColor;
    public final long decorationThickness;
    public final long lineHeight;
    public final long fontFeatures;
    public final long localeList;
    public final long textAlign;
    public final long textDirection;

    public StyleValues(
            long color, long fontSize, long fontWeight, long letterSpacing, long wordSpacing, long baselineShift,
            long background, long textIndent, long shadowColor, long decorationColor, long decorationThickness,
            long lineHeight, long fontFeatures, long localeList, long textAlign, long textDirection) {
        // The constructor arguments map one-to-one onto fields in declaration order, so reordering
        // parameters silently swaps values.
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.wordSpacing = wordSpacing;
        this.baselineShift = baselineShift;
        this.background = background;
        this.textIndent = textIndent;
        this.shadowColor = shadowColor;
        this.decorationColor = decorationColor;
        this.decorationThickness = decorationThickness;
        this.lineHeight = lineHeight;
        this.fontFeatures = fontFeatures;
        this.localeList = localeList;
        this.textAlign = textAlign;
        this.textDirection = textDirection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof StyleValues)) {
            return false;
        }
        StyleValues other = (StyleValues) obj;
        int i = dw.h;
        if (bb3.a(this.color, other.color) && bb3.a(this.fontSize, other.fontSize) && bb3.a(this.fontWeight, other.fontWeight)
                && bb3.a(this.letterSpacing, other.letterSpacing) && bb3.a(this.wordSpacing, other.wordSpacing) && bb3.a(this.baselineShift, other.baselineShift)
                && bb3.a(this.background, other.background) && bb3.a(this.textIndent, other.textIndent) && bb3.a(this.shadowColor, other.shadowColor)
                && bb3.a(this.decorationColor, other.decorationColor) && bb3.a(this.decorationThickness, other.decorationThickness)
                && bb3.a(this.lineHeight, other.lineHeight) && bb3.a(this.fontFeatures, other.fontFeatures) && bb3.a(this.localeList, other.localeList)
                && bb3.a(this.textAlign, other.textAlign) && bb3.a(this.textDirection, other.textDirection)
        ) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = dw.h;
        // The 31-multiplier chain starts at color, and textDirection is added unmultiplied at the
        // end. Reordering the chain changes the hash values but not equality.
        return Long.hashCode(this.textDirection) + HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(
                HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(
                HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(
                HashUtils.mixLong(Long.hashCode(this.color) * 31, 31, this.fontSize), 31, this.fontWeight), 31,
                this.letterSpacing), 31, this.wordSpacing), 31, this.baselineShift), 31, this.background), 31,
                this.textIndent), 31, this.shadowColor), 31, this.decorationColor), 31, this.decorationThickness), 31,
                this.lineHeight), 31, this.fontFeatures), 31, this.localeList), 31, this.textAlign);
    }
}
