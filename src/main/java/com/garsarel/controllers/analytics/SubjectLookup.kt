/*
 * Loads a lesson's subject from the local repository on the IO dispatcher.
 */
package com.garsarel.controllers.analytics

import com.garsarel.sdk.db.table.v2.SubjectEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import unnamed.LocalRepo

/**
 * Keyed by lesson id, not subject id; the result may be null.
 */
suspend fun getSubject(localRepo: LocalRepo, lessonId: Long): SubjectEntity? =
    withContext(Dispatchers.IO) { async { localRepo.getLessonSubject(lessonId) }.await() }
