/*
 * A node element that, on update, sets a FlagNode's value to 1.0 and its flag to true. It holds no
 * state, so every instance equals every other and all share one hash code; swapping one instance
 * for another therefore counts as no change.
 */
package unnamed;

final class DefaultFlagModifier extends NodeElement {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        DefaultFlagModifier that = other instanceof DefaultFlagModifier ? (DefaultFlagModifier) other : null;
        if (that == null) {
            return false;
        }
        that.getClass();
        return true;
    }

    @Override
    public final void update(ElementNode node) {
        FlagNode flagNode = (FlagNode) node;
        flagNode.value = 1.0F;
        flagNode.flag = true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the same constants that update writes, 1.0 and true.
        int hash = Float.hashCode(1.0F) * 31;
        return Boolean.hashCode(true) + hash;
    }

    public DefaultFlagModifier() {
    }
}
