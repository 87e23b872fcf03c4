package com.garsarel.data.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garsarel.data.db.table.v2.LessonEntity
import com.garsarel.data.entities.PreloadedGrade
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.provider.ReadJsonFileState
import java.lang.reflect.Type
import timber.log.Timber

class LocalRepoImpl(
    private val spHelper: SPHelper,
    private val dao: GarsaRelDao
) : LocalRepo {

    private suspend fun parsingPreloadedContentState(
        readFileResult: ReadJsonFileState.Success,
        isJsonFileAlreadyAvailable: Boolean = true
    ): ParsingPreloadedContentState {
        val preloadedContent = deserializePreloadedContent(readFileResult.jsonFile)
        return if (preloadedContent != null) {
            if (isCurrentUsersGradePartOfPreloadedGradeGroup(preloadedContent)) {
                Timber.d("DecryptionWorker - user is part of grade")
                // A local encryption flag counts only when the JSON file was already on disk; a
                // freshly read file is always parsed and inserted again.
                if (isJsonFileAlreadyAvailable) {
                    if (spHelper.isLocalEncryptionSuccessful()) {
                        ParsingPreloadedContentState.EncryptionSuccessfulAlready
                    } else {
                        getPreloadedContents(preloadedContent)
                    }
                } else {
                    getPreloadedContents(preloadedContent)
                }
            } else {
                Timber.d("DecryptionWorker - user is not part of grade")
                ParsingPreloadedContentState.UserNotPartOfGradeGroup
            }
        } else {
            // Deserialization returned null, either from a caught exception or a null parse
            // result.
            ParsingPreloadedContentState.Failure(null)
        }
    }


    /**
     * Walks the tree grade → subject → chapter → quest → lesson and returns how many lesson rows
     * were newly saved.
     */
    private suspend fun insertPreloadedContent(
        grade: List<PreloadedGrade>
    ): Int {
        var onlineModeLessonPathsUpdateSuccessCount = 0
        grade.forEach { preloadGrade ->

            preloadGrade.subjects.forEach { subject ->

                subject.chapters.forEach { chapter ->

                    chapter.preloadedQuests.forEach { quest ->

                        quest.preloadedLessons.forEach { lesson ->

                            val subjectID = subject.id.toLong()
                            val chapterID = chapter.id.toLong()
                            val questID = quest.id.toLong()
                            val lessonID = lesson.id.toLong()

                            // Two DAO lookups run for every lesson, so the cost grows with the
                            // total lesson count.
                            val localRecordCount =
                                dao.checkRecordCountForLesson(subjectID, chapterID, questID, lessonID)

                            val onlineRecordCount =
                                dao.checkRecordCountForOnlineLesson(
                                    subjectID,
                                    chapterID,
                                    questID,
                                    lessonID
                                )
                            // Insert only when no local row exists for this
                            // subject/chapter/quest/lesson ID tuple. If a row exists, only the
                            // encryption path is updated, and only when exactly one online row
                            // matches; any other count leaves the lesson untouched.
                            if (localRecordCount == 0) {
                                // Missing nullable text fields are stored as empty strings, and
                                // new rows always start unencrypted.
                                val stored = LessonEntity(
                                    closed_captions_url = lesson.closed_captions_url,
                                    content_code = lesson.content_code,
                                    cover_thumb = lesson.cover_thumb,

                                    cover_updated_at = lesson.cover_updated_at ?: "",
                                    description = lesson.description ?: "",
                                    drm_asset_id = lesson.drm_asset_id ?: "",
                                    free_video_url = lesson.free_video_url,
                                    freebie = lesson.freebie,
                                    icon_thumb = lesson.icon_thumb,
                                    id = lesson.id,
                                    mpd_file = lesson.mpd_file ?: "",
                                    name = lesson.name,
                                    online_mpd_file_path = lesson.online_mpd_file_path ?: "",
                                    position = lesson.position,
                                    subject_id = subject.id,
                                    quest_id = quest.id,
                                    chapter_id = chapter.id,
                                    recommended = lesson.recommended,
                                    tags = lesson.tags,
                                    trivia = lesson.trivia,
                                    video_zip = lesson.video_zip ?: "",
                                    subject_color = subject.subject_theme.key,
                                    chapter_title = chapter.name,
                                    encryption_file_path = lesson.encryption_file_path,
                                    isEncrypted = false,
                                    false,
                                )

                                val insertedID = dao.saveLesson(stored)
                                // Only new inserts with a non-zero row ID are counted;
                                // encryption-path updates in the branch below never add to the
                                // total.
                                if (insertedID != 0L) {
                                    onlineModeLessonPathsUpdateSuccessCount++
                                }
                            } else if (onlineRecordCount == 1) {

                                dao.setEncryptionPath(
                                    subjectID = subjectID,
                                    chapterID = chapterID,
                                    questID = questID,
                                    lessonID = lessonID,
                                    encryptionPath = lesson.encryption_file_path
                                )
                            }
                        }
                    }
                }
            }
        }

        return onlineModeLessonPathsUpdateSuccessCount
    }

    private fun deserializePreloadedContent(preloadedJsonData: String): List<PreloadedGrade>? {

        return try {
            // The anonymous TypeToken subclass keeps the generic List<PreloadedGrade> type, which
            // erasure would otherwise lose for Gson.
            val type: Type = object : TypeToken<List<PreloadedGrade>>() {}.type
            Timber.d("PRELOADED JSON STRING IS $type")
            Gson().fromJson(preloadedJsonData, type) as List<PreloadedGrade>?
        } catch (e: Exception) {
            Timber.d("DecryptionWorker - deserialization exception: ${e.message}")
            null
        }
    }

    private fun isCurrentUsersGradePartOfPreloadedGradeGroup(preloadedContent: List<PreloadedGrade>): Boolean {
        val preloadedGradeNames = preloadedContent.map { it.gradeName }
        val user = spHelper.getUser()
        val userGrade = user?.grade

        val gradeCode = userGrade?.grade_code

        // With no stored user or grade, gradeCode is null, so this is false unless some preloaded
        // grade name is itself null.
        return preloadedGradeNames.contains(gradeCode)
    }

}
