/*
 * Loads and saves SavedPaging; PrefsPagingStore backs it with preferences.
 */
package com.renrelio.app.data;

public interface PagingStore {
    SavedPaging load();

    void save(SavedPaging paging);
}
