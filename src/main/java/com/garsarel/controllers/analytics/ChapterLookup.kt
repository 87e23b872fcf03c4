package com.garsarel.controllers.analytics

import com.garsarel.sdk.db.table.v2.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import unnamed.LocalRepo

/**
 * Fetches on the IO dispatcher (null when no chapter has the id); any fetch exception rethrows to
 * the caller.
 */
suspend fun getChapter(localRepo: LocalRepo, chapterId: Long): ChapterEntity? =
    withContext(Dispatchers.IO) { async { localRepo.fetchChapter(chapterId) }.await() }
