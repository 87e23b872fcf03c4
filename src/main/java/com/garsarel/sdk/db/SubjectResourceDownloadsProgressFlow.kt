package com.garsarel.sdk.db

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<Any?>.subjectResourceDownloadsProgress(gradeId: Long?, impl: LocalRepoImpl, subjectId: Long, downloadAction: Int) {
    // Without a grade (or a dao flow) a single empty list is emitted
    val flow =  gradeId?.let {
        impl.dao.getResourceDownloadProgressOnSubjectFlow(subjectId, it)
    } ?: flowOf(listOf())

    // Suspends for as long as the dao flow keeps emitting; each list is turned into progress and
    // passed on to this collector.
    flow.collect(SubjectResourceDownloadsCollector(impl = impl, downloadAction = downloadAction, collector = this))
}
