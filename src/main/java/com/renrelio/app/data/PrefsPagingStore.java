/*
 * Persists per-source paging progress in a private preferences file named "paging". save writes
 * three keys: "next" as a set of "NAME=page" strings, "exhausted" as a set of source names, and
 * "saved_at" as a long. load reads them back into SavedPaging, matching names against the Source
 * enum. A missing or non-positive saved_at makes load return null, so nothing counts as saved
 * until save has stored a positive timestamp.
 */
package com.renrelio.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.renrelio.app.data.models.Source;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** [PagingStore] backed by [SharedPreferences]. */
public final class PrefsPagingStore implements PagingStore {
    private final SharedPreferences prefs;

    public PrefsPagingStore(Context context) {
        this.prefs = context.getSharedPreferences("paging", Context.MODE_PRIVATE);
    }

    @Override
    public SavedPaging load() {
        final long savedAtLong = this.prefs.getLong("saved_at", 0L);
        final Long savedAt = savedAtLong > 0 ? savedAtLong : null;
        if (savedAt == null) {
            return null;
        } else {
            Set<String> nextNames = this.prefs.getStringSet("next", null);
            Set emptySet = SetsKt.emptySet();
            Iterable<String> nextEntries = (Iterable<String>) (nextNames == null ? emptySet : nextNames);
            ArrayList pairs = new ArrayList<>();

            for (String entry : nextEntries) {
                // Each entry must split into exactly two parts on '='. For example, "NAME=3",
                // where NAME is a Source constant, gives (that source, 3). "NAME=x" fails the
                // integer parse and "NAME=3=4" splits into three parts, so both are dropped
                // without error.
                List parts = StringsKt.split(entry, new char[]{'='}, false, 0);
                if (parts.size() != 2) {
                    parts = null;
                }

                Pair pair;
                if (parts != null) {
                    String namePart = (String) parts.get(0);
                    String valuePart = (String) parts.get(1);

                    Object match;
                    findSource:
                    {
                        // This is a linear, case-sensitive search of the Source constants by name;
                        // a name not in the enum yields null and the entry is skipped.
                        Iterator sourceIterator = Source.getEntries().iterator();

                        while (sourceIterator.hasNext()) {
                            Object candidate = sourceIterator.next();
                            if (Intrinsics.areEqual(((Source) candidate).name(), namePart)) {
                                match = candidate;
                                break findSource;
                            }
                        }
                        match = null;
                    }

                    Source source = (Source) match;
                    if (source != null) {
                        Integer page = StringsKt.toIntOrNull(valuePart);
                        if (page != null) {
                            pair = new Pair(source, page);
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }

                if (pair != null) {
                    pairs.add(pair);
                }
            }

            // If two entries name the same source, the map keeps whichever comes later in the
            // set's iteration order; save never writes such pairs, because it emits one entry per
            // map key.
            Map nextPage = MapsKt.toMap(pairs);
            Set<String> exhaustedNamesSet = this.prefs.getStringSet("exhausted", null);
            Iterable<String> exhaustedNames = (Iterable<String>) (exhaustedNamesSet != null ? exhaustedNamesSet : emptySet);

            ArrayList exhaustedSources = new ArrayList<>();

            // Unknown names are dropped here too, so a source removed from the enum silently
            // disappears from the exhausted set.
            for (String value : exhaustedNames) {
                Object match;
                findSource:
                {
                    Iterator sourceIterator = Source.getEntries().iterator();

                    while (sourceIterator.hasNext()) {
                        Object candidate = sourceIterator.next();
                        if (Intrinsics.areEqual(((Source) candidate).name(), value)) {
                            match = candidate;
                            break findSource;
                        }
                    }
                    match = null;
                }

                Source source = (Source) match;
                if (source != null) {
                    exhaustedSources.add(source);
                }
            }

            Set exhausted = CollectionsKt.toSet(exhaustedSources);
            return new SavedPaging(nextPage, exhausted, savedAt);
        }
    }

    @Override
    public void save(SavedPaging state) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Map<Source, Integer> nextPage = state.getNextPage();

        // Each value is written by concatenating the Integer into the string, which is the plain
        // decimal form that toIntOrNull parses back in load.
        Collection nextEntries = new ArrayList<>(nextPage.size());
        for (Map.Entry<Source, Integer> entry : nextPage.entrySet()) {
            nextEntries.add(entry.getKey().name() + "=" + entry.getValue());
        }

        editor.putStringSet("next", CollectionsKt.toSet(nextEntries));
        Iterable<Source> exhaustedSources = state.getExhausted();
        Collection exhaustedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exhaustedSources, 10));
        for (Source source : exhaustedSources) {
            exhaustedNames.add(source.name());
        }

        editor.putStringSet("exhausted", CollectionsKt.toSet(exhaustedNames));
        // A savedAt of zero or less is stored, but it makes the next load return null.
        editor.putLong("saved_at", state.getSavedAt());
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // load right after save sees the new values.
        editor.apply();
    }
}
