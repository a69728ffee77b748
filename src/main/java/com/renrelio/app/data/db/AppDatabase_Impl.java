/*
 * Concrete Room database for the single jobs table. Room calls createOpenDelegate when opening
 * "jobs.db". On first open the delegate creates the table, three indices and the master row. On
 * every open it checks the live schema against the expected one and starts the invalidation
 * tracker that tells observers when jobs changes. The DAO is built once, lazily, on the first
 * jobs() call.
 */
package com.renrelio.app.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to jobs() still share
     * one JobDao_Impl.
     */
    private final Lazy<JobDao_Impl> jobDao = LazyKt.lazy(() -> createJobDao(this));

    public static JobDao_Impl createJobDao(AppDatabase_Impl database) {
        return createJobDaoInstance(database);
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // This passes version 1 and the identity hash that is also written into room_master_table
        // below. Room compares the stored row with this hash on open, so the schema statements,
        // the hash and the version must change together.
        return new RoomOpenDelegate(1, "6196ac6a844b1b1f92c4baf91a332beb", "6196ac6a844b1b1f92c4baf91a332beb") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // Nine columns are NOT NULL, including detailFetched, saved and the two seen-at
                // times. postedDate and closingDate are nullable INTEGERs. imageUrls is a single
                // TEXT column holding newline-joined URLs, as JobEntityKt writes it.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `jobs` (`id` TEXT NOT NULL, `source` TEXT NOT NULL, `title` TEXT NOT NULL, `company` TEXT, `location` TEXT, `jobType` TEXT, `category` TEXT, `postedDate` INTEGER, `closingDate` INTEGER, `detailUrl` TEXT NOT NULL, `logoUrl` TEXT, `description` TEXT, `imageUrls` TEXT, `applyEmail` TEXT, `contentType` TEXT NOT NULL, `detailFetched` INTEGER NOT NULL, `firstSeenAt` INTEGER NOT NULL, `lastSeenAt` INTEGER NOT NULL, `saved` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_jobs_source` ON `jobs` (`source`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_jobs_lastSeenAt` ON `jobs` (`lastSeenAt`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_jobs_saved` ON `jobs` (`saved`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one master row, so running creation again does
                // not duplicate the hash.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6196ac6a844b1b1f92c4baf91a332beb')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Only the jobs table is dropped here; room_master_table is not touched.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `jobs`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Without this, the invalidation tracker has no connection, and observers built on
                // jobs would not see writes.
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Each Column takes a name, an affinity, a not-null flag, a primary-key position,
                // a default value and a created-from marker; id alone has position 1. These
                // entries must match the CREATE TABLE statement exactly, or validation fails.
                Map _columnsJobs = new LinkedHashMap<>();
                _columnsJobs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsJobs.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                _columnsJobs.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsJobs.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
                _columnsJobs.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                _columnsJobs.put("jobType", new TableInfo.Column("jobType", "TEXT", false, 0, null, 1));
                _columnsJobs.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                _columnsJobs.put("postedDate", new TableInfo.Column("postedDate", "INTEGER", false, 0, null, 1));
                _columnsJobs.put("closingDate", new TableInfo.Column("closingDate", "INTEGER", false, 0, null, 1));
                _columnsJobs.put("detailUrl", new TableInfo.Column("detailUrl", "TEXT", true, 0, null, 1));
                _columnsJobs.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
                _columnsJobs.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsJobs.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", false, 0, null, 1));
                _columnsJobs.put("applyEmail", new TableInfo.Column("applyEmail", "TEXT", false, 0, null, 1));
                _columnsJobs.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
                _columnsJobs.put("detailFetched", new TableInfo.Column("detailFetched", "INTEGER", true, 0, null, 1));
                _columnsJobs.put("firstSeenAt", new TableInfo.Column("firstSeenAt", "INTEGER", true, 0, null, 1));
                _columnsJobs.put("lastSeenAt", new TableInfo.Column("lastSeenAt", "INTEGER", true, 0, null, 1));
                _columnsJobs.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, 1));
                Set _foreignKeysJobs = new LinkedHashSet<>();
                Set _indicesJobs = new LinkedHashSet<>();
                // Indices are compared too: each one is non-unique, on a single column and
                // ascending, matching the three CREATE INDEX statements.
                _indicesJobs.add(new TableInfo.Index("index_jobs_source", false, CollectionsKt.listOf("source"), CollectionsKt.listOf("ASC")));
                _indicesJobs.add(new TableInfo.Index("index_jobs_lastSeenAt", false, CollectionsKt.listOf("lastSeenAt"), CollectionsKt.listOf("ASC")));
                _indicesJobs.add(new TableInfo.Index("index_jobs_saved", false, CollectionsKt.listOf("saved"), CollectionsKt.listOf("ASC")));
                TableInfo expectedJobs = new TableInfo("jobs", _columnsJobs, _foreignKeysJobs, _indicesJobs);
                TableInfo existingJobs = TableInfo.read(connection, "jobs");
                // A mismatch returns a failed result that carries both table descriptions, and
                // Room then refuses to open the database rather than run against the wrong layout.
                if (!expectedJobs.equals(existingJobs)) {
                    return new RoomOpenDelegate.ValidationResult(false, "jobs(com.renrelio.app.data.db.JobEntity).\n Expected:\n" + expectedJobs + "\n Found:\n" + existingJobs);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap _viewTables = new LinkedHashMap<>();
        // jobs is the only observed table; there are no shadow or view tables to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "jobs");
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecsMap) {
        // There are no automatic migrations; schema changes fall to the destructive fallback set
        // in AppDatabase.create.
        return new ArrayList<>();
    }

    @Override
    public void clearAllTables() {
        // The false flag says there are no foreign keys to disable before all rows are deleted
        // from jobs.
        performClear(false, "jobs");
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<>();
        // Declares the converter classes that JobDao needs, as listed by JobDao_Impl's companion,
        // so Room can check them when the database is built.
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(JobDao.class), JobDao_Impl.Companion.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public JobDao jobs() {
        return this.jobDao.getValue();
    }

    private static JobDao_Impl createJobDaoInstance(AppDatabase_Impl database) {
        return new JobDao_Impl(database);
    }
}
