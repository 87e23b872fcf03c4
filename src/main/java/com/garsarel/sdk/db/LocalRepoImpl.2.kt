package com.garsarel.sdk.db

import com.garsarel.sdk.api.response.PreloadedGrade
import com.garsarel.sdk.db.table.v2.LessonEntity
import com.garsarel.sdk.sp.PreferenceHelper
import unnamed.LocalRepo

internal class LocalRepoImpl(private val dao: GarsaRelDao, private val spHelper: PreferenceHelper) :
    LocalRepo {

    //region PRELOADED CONTENT
    private suspend fun insertPreloadedContent(preloadedContent: List<PreloadedGrade>): Int {
        var count = 0

        preloadedContent.forEach { preloadedGrade ->
            preloadedGrade.subjects.forEach { subject ->
                subject.chapters.forEach { chapter ->
                    chapter.preloadedQuests.forEach { preloadedQuest ->
                        preloadedQuest.preloadedLessons.forEach {
                            // The DAO lookups take Long ids, while LessonEntity is built from the
                            // raw ids.
                            val subjectId = subject.id.toLong()
                            val chapterId = chapter.id.toLong()
                            val questId = preloadedQuest.id.toLong()
                            val lessonId = it.id.toLong()
                            val lessonRecordCount =
                                dao.checkRecordCountForLesson(
                                    subjectId,
                                    chapterId,
                                    questId,
                                    lessonId
                                )

                            val onlineLessonRecordCount =
                                dao.checkRecordCountForOnlineLesson(
                                    subjectId,
                                    chapterId,
                                    questId,
                                    lessonId
                                )

                            // Order matters: a missing lesson is inserted first; only an existing
                            // lesson that also has an online record gets its encryption path
                            // updated. An existing lesson with no online record is left unchanged.
                            when {
                                // Record not exists
                                lessonRecordCount == 0 -> {
                                    // Missing optional fields become "" and a missing position
                                    // becomes 9999. The last two flags are always false for
                                    // preloaded rows.
                                    val insert = dao.saveLesson(
                                        LessonEntity(
                                            it.closed_captions_url,
                                            it.content_code,
                                            it.cover_thumb,
                                            it.cover_updated_at ?: "",
                                            it.description ?: "",
                                            it.drm_asset_id ?: "",
                                            freebie = it.freebie,
                                            iconThumb = it.icon_thumb,
                                            id = it.id,
                                            it.mpd_file ?: "",
                                            it.name,
                                            it.online_mpd_file_path ?: "",
                                            it.position ?: 9999,
                                            subject.id,
                                            preloadedQuest.id,
                                            chapter.id,
                                            recommended = it.recommended,
                                            it.tags,
                                            it.trivia,
                                            it.video_zip ?: "",
                                            subject.subject_theme.key,
                                            chapterName = chapter.name,
                                            it.encryption_file_path,
                                            false,
                                            false
                                        )
                                    )

                                    // Only a non-zero insert result counts, so the returned total
                                    // excludes updated and skipped lessons.
                                    if (insert != 0L)
                                        ++count
                                }
                                // Record exists but lesson previously loaded online
                                onlineLessonRecordCount == 1 -> {
                                    dao.setEncryptionPath(
                                        subjectId,
                                        chapterId,
                                        questId,
                                        lessonId,
                                        it.encryption_file_path
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        return count
    }

    private fun isCurrentUsersGradePartOfPreloadedGradeGroup(preloadedContent: List<PreloadedGrade>): Boolean {
        // With no stored learner or grade code this is null, so it matches only a grade whose
        // gradeName is also null.
        val grade = spHelper.getLearner()?.grade?.grade_code

        // An empty list gives false.
        return preloadedContent.any { it.gradeName == grade }
    }

    //endregion

    // Wraps a Result into a Response, using the exception's message (or "") on failure
    private fun <T> Result<T>.mapToResponse(): Response<T> =
        if (isSuccess)
            /**
             * A successful Result holding null still gives a SUCCESS response with null data.
             */
            Response(getOrNull(), state = ResponseState.SUCCESS)
        else
            Response(message = exceptionOrNull()?.localizedMessage ?: "", state = ResponseState.ERROR)
}
