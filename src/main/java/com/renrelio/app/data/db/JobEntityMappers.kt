package com.renrelio.app.data.db

import com.renrelio.app.data.models.Job

// Extension forms of the JobEntityKt mappers, as JobRepository calls them.
fun Job.toEntity(): JobEntity = JobEntityKt.toEntity(this)

fun JobEntity.toDomain(): Job? = JobEntityKt.toDomain(this)
