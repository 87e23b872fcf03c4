package com.garsarel.sdk.db

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import unnamed.ChapterDownloadProgress

suspend fun FlowCollector<List<ChapterDownloadProgress>>.subjectVideoDownloadsProgress(gradeId: Long?, impl: LocalRepoImpl, subjectId: Long, downloadAction: Int) {
    // Without a grade (or a dao flow) a single empty list is emitted
    val flow =  gradeId?.let {
        impl.dao.getVideoDownloadProgressOnSubjectFlow(subjectId, it)
    } ?: flowOf(listOf())

    // Suspends while the dao flow is live; each emitted list is regrouped per chapter and
    // forwarded to this collector.
    flow.collect(SubjectVideoDownloadsProgressCollector(impl = impl, subjectId = subjectId, downloadAction = downloadAction, flowCollector = this))
}
