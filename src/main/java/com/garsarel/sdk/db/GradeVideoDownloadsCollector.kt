/*
 * Converts each batch of video download rows into per-subject counts of downloaded items and emits
 * them downstream. Rows with a listed status are grouped by subject id, and each group goes
 * through the repository's overall chapter progress calculation; only the resulting item count is
 * forwarded.
 */
package com.garsarel.sdk.db

import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.table.VideoDownloadProgress
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnalyticsErrorHelper
import unnamed.SubjectDownloadCount

class GradeVideoDownloadsCollector(
    private val impl: LocalRepoImpl,
    private val downloadAction: Int,
    private val collector: FlowCollector<List<SubjectDownloadCount>>
) : FlowCollector<List<VideoDownloadProgress>> {

    override suspend fun emit(value: List<VideoDownloadProgress>) {
        AnalyticsErrorHelper.log("total number of items: ",value.size,"LocalRepoImpl")
        val item = mutableListOf<VideoDownloadProgress>()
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

        // Groups keep the order in which subject ids first appear; a subject whose rows were all
        // filtered out gets no entry, and an empty batch emits an empty list.
        val map = item.groupBy { it.subjectId }
        collector.emit(map.entries.map {
            AnalyticsErrorHelper.log("overall downloads: ",it.value.size,"LocalRepoImpl")
            // The second argument is always an empty list here, so only the grouped video rows and
            // the download action feed the calculation.
            val data = impl.overallChapterDownloadProgress(it.value, listOf(), downloadAction)
            Log.d("LocalRepoImpl","DownloadsProgress - total items downloaded: ${data.totalItemsDownload}")
            SubjectDownloadCount(it.key,data.totalItemsDownload)
        })
    }
}
