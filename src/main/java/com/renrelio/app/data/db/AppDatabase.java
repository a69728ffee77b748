/*
 * Room database whose only DAO is jobs(). Companion.create builds the "jobs.db" file with
 * destructive fallback, so opening it at a schema version that has no migration path drops and
 * recreates the tables, discarding stored jobs.
 */
package com.renrelio.app.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    public abstract JobDao jobs();

    public static final class Companion {
        private Companion() {
        }

        public final AppDatabase create(Context context) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context,
                    AppDatabase.class, "jobs.db");
            builder.fallbackToDestructiveMigration(true);
            return builder.build();
        }
    }
}
