package com.renrelio.app.data;

import unnamed.EnumEntryList;
import unnamed.JobFilterKt;

/** Theme preference. */
public enum ThemeMode {
    System("System"),
    Light("Light"),
    Dark("Dark");

    private final String label;
    private static final /* synthetic */ EnumEntryList $ENTRIES = JobFilterKt.entriesOf(values());

    ThemeMode(final String label) {
        this.label = label;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
