package com.renrelio.app.data.db;

import android.content.Context;

import unnamed.ConstructorMarker;
import unnamed.DatabaseBase;
import unnamed.DbBuilder;
import unnamed.ShareIconCache;

public abstract class AppDatabase extends DatabaseBase {
    public static final Companion Companion = new Companion((ConstructorMarker) null);

    public static final int $stable = 8;

    public abstract JobDao jobs();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker marker) {
            this();
        }

        public final AppDatabase create(Context context) {
            DbBuilder builder = ShareIconCache.databaseBuilder(context,
                    AppDatabase.class, "jobs.db");
            builder.requireMigration = false;
            builder.dropOnDowngrade = true;
            builder.dropAllTables = true;
            return (AppDatabase) builder.build();
        }
    }
}
