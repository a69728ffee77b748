/*
 * Runs alert checks as WorkManager background work, picking the check from the "kind" input and
 * turning its outcome into a Result.
 */
package com.renrelio.app.alerts

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.AlertChecks

object Alerts {
    // Runs the alert check selected by the "kind" input value.
    class AlertWorker(
        ctx: Context,
        params: WorkerParameters,
    ) : CoroutineWorker(ctx, params) {
        override suspend fun doWork(): Result {
            // A missing or non-string kind succeeds without running any check, so WorkManager does
            // not retry it.
            val kind = inputData.keyValueMap["kind"] as? String ?: return Result.success()
            return when (kind) {
                "alerts.deadlines" -> {
                    AlertChecks.checkDeadlines(applicationContext)
                    Result.success()
                }
                "alerts.new_jobs" -> {
                    // A false return from the new-jobs check asks WorkManager to retry; the
                    // deadline kind and unknown kinds report success.
                    if (AlertChecks.checkNewJobs(applicationContext)) Result.success() else Result.retry()
                }
                else -> Result.success()
            }
        }
    }
}
