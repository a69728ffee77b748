/*
 * Stores and reads job rows in one SQLite table, jobs, through Room, with each JobDao operation
 * backed by its own prepared SQL statement. The writes (upsertAll, clearUnsaved, setSaved, purge)
 * go through DBUtil.performSuspending on a writable connection inside a transaction. The one-shot
 * reads use a read-only connection. The observe methods wrap their query in FlowUtil.createFlow so
 * it reruns when the jobs table changes. Every query resolves its columns by name and turns each
 * row into a JobEntity with the same field-by-field mapping, closing the statement in a finally
 * block. The only state is the database handle and an upsert adapter, both set once in the
 * constructor.
 */
package com.renrelio.app.data.db;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

/**
 * Each method keeps nothing between calls: it builds its SQL, prepares its own statement on the
 * connection it is lent, and closes it before returning. The suspending methods return Object
 * because they follow the Kotlin continuation convention, handing back either a finished result or
 * the suspension marker.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class JobDao_Impl implements JobDao {
  // Static holder of metadata about this DAO; the Companion class has a private constructor, so
  // this field is its only instance.
  public static final Companion Companion = new Companion();

  // Handle that every method passes to DBUtil or FlowUtil; those helpers lend and take back the
  // connection, so no method here opens or closes a connection itself.
  private final RoomDatabase __db;

  // Built once per DAO and reused by every upsertAll call, so the pairing of insert and update
  // behaviour is fixed at construction and cannot vary between calls.
  private final EntityUpsertAdapter<JobEntity> __upsertAdapterOfJobEntity;

  // Takes the database the DAO uses for its whole life; it is stored with no null check, so a null
  // database only shows up as a failure when the first method runs.
  public JobDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // upsert calls insert on JobInsertAdapter first, and calls handle on JobUpdateAdapter only
    // after a conflict, with the same entity.
    this.__upsertAdapterOfJobEntity = new EntityUpsertAdapter<JobEntity>(new JobInsertAdapter(), new JobUpdateAdapter());
  }

  // Writes each entity in list order, one at a time. A null list writes nothing. If any other
  // exception occurs, or a SQLException fails the adapter's message checks, the loop stops at that
  // entity and later entities are not written.
  // A conflict ("unique", 2067 or 1555 in the message) turns the insert into an update that sets
  // every column from this entity, saved included.
  @Override
  public Object upsertAll(final List<JobEntity> list, final Continuation<? super Unit> $completion) {
    // The two flags ask DBUtil for a writable connection (isReadOnly false) and a transaction
    // around the block (inTransaction true), so all entities of one call are written inside the
    // same transaction.
    final Object _outcome = DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The list parameter is a Java reference and is checked here before use; an empty list is
      // still handed to the adapter.
      if (list != null) {
        __upsertAdapterOfJobEntity.upsert(_connection, list);
      }
      // The lambda's value is discarded below, so returning Unit.INSTANCE here carries no data.
      return Unit.INSTANCE;
    }, $completion);
    // Only the suspension marker is passed through. Any finished outcome is replaced by Unit.INSTANCE.
    if (_outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return _outcome;
    }
    return Unit.INSTANCE;
  }

  // Deletes every row whose saved column is exactly 0, which keeps the rows marked with
  // setSaved(id, true). The statement has no parameters and the method reports no count of removed
  // rows.
  @Override
  public Object clearUnsaved(final Continuation<? super Unit> $completion) {
    // A constant with no placeholders, so nothing is bound before the statement runs.
    final String _sql = "DELETE FROM jobs WHERE saved = 0";
    // Same writable, transactional mode as upsertAll, since this also changes the table.
    final Object _outcome = DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no result rows, so a single step call executes it to completion and no
        // loop is needed.
        _stmt.step();
      } finally {
        // Closing in finally releases the prepared statement even when step throws, so a failed
        // delete does not leave it open on the connection.
        _stmt.close();
      }
      // The block's Unit is discarded below; callers learn only that the delete finished.
      return Unit.INSTANCE;
    }, $completion);
    if (_outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return _outcome;
    }
    return Unit.INSTANCE;
  }

  // Looks up the rows whose id appears in the list and returns them as a new list, using one IN
  // clause with a placeholder per id. Results come back in SQLite's order, not in the order of
  // ids. Ids with no row are simply absent, and a duplicate id still matches its row only once. A
  // null list throws NullPointerException at ids.size() before any database work starts.
  @Override
  public Object getByIds(final List<String> ids, final Continuation<? super List<JobEntity>> $completion) {
    // The SQL has to be assembled at call time because the number of placeholders equals the list
    // size. For example, ids "a", "b" and "c" give SELECT * FROM jobs WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM jobs WHERE id IN (");
    // For an empty list the loop never runs and the SQL ends in IN (), which SQLite accepts and
    // matches no row, so the method returns an empty list. The number of placeholders also counts
    // against SQLite's limit on host parameters, so a very large list can fail to prepare.
    final int _inputSize = ids.size();
    for (int i = 0; i < _inputSize; i++) {
      _stringBuilder.append("?");
      // A comma follows every placeholder except the last. For size 3, indexes 0 and 1 get a comma
      // and index 2 does not.
      if (i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    // Built before the lambda and captured by it, so the string is fixed before DBUtil picks a
    // connection.
    final String _sql = _stringBuilder.toString();
    // Read-only connection (isReadOnly true) with no transaction (inTransaction false). The list
    // the lambda returns passes straight through as the method's result, or the call returns the
    // suspension marker.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding walks ids in the same order the placeholders were written. It starts at index 1
        // because SQLite parameters are 1-based, so for three ids the indexes 1, 2 and 3 line up
        // with the three question marks.
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.bindText(_argIndex, _item);
          _argIndex++;
        }
        // Columns are found by name, so the mapping does not depend on the column order that
        // SELECT * returns. A column missing from the table makes getColumnIndexOrThrow throw
        // before any row is read. The nineteen lookups run once per query, outside the row loop.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCompany = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "company");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfJobType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jobType");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfPostedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applyEmail");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved");
        // Starts empty, so a query that matches no rows returns an empty list rather than null.
        final List<JobEntity> _result = new ArrayList<JobEntity>();
        // Each step moves to the next result row and returns false after the last one, which ends
        // the loop.
        while (_stmt.step()) {
          final JobEntity _item_1;
          final String _tmpId;
          // id, source and title are read without an isNull check, so the mapping treats them as
          // always present; the same holds for detailUrl, contentType and the two seen timestamps
          // below.
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.getText(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpCompany;
          // Optional text columns are tested with isNull first so that a SQL NULL becomes a Java
          // null, instead of whatever getText would produce for it.
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.getText(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.getText(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          // The two dates use the boxed Long type with an isNull check because getLong on a NULL
          // column returns 0, which could not be told apart from a stored timestamp of 0.
          final Long _tmpPostedDate;
          if (_stmt.isNull(_columnIndexOfPostedDate)) {
            _tmpPostedDate = null;
          } else {
            _tmpPostedDate = _stmt.getLong(_columnIndexOfPostedDate);
          }
          final Long _tmpClosingDate;
          if (_stmt.isNull(_columnIndexOfClosingDate)) {
            _tmpClosingDate = null;
          } else {
            _tmpClosingDate = _stmt.getLong(_columnIndexOfClosingDate);
          }
          final String _tmpDetailUrl;
          // Read with no null check, unlike logoUrl just below, so a detail URL is expected on
          // every row.
          _tmpDetailUrl = _stmt.getText(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.getText(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.getText(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          final boolean _tmpDetailFetched;
          final int _tmp;
          // The flag is stored as an integer. It is read as a long, narrowed to int and compared
          // with 0, so a stored 1 gives true and a stored 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfDetailFetched));
          _tmpDetailFetched = _tmp != 0;
          final long _tmpFirstSeenAt;
          // Both seen timestamps are primitive long with no null check, unlike the two optional
          // dates above.
          _tmpFirstSeenAt = _stmt.getLong(_columnIndexOfFirstSeenAt);
          final long _tmpLastSeenAt;
          _tmpLastSeenAt = _stmt.getLong(_columnIndexOfLastSeenAt);
          final boolean _tmpSaved;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSaved));
          _tmpSaved = _tmp_1 != 0;
          // The JobEntity constructor takes its 19 values by position, so this argument order must
          // match the constructor's parameter order. A swap between two fields of the same type,
          // such as company and location, would still compile and put the data in the wrong field.
          _item_1 = new JobEntity(_tmpId,_tmpSource,_tmpTitle,_tmpCompany,_tmpLocation,_tmpJobType,_tmpCategory,_tmpPostedDate,_tmpClosingDate,_tmpDetailUrl,_tmpLogoUrl,_tmpDescription,_tmpImageUrls,_tmpApplyEmail,_tmpContentType,_tmpDetailFetched,_tmpFirstSeenAt,_tmpLastSeenAt,_tmpSaved);
          _result.add(_item_1);
        }
        // Returning from inside try still runs the finally block, so the statement is closed
        // before the list leaves the lambda.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the row whose id equals the argument, or null when none does. Because step is called
  // only once, at most the first row SQLite returns is mapped.
  @Override
  public Object getById(final String id, final Continuation<? super JobEntity> $completion) {
    // A constant query, so unlike getByIds it always has exactly one placeholder.
    final String _sql = "SELECT * FROM jobs WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound as text at parameter 1, the only question mark in the query.
        _stmt.bindText(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCompany = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "company");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfJobType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jobType");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfPostedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applyEmail");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved");
        final JobEntity _result;
        // A single step instead of a loop: true means a row exists and is mapped, false leaves the
        // result null.
        if (_stmt.step()) {
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.getText(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.getText(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.getText(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final Long _tmpPostedDate;
          if (_stmt.isNull(_columnIndexOfPostedDate)) {
            _tmpPostedDate = null;
          } else {
            _tmpPostedDate = _stmt.getLong(_columnIndexOfPostedDate);
          }
          final Long _tmpClosingDate;
          if (_stmt.isNull(_columnIndexOfClosingDate)) {
            _tmpClosingDate = null;
          } else {
            _tmpClosingDate = _stmt.getLong(_columnIndexOfClosingDate);
          }
          final String _tmpDetailUrl;
          _tmpDetailUrl = _stmt.getText(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.getText(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.getText(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          final boolean _tmpDetailFetched;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDetailFetched));
          _tmpDetailFetched = _tmp != 0;
          final long _tmpFirstSeenAt;
          _tmpFirstSeenAt = _stmt.getLong(_columnIndexOfFirstSeenAt);
          final long _tmpLastSeenAt;
          _tmpLastSeenAt = _stmt.getLong(_columnIndexOfLastSeenAt);
          final boolean _tmpSaved;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSaved));
          _tmpSaved = _tmp_1 != 0;
          _result = new JobEntity(_tmpId,_tmpSource,_tmpTitle,_tmpCompany,_tmpLocation,_tmpJobType,_tmpCategory,_tmpPostedDate,_tmpClosingDate,_tmpDetailUrl,_tmpLogoUrl,_tmpDescription,_tmpImageUrls,_tmpApplyEmail,_tmpContentType,_tmpDetailFetched,_tmpFirstSeenAt,_tmpLastSeenAt,_tmpSaved);
        } else {
          // Null is the "not found" answer and reaches the caller as the continuation's value.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every row first seen at or after the given value. The comparison is inclusive, so with
  // since = 1000 a row with firstSeenAt 1000 is returned and one with 999 is not. The value is
  // compared as a plain integer, so it must use the same unit as the stored firstSeenAt values.
  @Override
  public Object firstSeenSince(final long since, final Continuation<? super List<JobEntity>> $completion) {
    final String _sql = "SELECT * FROM jobs WHERE firstSeenAt >= ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bound as a long so the comparison with firstSeenAt is numeric.
        _stmt.bindLong(_argIndex, since);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCompany = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "company");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfJobType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jobType");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfPostedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applyEmail");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved");
        // Empty when no row was first seen recently enough.
        final List<JobEntity> _result = new ArrayList<JobEntity>();
        // Each row is mapped exactly as in getByIds. The mapping code is repeated in seven methods
        // (getByIds, getById, firstSeenSince, savedNow, observeAll, observeById, observeSaved), so
        // a schema change must be made in every copy.
        while (_stmt.step()) {
          final JobEntity _item;
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.getText(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.getText(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.getText(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final Long _tmpPostedDate;
          if (_stmt.isNull(_columnIndexOfPostedDate)) {
            _tmpPostedDate = null;
          } else {
            _tmpPostedDate = _stmt.getLong(_columnIndexOfPostedDate);
          }
          final Long _tmpClosingDate;
          if (_stmt.isNull(_columnIndexOfClosingDate)) {
            _tmpClosingDate = null;
          } else {
            _tmpClosingDate = _stmt.getLong(_columnIndexOfClosingDate);
          }
          final String _tmpDetailUrl;
          _tmpDetailUrl = _stmt.getText(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.getText(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.getText(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          final boolean _tmpDetailFetched;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDetailFetched));
          _tmpDetailFetched = _tmp != 0;
          final long _tmpFirstSeenAt;
          _tmpFirstSeenAt = _stmt.getLong(_columnIndexOfFirstSeenAt);
          final long _tmpLastSeenAt;
          _tmpLastSeenAt = _stmt.getLong(_columnIndexOfLastSeenAt);
          final boolean _tmpSaved;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSaved));
          _tmpSaved = _tmp_1 != 0;
          _item = new JobEntity(_tmpId,_tmpSource,_tmpTitle,_tmpCompany,_tmpLocation,_tmpJobType,_tmpCategory,_tmpPostedDate,_tmpClosingDate,_tmpDetailUrl,_tmpLogoUrl,_tmpDescription,_tmpImageUrls,_tmpApplyEmail,_tmpContentType,_tmpDetailFetched,_tmpFirstSeenAt,_tmpLastSeenAt,_tmpSaved);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns a one-time snapshot of rows whose saved column is exactly 1, the value setSaved writes
  // for true; observeSaved runs the same query as a Flow.
  @Override
  public Object savedNow(final Continuation<? super List<JobEntity>> $completion) {
    final String _sql = "SELECT * FROM jobs WHERE saved = 1";
    // No parameters, so the column lookups follow the prepare directly.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCompany = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "company");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfJobType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jobType");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfPostedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applyEmail");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved");
        final List<JobEntity> _result = new ArrayList<JobEntity>();
        while (_stmt.step()) {
          final JobEntity _item;
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.getText(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.getText(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.getText(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final Long _tmpPostedDate;
          if (_stmt.isNull(_columnIndexOfPostedDate)) {
            _tmpPostedDate = null;
          } else {
            _tmpPostedDate = _stmt.getLong(_columnIndexOfPostedDate);
          }
          final Long _tmpClosingDate;
          if (_stmt.isNull(_columnIndexOfClosingDate)) {
            _tmpClosingDate = null;
          } else {
            _tmpClosingDate = _stmt.getLong(_columnIndexOfClosingDate);
          }
          final String _tmpDetailUrl;
          _tmpDetailUrl = _stmt.getText(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.getText(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.getText(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          final boolean _tmpDetailFetched;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDetailFetched));
          _tmpDetailFetched = _tmp != 0;
          final long _tmpFirstSeenAt;
          _tmpFirstSeenAt = _stmt.getLong(_columnIndexOfFirstSeenAt);
          final long _tmpLastSeenAt;
          _tmpLastSeenAt = _stmt.getLong(_columnIndexOfLastSeenAt);
          final boolean _tmpSaved;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSaved));
          _tmpSaved = _tmp_1 != 0;
          _item = new JobEntity(_tmpId,_tmpSource,_tmpTitle,_tmpCompany,_tmpLocation,_tmpJobType,_tmpCategory,_tmpPostedDate,_tmpClosingDate,_tmpDetailUrl,_tmpLogoUrl,_tmpDescription,_tmpImageUrls,_tmpApplyEmail,_tmpContentType,_tmpDetailFetched,_tmpFirstSeenAt,_tmpLastSeenAt,_tmpSaved);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets the saved flag on the row with the given id. An id with no row updates nothing and raises
  // no error, and the method reports no count.
  @Override
  public Object setSaved(final String id, final boolean saved, final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE jobs SET saved = ? WHERE id = ?";
    final Object _outcome = DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // True is stored as 1 and false as 0, the same two values that clearUnsaved, savedNow,
        // observeSaved and purge compare against.
        final int _tmp = saved ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Index 2 is the WHERE placeholder. The indexes follow the order of the question marks in
        // the SQL, the SET value first and the id second, so reordering the SQL would require
        // swapping these bindings.
        _argIndex = 2;
        _stmt.bindText(_argIndex, id);
        // One step runs the UPDATE; it returns no row.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
    if (_outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return _outcome;
    }
    return Unit.INSTANCE;
  }

  // Deletes unsaved rows that meet any of four cutoffs; saved rows are never deleted here.
  // lastSeenAt below lastSeenBefore removes any unsaved row. closingDate below closingBefore
  // applies when a closing date exists. postedDate below postedBefore applies only when
  // closingDate is NULL. lastSeenAt below undatedLastSeenBefore applies only when both dates are
  // NULL. All comparisons are strict.
  @Override
  public Object purge(final long lastSeenBefore, final long closingBefore,
      final long postedBefore, final long undatedLastSeenBefore,
      final Continuation<? super Unit> $completion) {
    // A worked example, with lastSeenBefore 100, closingBefore 50, postedBefore 40 and
    // undatedLastSeenBefore 200. An unsaved row with lastSeenAt 150 and both dates NULL fails the
    // first test, because 150 is not below 100, but meets the last, because 150 is below 200, so
    // it is deleted. An unsaved row with lastSeenAt 150, closingDate 60 and postedDate 10 is kept:
    // 60 is not below 50, and the postedDate test is skipped whenever closingDate is set.
    final String _sql = "DELETE FROM jobs WHERE saved = 0 AND (lastSeenAt < ? OR (closingDate IS NOT NULL AND closingDate < ?) OR (closingDate IS NULL AND postedDate IS NOT NULL AND postedDate < ?) OR (closingDate IS NULL AND postedDate IS NULL AND lastSeenAt < ?))";
    // All four tests sit in one DELETE statement, so each row is judged once against all of them
    // by a single step call inside the write transaction.
    final Object _outcome = DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The four values are bound in the same order as the four question marks. Because all are
        // longs, passing them in the wrong order still compiles and silently changes which cutoff
        // applies to which test. If undatedLastSeenBefore is not above lastSeenBefore, the fourth
        // test removes nothing the first would not. For example, with 50 against 100, any
        // lastSeenAt below 50 is also below 100.
        _stmt.bindLong(_argIndex, lastSeenBefore);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, closingBefore);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, postedBefore);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, undatedLastSeenBefore);
        // One step executes the DELETE over all matching rows at once.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
    if (_outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return _outcome;
    }
    return Unit.INSTANCE;
  }

  // Returns a Flow directly instead of taking a completion. The array names "jobs", the only table
  // the SQL reads. Rows are mapped with the same code as the list queries above.
  @Override
  public Flow<List<JobEntity>> observeAll() {
    // Unfiltered, so every row in the table, saved or not, is part of each emission.
    final String _sql = "SELECT * FROM jobs";
    // The false here is the inTransaction argument. The Flow runs the query when it is collected,
    // and again each time Room reports that the jobs table changed. Each run emits a new list, so
    // collectors see inserts, updates and purges without polling.
    return FlowUtil.createFlow(__db, false, new String[] {"jobs"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved again on every rerun, because each emission prepares a fresh
        // statement.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCompany = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "company");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfJobType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jobType");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfPostedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applyEmail");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved");
        // A new list for each emission; an empty table emits an empty list rather than emitting
        // nothing.
        final List<JobEntity> _result = new ArrayList<JobEntity>();
        while (_stmt.step()) {
          final JobEntity _item;
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.getText(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.getText(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.getText(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final Long _tmpPostedDate;
          if (_stmt.isNull(_columnIndexOfPostedDate)) {
            _tmpPostedDate = null;
          } else {
            _tmpPostedDate = _stmt.getLong(_columnIndexOfPostedDate);
          }
          final Long _tmpClosingDate;
          if (_stmt.isNull(_columnIndexOfClosingDate)) {
            _tmpClosingDate = null;
          } else {
            _tmpClosingDate = _stmt.getLong(_columnIndexOfClosingDate);
          }
          final String _tmpDetailUrl;
          _tmpDetailUrl = _stmt.getText(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.getText(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.getText(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          final boolean _tmpDetailFetched;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDetailFetched));
          _tmpDetailFetched = _tmp != 0;
          final long _tmpFirstSeenAt;
          _tmpFirstSeenAt = _stmt.getLong(_columnIndexOfFirstSeenAt);
          final long _tmpLastSeenAt;
          _tmpLastSeenAt = _stmt.getLong(_columnIndexOfLastSeenAt);
          final boolean _tmpSaved;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSaved));
          _tmpSaved = _tmp_1 != 0;
          _item = new JobEntity(_tmpId,_tmpSource,_tmpTitle,_tmpCompany,_tmpLocation,_tmpJobType,_tmpCategory,_tmpPostedDate,_tmpClosingDate,_tmpDetailUrl,_tmpLogoUrl,_tmpDescription,_tmpImageUrls,_tmpApplyEmail,_tmpContentType,_tmpDetailFetched,_tmpFirstSeenAt,_tmpLastSeenAt,_tmpSaved);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block runs on every rerun, so each statement is closed before its list is
        // emitted.
        _stmt.close();
      }
    });
  }

  // Emits the row with the given id, or null while no such row exists. It emits again after any
  // change to the jobs table, including changes to other rows, because the watch is on the whole
  // table named in the array.
  @Override
  public Flow<JobEntity> observeById(final String id) {
    final String _sql = "SELECT * FROM jobs WHERE id = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"jobs"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is captured when observeById is called and bound again each time the query
        // reruns.
        _stmt.bindText(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCompany = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "company");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfJobType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jobType");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfPostedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applyEmail");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved");
        final JobEntity _result;
        // As in getById, only the first step is used; if the row is later deleted, the next
        // emission becomes null.
        if (_stmt.step()) {
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.getText(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.getText(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.getText(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final Long _tmpPostedDate;
          if (_stmt.isNull(_columnIndexOfPostedDate)) {
            _tmpPostedDate = null;
          } else {
            _tmpPostedDate = _stmt.getLong(_columnIndexOfPostedDate);
          }
          final Long _tmpClosingDate;
          if (_stmt.isNull(_columnIndexOfClosingDate)) {
            _tmpClosingDate = null;
          } else {
            _tmpClosingDate = _stmt.getLong(_columnIndexOfClosingDate);
          }
          final String _tmpDetailUrl;
          _tmpDetailUrl = _stmt.getText(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.getText(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.getText(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          final boolean _tmpDetailFetched;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDetailFetched));
          _tmpDetailFetched = _tmp != 0;
          final long _tmpFirstSeenAt;
          _tmpFirstSeenAt = _stmt.getLong(_columnIndexOfFirstSeenAt);
          final long _tmpLastSeenAt;
          _tmpLastSeenAt = _stmt.getLong(_columnIndexOfLastSeenAt);
          final boolean _tmpSaved;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSaved));
          _tmpSaved = _tmp_1 != 0;
          _result = new JobEntity(_tmpId,_tmpSource,_tmpTitle,_tmpCompany,_tmpLocation,_tmpJobType,_tmpCategory,_tmpPostedDate,_tmpClosingDate,_tmpDetailUrl,_tmpLogoUrl,_tmpDescription,_tmpImageUrls,_tmpApplyEmail,_tmpContentType,_tmpDetailFetched,_tmpFirstSeenAt,_tmpLastSeenAt,_tmpSaved);
        } else {
          // The Flow is declared with element type JobEntity, yet this null is emitted to
          // collectors when the id has no row.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The live form of savedNow: it emits the full list of rows with saved equal to 1 whenever the
  // jobs table changes. A setSaved call therefore produces a new emission with that row added or
  // removed.
  @Override
  public Flow<List<JobEntity>> observeSaved() {
    final String _sql = "SELECT * FROM jobs WHERE saved = 1";
    // Watches only the jobs table, which is the one table the query reads.
    return FlowUtil.createFlow(__db, false, new String[] {"jobs"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCompany = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "company");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfJobType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jobType");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfPostedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfImageUrls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applyEmail");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved");
        // An empty list is emitted while nothing is saved.
        final List<JobEntity> _result = new ArrayList<JobEntity>();
        while (_stmt.step()) {
          final JobEntity _item;
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.getText(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.getText(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.getText(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final Long _tmpPostedDate;
          if (_stmt.isNull(_columnIndexOfPostedDate)) {
            _tmpPostedDate = null;
          } else {
            _tmpPostedDate = _stmt.getLong(_columnIndexOfPostedDate);
          }
          final Long _tmpClosingDate;
          if (_stmt.isNull(_columnIndexOfClosingDate)) {
            _tmpClosingDate = null;
          } else {
            _tmpClosingDate = _stmt.getLong(_columnIndexOfClosingDate);
          }
          final String _tmpDetailUrl;
          _tmpDetailUrl = _stmt.getText(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.getText(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.getText(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          final boolean _tmpDetailFetched;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDetailFetched));
          _tmpDetailFetched = _tmp != 0;
          final long _tmpFirstSeenAt;
          _tmpFirstSeenAt = _stmt.getLong(_columnIndexOfFirstSeenAt);
          final long _tmpLastSeenAt;
          _tmpLastSeenAt = _stmt.getLong(_columnIndexOfLastSeenAt);
          final boolean _tmpSaved;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSaved));
          _tmpSaved = _tmp_1 != 0;
          _item = new JobEntity(_tmpId,_tmpSource,_tmpTitle,_tmpCompany,_tmpLocation,_tmpJobType,_tmpCategory,_tmpPostedDate,_tmpClosingDate,_tmpDetailUrl,_tmpLogoUrl,_tmpDescription,_tmpImageUrls,_tmpApplyEmail,_tmpContentType,_tmpDetailFetched,_tmpFirstSeenAt,_tmpLastSeenAt,_tmpSaved);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the total number of rows in jobs, saved and unsaved alike, as a one-time read.
  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM jobs";
    // Read-only and outside a transaction, like the other one-shot queries.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) yields exactly one row even on an empty table, where it is 0, so the else
        // branch only gives the same answer as a fallback.
        if (_stmt.step()) {
          final int _tmp;
          // The aggregate has no column name to look up, so it is read by position 0, and the long
          // is narrowed to int to fit the Integer result type.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        // The int is boxed to Integer as the continuation's value.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Holds static metadata only; its private constructor limits it to the single Companion field
  // above.
  public static final class Companion {
    private Companion() {
    }

    /**
     * Empty because every column maps directly to a String, Long, long or boolean, so no type
     * converters are needed.
     */
    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
