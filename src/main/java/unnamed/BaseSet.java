/*
 * A set base class whose size() returns whatever count() gives, which each subclass must supply.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class BaseSet extends AbstractSet implements Set, k81 {
    public BaseSet() {}

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    public BaseSet(int i) {}
}
