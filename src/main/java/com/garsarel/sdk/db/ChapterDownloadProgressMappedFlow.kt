/*
 * Adapts an upstream flow of VideoDownloadProgress lists into a flow of chapter-wide progress.
 * Each collect call wraps the caller's collector in a new ChapterDownloadProgressMappingCollector,
 * which carries the repository and the reference item count.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.OverallDownloadProgress.OverallChapterDownloadProgress
import com.garsarel.sdk.db.table.VideoDownloadProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChapterDownloadProgressMappedFlow(
    private val upstream: Flow<*>,
    private val localRepo: LocalRepoImpl,
    private val referenceItemCount: Int,
) : Flow<OverallChapterDownloadProgress> {
    override suspend fun collect(collector: FlowCollector<OverallChapterDownloadProgress>) {
        (upstream as Flow<List<VideoDownloadProgress>>).collect(
            ChapterDownloadProgressMappingCollector(collector, localRepo, referenceItemCount),
        )
    }
}
