package unnamed;

public final class TextLayoutHelper {
    public final LayoutSource textLayout;
    public final long origin;
    public final int horizontalGap;
    public final int verticalGap;

    public TextLayoutHelper(LayoutSource textLayout, long origin, int horizontalGap, int verticalGap) {
        this.textLayout = textLayout;
        this.origin = origin;
        this.horizontalGap = horizontalGap;
        this.verticalGap = verticalGap;
    }

    public final BackgroundModifier measure(EscapePolicy policy, boolean wrap, int lines, int depth, int lineEnd, int pad) {
        if (policy.skipEscaping) {
            this.textLayout.getClass();
        }
        return null;
    }

    public final EscapePolicy tryPlace(boolean wrap, int lines, long position, PackedRange limit, int depth, int lineEnd, int pad, boolean atEnd, boolean last) {
        int nextLineEnd = lineEnd + pad;
        // With no limit the placement is accepted at once.
        if (limit == null) {
            EscapePolicy result = new EscapePolicy(true, true);
            return result;
        }
        long bounds = limit.packed;
        this.textLayout.getClass();
        // The upper 32 bits hold the first coordinate and the lower 32 bits the second. Each int
        // cast takes one half.
        if (depth >= Integer.MAX_VALUE || (int) (position & 4294967295L) - (int) (bounds & 4294967295L) < 0) {
            EscapePolicy result2 = new EscapePolicy(true, true);
            return result2;
        }
        // Zero lines, or a first coordinate that reached the limit, yields a rejecting policy.
        if (lines == 0 || lines < Integer.MAX_VALUE && (int) (position >> 32) - (int) (bounds >> 32) >= 0) {
            EscapePolicy result3 = new EscapePolicy(false, false);
            return result3;
        }
        if (atEnd) {
            EscapePolicy result4 = new EscapePolicy(true, true);
            return result4;
        }
        long nextPosition = PackedRange.pack(PackedValues.toInt(this.origin), (int) (position & 4294967295L) - this.verticalGap - pad);
        long nextBounds = PackedRange.pack((int) (bounds >> 32) - this.horizontalGap, (int) (bounds & 4294967295L));
        EscapePolicy tryPlace = tryPlace(wrap, 0, nextPosition, new PackedRange(nextBounds), depth + 1, nextLineEnd, 0, true, false);
        return new EscapePolicy(true, tryPlace.skipEscaping);
    }
}
