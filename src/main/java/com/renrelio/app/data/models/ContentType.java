package com.renrelio.app.data.models;

import unnamed.EnumEntries;
import unnamed.JobFilterKt;

public enum ContentType {
    TEXT,
    IMAGE_ONLY;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = JobFilterKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
