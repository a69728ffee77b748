/*
 * A mutable box for one u60 value that can be replaced after creation.
 */
package unnamed;

public final class ValueHolder {
    public u60 value;
}
