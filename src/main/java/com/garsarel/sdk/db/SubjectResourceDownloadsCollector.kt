/*
 * Turns each batch of resource download rows into per-lesson progress summaries for a downstream
 * collector. Rows with a listed status are grouped by lesson id; each group's overall progress,
 * status and downloaded count come from the repository's resource progress calculation, and the
 * group size becomes the total.
 */
package com.garsarel.sdk.db

import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnalyticsErrorHelper
import unnamed.SubjectDownloadProgress

class SubjectResourceDownloadsCollector(
    private val impl: LocalRepoImpl,
    private val downloadAction: Int,
    private val collector: FlowCollector<List<SubjectDownloadProgress>>
): FlowCollector<List<ResourcesDownloadProgress>>{
    override suspend fun emit(value: List<ResourcesDownloadProgress>) {
        AnalyticsErrorHelper.log("total number of items: ",value.size,"LocalRepoImpl")
        val item = mutableListOf<ResourcesDownloadProgress>()
        // Keep only downloads that are active, waiting or finished
        value.forEach {
            if(listOf(
                    Status.DOWNLOADING.value,
                    Status.QUEUED.value,
                    Status.COMPLETED.value,
                    Status.ADDED.value,
                    Status.PAUSED.value
                ).contains(it.status))
                item.add(it)
        }
        // Grouping is by lessonId, not subject id, and each key is emitted as the chapterId of its
        // summary.
        val map = item.groupBy { it.lessonId }
        collector.emit(map.entries.map {
            // Counts only rows that passed the status filter: three kept rows and two filtered out
            // give totalItems 3.
            val totalResources = it.value.size
            AnalyticsErrorHelper.log("overall downloads: ",totalResources,"LocalRepoImpl")
            val data = impl.overallResourcesDownloadProgress(it.value, downloadAction)
            Log.d("LocalRepoImpl","DownloadsProgress - total items downloaded: ${data.totalItemsDownload}")
            SubjectDownloadProgress(
                overallProgress = data.overallProgress,
                overallStatus = data.overallStatus,
                totalItemsDownloaded = data.totalItemsDownload,
                totalItems = totalResources,
                chapterId = it.key
            )
        })
    }
}
