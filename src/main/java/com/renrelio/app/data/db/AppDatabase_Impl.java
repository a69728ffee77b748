package com.renrelio.app.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ChangeTracker;
import unnamed.ClassRefs;
import unnamed.ColumnSpec;
import unnamed.Compose;
import unnamed.Connection;
import unnamed.IndexSpec;
import unnamed.Initializer;
import unnamed.KotlinClassRef;
import unnamed.LazyRef;
import unnamed.LazyValue;
import unnamed.MigrationHelper;
import unnamed.MigrationStep;
import unnamed.OpenCallbacks;
import unnamed.SchemaCheck;
import unnamed.SqlHelper;
import unnamed.TableReader;
import unnamed.TableSpec;

public final class AppDatabase_Impl extends AppDatabase {
    private final LazyRef jobDao = new LazyValue(new Initializer(this, (byte) 7));

    public static JobDao_Impl createJobDao(AppDatabase_Impl database) {
        return createJobDaoInstance(database);
    }

    @Override
    public OpenCallbacks createOpenDelegate() {
        return new OpenCallbacks("", 1, "") {
            @Override
            public void createAllTables(Connection connection) {
                SqlHelper.execute("CREATE TABLE IF NOT EXISTS `jobs` (`id` TEXT NOT NULL, `source` TEXT NOT NULL, `title` TEXT NOT NULL, `company` TEXT, `location` TEXT, `jobType` TEXT, `category` TEXT, `postedDate` INTEGER, `closingDate` INTEGER, `detailUrl` TEXT NOT NULL, `logoUrl` TEXT, `description` TEXT, `imageUrls` TEXT, `applyEmail` TEXT, `contentType` TEXT NOT NULL, `detailFetched` INTEGER NOT NULL, `firstSeenAt` INTEGER NOT NULL, `lastSeenAt` INTEGER NOT NULL, `saved` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
                SqlHelper.execute("CREATE INDEX IF NOT EXISTS `index_jobs_source` ON `jobs` (`source`)", connection);
                SqlHelper.execute("CREATE INDEX IF NOT EXISTS `index_jobs_lastSeenAt` ON `jobs` (`lastSeenAt`)", connection);
                SqlHelper.execute("CREATE INDEX IF NOT EXISTS `index_jobs_saved` ON `jobs` (`saved`)", connection);
                SqlHelper.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
                SqlHelper.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61d14a9fbc20b82689cdd3f4bd57dea7')", connection);
            }

            @Override
            public void dropAllTables(Connection connection) {
                SqlHelper.execute("DROP TABLE IF EXISTS `jobs`", connection);
            }

            @Override
            public void onCreate(Connection connection) {
            }

            @Override
            public void onOpen(Connection connection) {
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(Connection connection) {
                MigrationHelper.beforeMigrate(connection);
            }

            @Override
            public void onPostMigrate(Connection connection) {
            }

            @Override
            public SchemaCheck onValidateSchema(Connection connection) {
                Map _columnsJobs = new LinkedHashMap<>();
                _columnsJobs.put("", new ColumnSpec("", "TEXT", true, 1, null, 1));
                _columnsJobs.put("source", new ColumnSpec("source", "TEXT", true, 0, null, 1));
                _columnsJobs.put("title", new ColumnSpec("title", "TEXT", true, 0, null, 1));
                _columnsJobs.put("company", new ColumnSpec("company", "TEXT", false, 0, null, 1));
                _columnsJobs.put("location", new ColumnSpec("location", "TEXT", false, 0, null, 1));
                _columnsJobs.put("jobType", new ColumnSpec("jobType", "TEXT", false, 0, null, 1));
                _columnsJobs.put("category", new ColumnSpec("category", "TEXT", false, 0, null, 1));
                _columnsJobs.put("postedDate", new ColumnSpec("postedDate", "INTEGER", false, 0, null, 1));
                _columnsJobs.put("closingDate", new ColumnSpec("closingDate", "INTEGER", false, 0, null, 1));
                _columnsJobs.put("detailUrl", new ColumnSpec("detailUrl", "TEXT", true, 0, null, 1));
                _columnsJobs.put("logoUrl", new ColumnSpec("logoUrl", "TEXT", false, 0, null, 1));
                _columnsJobs.put("description", new ColumnSpec("description", "TEXT", false, 0, null, 1));
                _columnsJobs.put("imageUrls", new ColumnSpec("imageUrls", "TEXT", false, 0, null, 1));
                _columnsJobs.put("applyEmail", new ColumnSpec("applyEmail", "TEXT", false, 0, null, 1));
                _columnsJobs.put("contentType", new ColumnSpec("contentType", "TEXT", true, 0, null, 1));
                _columnsJobs.put("detailFetched", new ColumnSpec("detailFetched", "INTEGER", true, 0, null, 1));
                _columnsJobs.put("firstSeenAt", new ColumnSpec("firstSeenAt", "INTEGER", true, 0, null, 1));
                _columnsJobs.put("lastSeenAt", new ColumnSpec("lastSeenAt", "INTEGER", true, 0, null, 1));
                _columnsJobs.put("saved", new ColumnSpec("saved", "INTEGER", true, 0, null, 1));
                Set _foreignKeysJobs = new LinkedHashSet<>();
                Set _indicesJobs = new LinkedHashSet<>();
                _indicesJobs.add(new IndexSpec("index_jobs_source", false, Compose.listOf("source"), Compose.listOf("")));
                _indicesJobs.add(new IndexSpec("index_jobs_lastSeenAt", false, Compose.listOf("lastSeenAt"), Compose.listOf("")));
                _indicesJobs.add(new IndexSpec("index_jobs_saved", false, Compose.listOf("saved"), Compose.listOf("")));
                TableSpec expectedJobs = new TableSpec("jobs", _columnsJobs, _foreignKeysJobs, _indicesJobs);
                TableSpec existingJobs = TableReader.read("jobs", connection);
                if (!expectedJobs.equals(existingJobs)) {
                    return new SchemaCheck("jobs(com.renrelio.app.data.db.JobEntity).\n Expected:\n" + expectedJobs + "\n Found:\n" + existingJobs, false);
                }
                return new SchemaCheck(null, true);
            }
        };
    }

    @Override
    public ChangeTracker createInvalidationTracker() {
        LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap _viewTables = new LinkedHashMap<>();
        return new ChangeTracker(this, _shadowTablesMap, _viewTables, "jobs");
    }

    @Override
    public List<MigrationStep> createAutoMigrations(Map<KotlinClassRef, Object> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public void clearAllTables() {
        performClear(false, "jobs");
    }

    @Override
    public Set<KotlinClassRef> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public Map<KotlinClassRef, List<KotlinClassRef>> getRequiredTypeConverterClasses() {
        Map<KotlinClassRef, List<KotlinClassRef>> _typeConvertersMap = new LinkedHashMap<>();
        _typeConvertersMap.put(ClassRefs.of(JobDao.class), JobDao_Impl.Companion.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public JobDao jobs() {
        return (JobDao) this.jobDao.getValue();
    }

    private static JobDao_Impl createJobDaoInstance(AppDatabase_Impl database) {
        return new JobDao_Impl(database);
    }
}
