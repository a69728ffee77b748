package com.renrelio.app.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row in the Room cache. */
@Entity(tableName = "jobs")
data class JobEntity(
    @PrimaryKey val id: String,
    val source: String,
    val title: String,
    val company: String?,
    val location: String?,
    val jobType: String?,
    val category: String?,
    val postedDate: Long?,
    val closingDate: Long?,
    val detailUrl: String,
    val logoUrl: String?,
    val description: String?,
    val imageUrls: String?,
    val applyEmail: String?,
    val contentType: String,
    val detailFetched: Boolean,
    val firstSeenAt: Long,
    val lastSeenAt: Long,
    val saved: Boolean,
)
