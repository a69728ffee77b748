package com.renrelio.app.data.db;

import android.database.SQLException;

import java.util.ArrayList;
import java.util.List;

import unnamed.b40;
import unnamed.f70;
import unnamed.f81;
import unnamed.fu2;
import unnamed.hi0;
import unnamed.l72;
import unnamed.lb3;
import unnamed.o50;
import unnamed.od2;
import unnamed.te2;
import unnamed.ve2;
import unnamed.vh1;
import unnamed.ym0;
import unnamed.zg0;

/**
 * Reads and writes rows of the jobs table. Every query reads or writes the same nineteen columns.
 * A column added to JobEntity has to be added to the insert and update statements, to every column
 * lookup and to every JobEntity constructor call below.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class JobDao_Impl implements JobDao {
  public static final Companion Companion = new Companion();

  // The one database handle that every method passes on. It is set once in the constructor.
  private final od2 __db;

  private final hi0 __upsertAdapterOfJobEntity;

  public JobDao_Impl(final od2 __db) {
    this.__db = __db;
    // upsertAll calls insert on field a first, and calls handle on field b only after a conflict,
    // with the same entity.
    this.__upsertAdapterOfJobEntity = new hi0(new JobDao_Impl$1(), new JobDao_Impl$2());
  }

  // Writes each entity in list order, one at a time. A null list writes nothing. If any other
  // exception occurs, or a SQLException fails the message checks below, the loop stops at that
  // entity and later entities are not written.
  @Override
  public Object upsertAll(final List<JobEntity> list, final b40 $completion) {
    // Every write method here passes false, true and every read passes true, false. A new method
    // should use the pair that matches its kind.
    final Object _outcome = f70.E($completion, __db, false, true, (_connection) -> {
      final te2 connection = (te2) _connection;
      final hi0 _adapter = JobDao_Impl.this.__upsertAdapterOfJobEntity;
      if (list != null) {
        for (Object _entity : list) {
          try {
            _adapter.a.insert(connection, _entity);
          } catch (SQLException e) {
            // A uniqueness conflict turns the insert into an update
            final String _message = e.getMessage();
            // A conflict is recognised only from the message text. A SQLException with no message
            // cannot be classified, so it is rethrown.
            if (_message == null) {
              throw e;
            }
            // The message must contain "unique" or one of the two codes. Any other failure
            // propagates instead of being turned into an update.
            if (!fu2.I(_message, "unique", true) && !fu2.I(_message, "2067", false)
                && !fu2.I(_message, "1555", false)) {
              throw e;
            }
            // The fallback update sets every column from this entity, saved included. A row saved
            // earlier becomes unsaved if the incoming entity carries saved false.
            _adapter.b.handle(connection, _entity);
          }
        }
      }
      // The lambda's value is discarded below, so returning lb3.a here carries no data.
      return lb3.a;
    });
    // Only the suspension marker is passed through. Any finished outcome is replaced by lb3.a.
    if (_outcome == o50.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return lb3.a;
  }

  // Deletes every row whose saved column is 0. Rows holding 1 stay.
  @Override
  public Object clearUnsaved(final b40 $completion) {
    final String _sql = "DELETE FROM jobs WHERE saved = 0";
    final Object _outcome = f70.E($completion, __db, false, true, (_connection) -> {
      final ve2 _stmt = ((te2) _connection).j0(_sql);
      try {
        _stmt.Z();
      } finally {
        _stmt.close();
      }
      return lb3.a;
    });
    if (_outcome == o50.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return lb3.a;
  }

  // Returns the rows whose id appears in ids, in query order rather than the order of ids. Ids
  // with no row are missing from the result, and a duplicate id does not duplicate a row. ids must
  // not be null, because its size is read first.
  @Override
  public Object getByIds(final List<String> ids, final b40 $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM jobs WHERE id IN (");
    // Adds one placeholder per id, separated by commas: three ids give "IN (?,?,?)", and an empty
    // list gives "IN ()".
    final int _inputSize = ids.size();
    for (int i = 0; i < _inputSize; i++) {
      _stringBuilder.append("?");
      if (i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count was fixed above from ids.size(). ids must therefore hold the same
    // number of elements when the binding loop below runs.
    return f70.E($completion, __db, true, false, (_connection) -> {
      final ve2 _stmt = ((te2) _connection).j0(_sql);
      try {
        // Placeholders are numbered from 1, and the i-th id in iteration order fills the i-th
        // placeholder.
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.o(_item, _argIndex);
          _argIndex++;
        }
        // Column positions are looked up by name once per query, so the row loop does not depend
        // on the column order that SELECT * yields.
        final int _columnIndexOfId = vh1.p(_stmt, "id");
        final int _columnIndexOfSource = vh1.p(_stmt, "source");
        final int _columnIndexOfTitle = vh1.p(_stmt, "title");
        final int _columnIndexOfCompany = vh1.p(_stmt, "company");
        final int _columnIndexOfLocation = vh1.p(_stmt, "location");
        final int _columnIndexOfJobType = vh1.p(_stmt, "jobType");
        final int _columnIndexOfCategory = vh1.p(_stmt, "category");
        final int _columnIndexOfPostedDate = vh1.p(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = vh1.p(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = vh1.p(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = vh1.p(_stmt, "logoUrl");
        final int _columnIndexOfDescription = vh1.p(_stmt, "description");
        final int _columnIndexOfImageUrls = vh1.p(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = vh1.p(_stmt, "applyEmail");
        final int _columnIndexOfContentType = vh1.p(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = vh1.p(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = vh1.p(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = vh1.p(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = vh1.p(_stmt, "saved");
        // An empty result gives an empty list, never null.
        final List<JobEntity> _result = new ArrayList<JobEntity>();
        while (_stmt.Z()) {
          final JobEntity _item_1;
          // id, source, title, detailUrl, contentType and the last four columns are read without a
          // null check. The other columns are checked first because the insert binds them as NULL
          // when the entity field is null.
          final String _tmpId;
          _tmpId = _stmt.p(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.p(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.p(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.p(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.p(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.p(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.p(_columnIndexOfCategory);
          }
          // A boxed Long keeps a missing date as null instead of turning it into a number.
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
          _tmpDetailUrl = _stmt.p(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.p(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.p(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.p(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.p(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.p(_columnIndexOfContentType);
          final boolean _tmpDetailFetched;
          final int _tmp;
          // Flags are stored as integers, and any nonzero value reads as true. The statements in
          // this class only ever store 1 or 0.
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
          // Argument order must match the JobEntity constructor. The values follow the column
          // order of the insert statement.
          _item_1 = new JobEntity(_tmpId,_tmpSource,_tmpTitle,_tmpCompany,_tmpLocation,_tmpJobType,_tmpCategory,_tmpPostedDate,_tmpClosingDate,_tmpDetailUrl,_tmpLogoUrl,_tmpDescription,_tmpImageUrls,_tmpApplyEmail,_tmpContentType,_tmpDetailFetched,_tmpFirstSeenAt,_tmpLastSeenAt,_tmpSaved);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getById(final String id, final b40 $completion) {
    // Returns the matching row, or null when no row has this id. Only the first row is read.
    final String _sql = "SELECT * FROM jobs WHERE id = ?";
    return f70.E($completion, __db, true, false, (_connection) -> {
      final ve2 _stmt = ((te2) _connection).j0(_sql);
      try {
        int _argIndex = 1;
        _stmt.o(id, _argIndex);
        final int _columnIndexOfId = vh1.p(_stmt, "id");
        final int _columnIndexOfSource = vh1.p(_stmt, "source");
        final int _columnIndexOfTitle = vh1.p(_stmt, "title");
        final int _columnIndexOfCompany = vh1.p(_stmt, "company");
        final int _columnIndexOfLocation = vh1.p(_stmt, "location");
        final int _columnIndexOfJobType = vh1.p(_stmt, "jobType");
        final int _columnIndexOfCategory = vh1.p(_stmt, "category");
        final int _columnIndexOfPostedDate = vh1.p(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = vh1.p(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = vh1.p(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = vh1.p(_stmt, "logoUrl");
        final int _columnIndexOfDescription = vh1.p(_stmt, "description");
        final int _columnIndexOfImageUrls = vh1.p(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = vh1.p(_stmt, "applyEmail");
        final int _columnIndexOfContentType = vh1.p(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = vh1.p(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = vh1.p(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = vh1.p(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = vh1.p(_stmt, "saved");
        final JobEntity _result;
        if (_stmt.Z()) {
          final String _tmpId;
          _tmpId = _stmt.p(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.p(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.p(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.p(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.p(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.p(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.p(_columnIndexOfCategory);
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
          _tmpDetailUrl = _stmt.p(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.p(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.p(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.p(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.p(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.p(_columnIndexOfContentType);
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
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The bound is inclusive: since = 1000 also returns a row whose firstSeenAt is exactly 1000.
  @Override
  public Object firstSeenSince(final long since, final b40 $completion) {
    final String _sql = "SELECT * FROM jobs WHERE firstSeenAt >= ?";
    return f70.E($completion, __db, true, false, (_connection) -> {
      final ve2 _stmt = ((te2) _connection).j0(_sql);
      try {
        int _argIndex = 1;
        _stmt.e(_argIndex, since);
        final int _columnIndexOfId = vh1.p(_stmt, "id");
        final int _columnIndexOfSource = vh1.p(_stmt, "source");
        final int _columnIndexOfTitle = vh1.p(_stmt, "title");
        final int _columnIndexOfCompany = vh1.p(_stmt, "company");
        final int _columnIndexOfLocation = vh1.p(_stmt, "location");
        final int _columnIndexOfJobType = vh1.p(_stmt, "jobType");
        final int _columnIndexOfCategory = vh1.p(_stmt, "category");
        final int _columnIndexOfPostedDate = vh1.p(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = vh1.p(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = vh1.p(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = vh1.p(_stmt, "logoUrl");
        final int _columnIndexOfDescription = vh1.p(_stmt, "description");
        final int _columnIndexOfImageUrls = vh1.p(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = vh1.p(_stmt, "applyEmail");
        final int _columnIndexOfContentType = vh1.p(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = vh1.p(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = vh1.p(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = vh1.p(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = vh1.p(_stmt, "saved");
        final List<JobEntity> _result = new ArrayList<JobEntity>();
        while (_stmt.Z()) {
          final JobEntity _item;
          final String _tmpId;
          _tmpId = _stmt.p(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.p(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.p(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.p(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.p(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.p(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.p(_columnIndexOfCategory);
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
          _tmpDetailUrl = _stmt.p(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.p(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.p(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.p(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.p(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.p(_columnIndexOfContentType);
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

  @Override
  public Object savedNow(final b40 $completion) {
    // Matches rows storing exactly 1. setSaved and the insert and update statements store true as
    // 1, so every row they marked saved is listed.
    final String _sql = "SELECT * FROM jobs WHERE saved = 1";
    return f70.E($completion, __db, true, false, (_connection) -> {
      final ve2 _stmt = ((te2) _connection).j0(_sql);
      try {
        final int _columnIndexOfId = vh1.p(_stmt, "id");
        final int _columnIndexOfSource = vh1.p(_stmt, "source");
        final int _columnIndexOfTitle = vh1.p(_stmt, "title");
        final int _columnIndexOfCompany = vh1.p(_stmt, "company");
        final int _columnIndexOfLocation = vh1.p(_stmt, "location");
        final int _columnIndexOfJobType = vh1.p(_stmt, "jobType");
        final int _columnIndexOfCategory = vh1.p(_stmt, "category");
        final int _columnIndexOfPostedDate = vh1.p(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = vh1.p(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = vh1.p(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = vh1.p(_stmt, "logoUrl");
        final int _columnIndexOfDescription = vh1.p(_stmt, "description");
        final int _columnIndexOfImageUrls = vh1.p(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = vh1.p(_stmt, "applyEmail");
        final int _columnIndexOfContentType = vh1.p(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = vh1.p(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = vh1.p(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = vh1.p(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = vh1.p(_stmt, "saved");
        final List<JobEntity> _result = new ArrayList<JobEntity>();
        while (_stmt.Z()) {
          final JobEntity _item;
          final String _tmpId;
          _tmpId = _stmt.p(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.p(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.p(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.p(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.p(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.p(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.p(_columnIndexOfCategory);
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
          _tmpDetailUrl = _stmt.p(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.p(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.p(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.p(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.p(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.p(_columnIndexOfContentType);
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

  // Changes only the saved column of one row, storing true as 1 and false as 0. An id with no row
  // changes nothing and raises no error.
  @Override
  public Object setSaved(final String id, final boolean saved, final b40 $completion) {
    final String _sql = "UPDATE jobs SET saved = ? WHERE id = ?";
    final Object _outcome = f70.E($completion, __db, false, true, (_connection) -> {
      final ve2 _stmt = ((te2) _connection).j0(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = saved ? 1 : 0;
        _stmt.e(_argIndex, _tmp);
        // Index 1 is the new saved value and index 2 is the id, matching the order of the
        // placeholders in the SQL.
        _argIndex = 2;
        _stmt.o(id, _argIndex);
        _stmt.Z();
      } finally {
        _stmt.close();
      }
      return lb3.a;
    });
    if (_outcome == o50.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return lb3.a;
  }

  // Deletes unsaved rows that meet any of four cutoffs; saved rows are never deleted here.
  // lastSeenAt below accModifiedBefore removes any unsaved row. closingDate below accExpiredBefore
  // applies when a closing date exists. postedDate below accPostedBefore applies only when
  // closingDate is NULL. lastSeenAt below unknownFirstSeenBefore applies only when both dates are
  // NULL. All comparisons are strict.
  @Override
  public Object purge(final long accModifiedBefore, final long accExpiredBefore,
      final long accPostedBefore, final long unknownFirstSeenBefore,
      final b40 $completion) {
    // Example with cutoffs 100, 200, 300 and 400 in parameter order, and lastSeenAt 150 in every
    // row. closingDate 190 is deleted. closingDate 250 with postedDate 10 is kept, because a
    // closing date switches off the posted rule. No closing date with postedDate 290 is deleted. A
    // row with neither date is deleted because 150 < 400.
    final String _sql = "DELETE FROM jobs WHERE saved = 0 AND (lastSeenAt < ? OR (closingDate IS NOT NULL AND closingDate < ?) OR (closingDate IS NULL AND postedDate IS NOT NULL AND postedDate < ?) OR (closingDate IS NULL AND postedDate IS NULL AND lastSeenAt < ?))";
    final Object _outcome = f70.E($completion, __db, false, true, (_connection) -> {
      final ve2 _stmt = ((te2) _connection).j0(_sql);
      try {
        // Values are bound in the order the placeholders appear. Swapping two arguments changes
        // which rule uses which cutoff without any error.
        int _argIndex = 1;
        _stmt.e(_argIndex, accModifiedBefore);
        _argIndex = 2;
        _stmt.e(_argIndex, accExpiredBefore);
        _argIndex = 3;
        _stmt.e(_argIndex, accPostedBefore);
        _argIndex = 4;
        _stmt.e(_argIndex, unknownFirstSeenBefore);
        _stmt.Z();
      } finally {
        _stmt.close();
      }
      return lb3.a;
    });
    if (_outcome == o50.COROUTINE_SUSPENDED) {
      return _outcome;
    }
    return lb3.a;
  }

  // Returns ym0 directly instead of taking a completion. The array names "jobs", the only table
  // the SQL reads. Rows are mapped with the same code as the list queries above.
  @Override
  public ym0 observeAll() {
    final String _sql = "SELECT * FROM jobs";
    return l72.B(__db, new String[] {"jobs"}, (_connection) -> {
      final ve2 _stmt = ((te2) _connection).j0(_sql);
      try {
        final int _columnIndexOfId = vh1.p(_stmt, "id");
        final int _columnIndexOfSource = vh1.p(_stmt, "source");
        final int _columnIndexOfTitle = vh1.p(_stmt, "title");
        final int _columnIndexOfCompany = vh1.p(_stmt, "company");
        final int _columnIndexOfLocation = vh1.p(_stmt, "location");
        final int _columnIndexOfJobType = vh1.p(_stmt, "jobType");
        final int _columnIndexOfCategory = vh1.p(_stmt, "category");
        final int _columnIndexOfPostedDate = vh1.p(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = vh1.p(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = vh1.p(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = vh1.p(_stmt, "logoUrl");
        final int _columnIndexOfDescription = vh1.p(_stmt, "description");
        final int _columnIndexOfImageUrls = vh1.p(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = vh1.p(_stmt, "applyEmail");
        final int _columnIndexOfContentType = vh1.p(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = vh1.p(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = vh1.p(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = vh1.p(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = vh1.p(_stmt, "saved");
        final List<JobEntity> _result = new ArrayList<JobEntity>();
        while (_stmt.Z()) {
          final JobEntity _item;
          final String _tmpId;
          _tmpId = _stmt.p(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.p(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.p(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.p(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.p(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.p(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.p(_columnIndexOfCategory);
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
          _tmpDetailUrl = _stmt.p(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.p(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.p(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.p(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.p(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.p(_columnIndexOfContentType);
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

  // The query lambda returns null while no row has this id, and otherwise maps the first row, as
  // in getById.
  @Override
  public ym0 observeById(final String id) {
    final String _sql = "SELECT * FROM jobs WHERE id = ?";
    return l72.B(__db, new String[] {"jobs"}, (_connection) -> {
      final ve2 _stmt = ((te2) _connection).j0(_sql);
      try {
        int _argIndex = 1;
        _stmt.o(id, _argIndex);
        final int _columnIndexOfId = vh1.p(_stmt, "id");
        final int _columnIndexOfSource = vh1.p(_stmt, "source");
        final int _columnIndexOfTitle = vh1.p(_stmt, "title");
        final int _columnIndexOfCompany = vh1.p(_stmt, "company");
        final int _columnIndexOfLocation = vh1.p(_stmt, "location");
        final int _columnIndexOfJobType = vh1.p(_stmt, "jobType");
        final int _columnIndexOfCategory = vh1.p(_stmt, "category");
        final int _columnIndexOfPostedDate = vh1.p(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = vh1.p(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = vh1.p(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = vh1.p(_stmt, "logoUrl");
        final int _columnIndexOfDescription = vh1.p(_stmt, "description");
        final int _columnIndexOfImageUrls = vh1.p(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = vh1.p(_stmt, "applyEmail");
        final int _columnIndexOfContentType = vh1.p(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = vh1.p(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = vh1.p(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = vh1.p(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = vh1.p(_stmt, "saved");
        final JobEntity _result;
        if (_stmt.Z()) {
          final String _tmpId;
          _tmpId = _stmt.p(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.p(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.p(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.p(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.p(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.p(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.p(_columnIndexOfCategory);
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
          _tmpDetailUrl = _stmt.p(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.p(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.p(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.p(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.p(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.p(_columnIndexOfContentType);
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
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Uses the same saved = 1 filter as savedNow.
  @Override
  public ym0 observeSaved() {
    final String _sql = "SELECT * FROM jobs WHERE saved = 1";
    return l72.B(__db, new String[] {"jobs"}, (_connection) -> {
      final ve2 _stmt = ((te2) _connection).j0(_sql);
      try {
        final int _columnIndexOfId = vh1.p(_stmt, "id");
        final int _columnIndexOfSource = vh1.p(_stmt, "source");
        final int _columnIndexOfTitle = vh1.p(_stmt, "title");
        final int _columnIndexOfCompany = vh1.p(_stmt, "company");
        final int _columnIndexOfLocation = vh1.p(_stmt, "location");
        final int _columnIndexOfJobType = vh1.p(_stmt, "jobType");
        final int _columnIndexOfCategory = vh1.p(_stmt, "category");
        final int _columnIndexOfPostedDate = vh1.p(_stmt, "postedDate");
        final int _columnIndexOfClosingDate = vh1.p(_stmt, "closingDate");
        final int _columnIndexOfDetailUrl = vh1.p(_stmt, "detailUrl");
        final int _columnIndexOfLogoUrl = vh1.p(_stmt, "logoUrl");
        final int _columnIndexOfDescription = vh1.p(_stmt, "description");
        final int _columnIndexOfImageUrls = vh1.p(_stmt, "imageUrls");
        final int _columnIndexOfApplyEmail = vh1.p(_stmt, "applyEmail");
        final int _columnIndexOfContentType = vh1.p(_stmt, "contentType");
        final int _columnIndexOfDetailFetched = vh1.p(_stmt, "detailFetched");
        final int _columnIndexOfFirstSeenAt = vh1.p(_stmt, "firstSeenAt");
        final int _columnIndexOfLastSeenAt = vh1.p(_stmt, "lastSeenAt");
        final int _columnIndexOfSaved = vh1.p(_stmt, "saved");
        final List<JobEntity> _result = new ArrayList<JobEntity>();
        while (_stmt.Z()) {
          final JobEntity _item;
          final String _tmpId;
          _tmpId = _stmt.p(_columnIndexOfId);
          final String _tmpSource;
          _tmpSource = _stmt.p(_columnIndexOfSource);
          final String _tmpTitle;
          _tmpTitle = _stmt.p(_columnIndexOfTitle);
          final String _tmpCompany;
          if (_stmt.isNull(_columnIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _stmt.p(_columnIndexOfCompany);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.p(_columnIndexOfLocation);
          }
          final String _tmpJobType;
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null;
          } else {
            _tmpJobType = _stmt.p(_columnIndexOfJobType);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.p(_columnIndexOfCategory);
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
          _tmpDetailUrl = _stmt.p(_columnIndexOfDetailUrl);
          final String _tmpLogoUrl;
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _stmt.p(_columnIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.p(_columnIndexOfDescription);
          }
          final String _tmpImageUrls;
          if (_stmt.isNull(_columnIndexOfImageUrls)) {
            _tmpImageUrls = null;
          } else {
            _tmpImageUrls = _stmt.p(_columnIndexOfImageUrls);
          }
          final String _tmpApplyEmail;
          if (_stmt.isNull(_columnIndexOfApplyEmail)) {
            _tmpApplyEmail = null;
          } else {
            _tmpApplyEmail = _stmt.p(_columnIndexOfApplyEmail);
          }
          final String _tmpContentType;
          _tmpContentType = _stmt.p(_columnIndexOfContentType);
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

  // Returns the number of rows as an int. COUNT(*) yields one row even for an empty table, so the
  // 0 branch only covers a missing result.
  @Override
  public Object count(final b40 $completion) {
    final String _sql = "SELECT COUNT(*) FROM jobs";
    return f70.E($completion, __db, true, false, (_connection) -> {
      final ve2 _stmt = ((te2) _connection).j0(_sql);
      try {
        final int _result;
        if (_stmt.Z()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Holds no state. Its single instance is exposed as JobDao_Impl.Companion.
  public static final class Companion {
    private Companion() {
    }

    public final List<f81> getRequiredConverters() {
      return zg0.f;
    }
  }
}
