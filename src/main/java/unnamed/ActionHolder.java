/*
 * Holds one xr0 action in a public final field set once.
 */
package unnamed;

public final class ActionHolder {

    public final xr0 onAction;

    public ActionHolder(xr0 onAction) {

        this.onAction = onAction;
    }
}
