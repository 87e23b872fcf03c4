package com.garsarel.sdk.db

import com.garsarel.sdk.db.OverallDownloadProgress.LessonDownloadProgress
import com.garsarel.sdk.db.OverallDownloadProgress.OverallChapterDownloadProgress
import kotlinx.coroutines.flow.Flow

/** The chapter's download rows as its overall download progress (see ChapterDownloadProgressMappedFlow). */
fun Flow<*>.downloadProgressOnChapterFlowMap(localRepo: LocalRepoImpl, downloadAction: Int): Flow<OverallChapterDownloadProgress> =
    ChapterDownloadProgressMappedFlow(this, localRepo, downloadAction)

/** The lesson's download row as its download progress (see LessonDownloadProgressMappedFlow). */
fun Flow<*>.downloadProgressOnLessonFlowMap(localRepo: LocalRepoImpl): Flow<LessonDownloadProgress> =
    LessonDownloadProgressMappedFlow(this, localRepo)
