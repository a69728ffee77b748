/*
 * Three theme choices, each carrying a display label equal to its constant name. MainActivity
 * forces a dark background for Dark and a light one for Light, and follows the device night mode
 * for System.
 */
package com.renrelio.app.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Theme preference. */
public enum ThemeMode {
    System("System"),
    Light("Light"),
    Dark("Dark");

    private final String label;
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ThemeMode(final String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
