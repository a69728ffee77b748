/*
 * Two content kinds, TEXT and IMAGE_ONLY, exposed through getEntries as one cached EnumEntries
 * list in declaration order.
 */
package com.renrelio.app.data.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    TEXT,
    IMAGE_ONLY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
