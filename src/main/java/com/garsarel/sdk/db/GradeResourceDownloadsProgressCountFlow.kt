/*
 * Streams per-subject resource download counts for one grade by collecting the DAO's grade
 * progress flow through GradeResourceDownloadsCollector.
 */
package com.garsarel.sdk.db

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ListFlow
import unnamed.SubjectDownloadCount

class GradeResourceDownloadsProgressCountFlow(
    private val gradeId: Long?,
    private val impl: LocalRepoImpl,
    private val downloadAction: Int
) {

    suspend operator fun invoke(
        collector: FlowCollector<List<SubjectDownloadCount>>
    ) {
        // A null grade id skips the DAO and uses a ListFlow built from an empty list instead.
        val flow = gradeId?.let {
            impl.dao.getResourceDownloadProgressOnGradeFlow(it)
        } ?: ListFlow(listOf(), 1)
        flow.collect(GradeResourceDownloadsCollector(impl,downloadAction,collector))
    }
}
