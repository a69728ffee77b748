package com.renrelio.app.data.db;

import java.util.List;

import unnamed.Continuation;
import unnamed.ValueStream;

public interface JobDao {
    Object upsertAll(List<JobEntity> list, Continuation continuation);

    Object clearUnsaved(Continuation continuation);

    Object purge(
            long firstSeenCutoff,
            long lastSeenCutoff,
            long postedCutoff,
            long closingCutoff,
            Continuation continuation);

    Object savedNow(Continuation continuation);

    Object setSaved(String id, boolean saved, Continuation continuation);

    Object getById(String id, Continuation continuation);

    Object getByIds(List<String> ids, Continuation continuation);

    Object firstSeenSince(long since, Continuation continuation);

    Object count(Continuation continuation);

    ValueStream observeAll();

    ValueStream observeSaved();

    ValueStream observeById(String id);
}
