/*
 * Adapts a flow of nullable single-video progress rows into a flow of lesson progress. Each
 * collect call wraps the caller's collector in a new LessonDownloadProgressMappingCollector.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.OverallDownloadProgress.LessonDownloadProgress
import com.garsarel.sdk.db.table.VideoDownloadProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LessonDownloadProgressMappedFlow(
    private val upstream: Flow<*>,
    private val localRepo: LocalRepoImpl,
) : Flow<LessonDownloadProgress> {
    override suspend fun collect(collector: FlowCollector<LessonDownloadProgress>) {
        (upstream as Flow<VideoDownloadProgress?>).collect(
            LessonDownloadProgressMappingCollector(collector, localRepo),
        )
    }
}
