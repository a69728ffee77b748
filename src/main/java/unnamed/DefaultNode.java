/*
 * A final BaseNode subclass that adds no fields or behaviour.
 */
package unnamed;

public final class DefaultNode extends BaseNode {}
