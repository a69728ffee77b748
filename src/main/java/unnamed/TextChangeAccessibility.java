/*
 * ORs 1 into an event's text change types when the node's configuration has no ol2.M value but has
 * an ol2.I value; a null ol2.I adds nothing. When ol2.M is present, it calls hz1.a() instead.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class TextChangeAccessibility {
    public static final void applyTextChangeTypes(kl2 node, AccessibilityEvent event) {
        fl2 semanticsConfiguration = node.d;
        Object primaryValue = semanticsConfiguration.f.g(ol2.M);
        Object missing = null;
        if ((primaryValue == null ? null : primaryValue) == null) {
            Object textSelection = semanticsConfiguration.f.g(ol2.I);

            event.setTextChangeTypes(((l23) (textSelection != null ? textSelection : missing) != null ? 1 : 0) | event.getTextChangeTypes());
            return;
        }
        hz1.a();
    }
}
