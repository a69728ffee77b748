/*
 * Returns ModifierBuilder.create() typed as a set of int arrays.
 */
package unnamed;

import java.util.Set;

public abstract class EmptySets {
    public static Set<int[]> emptySet() {
        return ModifierBuilder.create();
    }
}
