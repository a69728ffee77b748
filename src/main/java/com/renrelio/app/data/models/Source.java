/*
 * Five sources, each pairing a short display label with a host name. getEntries returns them as
 * one EnumEntries list, built once from values() and kept in declaration order.
 */
package com.renrelio.app.data.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Source {
    CAREERADMW("CareerAd", "careeradmw.com"),
    MVUNGI("Mvungi", "mvungi.com"),
    CAREERSMW("CareersMW", "careersmw.com"),
    JOBSEARCHMALAWI("JobSearch", "jobsearchmalawi.com"),
    ONLINEJOBMW("OnlineJob", "onlinejobmw.com");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final String host;

    Source(String label, String host) {
        this.label = label;
        this.host = host;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The host is a domain alone, with no scheme or path. For example, MVUNGI gives "mvungi.com".
     */
    public final String getHost() {
        return host;
    }

    public final String getLabel() {
        return label;
    }
}
