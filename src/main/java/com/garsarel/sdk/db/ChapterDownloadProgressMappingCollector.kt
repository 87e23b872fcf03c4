/*
 * Turns each upstream list of video progress rows into one chapter-wide progress value and
 * forwards it downstream, so each list received produces exactly one emission.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.OverallDownloadProgress.OverallChapterDownloadProgress
import com.garsarel.sdk.db.table.VideoDownloadProgress
import kotlinx.coroutines.flow.FlowCollector

class ChapterDownloadProgressMappingCollector(
    private val downstream: FlowCollector<OverallChapterDownloadProgress>,
    private val localRepo: LocalRepoImpl,
    private val referenceItemCount: Int,
) : FlowCollector<List<VideoDownloadProgress>> {
    override suspend fun emit(value: List<VideoDownloadProgress>) {
        val trans =
            when (value.isEmpty()) {
                // An empty list emits DEFAULT and never calls the repository.
                true -> OverallChapterDownloadProgress.DEFAULT

                // A non-empty list is combined by the repository, measured against
                // referenceItemCount.
                false ->
                    localRepo.overallLessonGroupDownloadProgress(
                        items = value,
                        referenceItemCount = referenceItemCount,
                    )
            }
        downstream.emit(trans)
    }
}
