/*
 * Carries two flags. Its one method rewrites an attribute collection's key array in place, passing
 * each key that fails the ck.m check through qi1.f, unless skipEscaping is set.
 */
package unnamed;

public final class AttributeCaseSettings {
    public static final AttributeCaseSettings NONE = new AttributeCaseSettings(false, false);
    public static final AttributeCaseSettings ALL = new AttributeCaseSettings(true, true);
    public final boolean escapeKeys;
    public final boolean skipEscaping;

    public AttributeCaseSettings(boolean escapeKeys, boolean skipEscaping) {
        this.escapeKeys = escapeKeys;
        this.skipEscaping = skipEscaping;
    }

    public void escapeEntries(ck attributes) {
        if (this.skipEscaping) {
            return;
        }
        // Only indices below f are visited, so slots of g past that count are left as they are.
        for (int i = 0; i < attributes.f; i++) {
            String[] keys = attributes.g;
            String key = keys[i];
            if (!ck.m(key)) {
                keys[i] = qi1.f(key);
            }
        }
    }
}
