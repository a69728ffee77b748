/*
 * Room data access for the jobs table: it writes in batches, deletes stale unsaved rows, sets and
 * reads the saved flag, and offers one-shot reads and Flows that re-emit when the table changes.
 * Rows with saved = 1 survive both delete queries.
 */
package com.renrelio.app.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface JobDao {
    @Upsert
    suspend fun upsertAll(list: List<JobEntity>)

    @Query("DELETE FROM jobs WHERE saved = 0")
    suspend fun clearUnsaved()

    /**
     * An unsaved row is deleted when any clause holds. A row with neither date goes once
     * lastSeenAt is before the later of lastSeenBefore and undatedLastSeenBefore. For example,
     * with cutoffs of 100 and 200, an undated row last seen at 150 is deleted.
     */
    @Query("DELETE FROM jobs WHERE saved = 0 AND (lastSeenAt < :lastSeenBefore OR (closingDate IS NOT NULL AND closingDate < :closingBefore) OR (closingDate IS NULL AND postedDate IS NOT NULL AND postedDate < :postedBefore) OR (closingDate IS NULL AND postedDate IS NULL AND lastSeenAt < :undatedLastSeenBefore))")
    suspend fun purge(
        lastSeenBefore: Long,
        closingBefore: Long,
        postedBefore: Long,
        undatedLastSeenBefore: Long,
    )

    @Query("SELECT * FROM jobs WHERE saved = 1")
    suspend fun savedNow(): List<JobEntity>

    @Query("UPDATE jobs SET saved = :saved WHERE id = :id")
    suspend fun setSaved(id: String, saved: Boolean)

    @Query("SELECT * FROM jobs WHERE id = :id")
    suspend fun getById(id: String): JobEntity?

    @Query("SELECT * FROM jobs WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<String>): List<JobEntity>

    @Query("SELECT * FROM jobs WHERE firstSeenAt >= :since")
    suspend fun firstSeenSince(since: Long): List<JobEntity>

    @Query("SELECT COUNT(*) FROM jobs")
    suspend fun count(): Int

    @Query("SELECT * FROM jobs")
    fun observeAll(): Flow<List<JobEntity>>

    @Query("SELECT * FROM jobs WHERE saved = 1")
    fun observeSaved(): Flow<List<JobEntity>>

    @Query("SELECT * FROM jobs WHERE id = :id")
    fun observeById(id: String): Flow<JobEntity?>
}
