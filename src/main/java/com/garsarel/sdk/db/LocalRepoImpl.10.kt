package com.garsarel.sdk.db

import android.os.Bundle
import com.garsarel.sdk.api.response.Learner
import unnamed.Analytics
import unnamed.AnalyticsLogger
import unnamed.LocalRepo
import unnamed.UiChapter
import unnamed.UiLesson
import unnamed.UiQuest
import unnamed.UiQuestToResume
import unnamed.logUnexpectedError
import unnamed.toAnalyticsParam

class LocalRepoImpl(
    private val dao: GarsaRelDao,
    private val analytics: Analytics
) : LocalRepo {

     /**
      * Returns null when no chapter row has this id.
      */
     override suspend fun fetchUiChapter(chapterId: Long): UiChapter? {
        val chapter = dao.fetchChapter(chapterId)
        var uiChapter: UiChapter? = null
        if (chapter != null) {
            val quests = dao.fetchQuestsForChapterId(chapter.id.toLong())
            // One progress value per quest, in the same order as quests, so an index in one list
            // matches the other.
            val questProgresses: List<Float> = quests.map { quest ->
                dao.getQuestProgress(quest.id).toFloat()
            }
            uiChapter = UiChapter(
                chapter = chapter,
                quests = quests,
                questProgresses = questProgresses
            )
        }
        return uiChapter
    }

    override suspend fun fetchUiLesson(lessonId: Long): UiLesson? {
        var item = dao.fetchLesson(lessonId)

        var uiLesson: UiLesson? = null
        if (item != null) {

            var chapter_name: String? = null
            // Without a chapter_id the lesson keeps whatever chapter_name it already had; a
            // chapter_id with no matching row leaves the name null.
            if (item.chapter_id != null) {
                var chapterItem = dao.fetchChapter(item.chapter_id.toLong())
                chapter_name = chapterItem?.name
                item = item.copy(chapter_name = chapter_name)
            }

            val subjectItem = dao.fetchSubject(item.subject_id)
            var closedCaptionsFinalUrl: String? = null
            // An empty caption URL is passed on as null, so the lesson only carries a caption file
            // when the URL has text.
            if(item.closed_captions_url != null && !item.closed_captions_url.isNullOrEmpty()){
                closedCaptionsFinalUrl = item.closed_captions_url
            }
            // liveStatus, locked and watched are always built as "", false and false here,
            // whatever is stored.
            uiLesson = UiLesson(
                id = item.id,
                quest_id = item.quest_id,
                name = item.name,
                description = item.description,
                contentCode = item.content_code,
                freebie = item.freebie,
                position = item.position,
                recommended = item.recommended,
                liveStatus = "",
                icon_thumb = item.icon_thumb,
                trivia = item.trivia,
                cover_thumb = item.cover_thumb,
                cover_updated_at = item.cover_updated_at,
                subjectThemeKey = item.subjectThemeKey,
                locked = false,
                subject_name = subjectItem.name,
                subject_content_code = subjectItem.content_code,
                video_zip = item.video_zip,
                mpd_file = item.mpd_file,
                drm_asset_id = item.drm_asset_id,
                closed_captions_file = closedCaptionsFinalUrl,
                watched = false,
                chapter_name = item.chapter_name,
                chapter_id = item.chapter_id,
                encryption_file_path = item.encryption_file_path,
                is_lesson_encrypted = item.is_lesson_encrypted
            )
        }
        return uiLesson
    }


    override suspend fun fetchUiQuest(questId: Long): UiQuest? {
        val questDb = dao.fetchQuest(questId)
        val questPrgress = dao.getQuestProgress(questId)
        return questDb.let { UiQuest(quest = questDb, questProgress = questPrgress.toFloat()) }
    }

    suspend fun fetchUiQuestToResume(questId: Long): UiQuestToResume?
    {
        val questDb = dao.fetchQuest(questId)
        var chapterItem = dao.fetchChapter(questDb.chapter_id)
        // Only a quest whose chapter row exists can be resumed; otherwise the result is null.
        if(chapterItem != null){
            var subjectItem = dao.fetchSubject(chapterItem.subject_id)
            val uiQuest = UiQuest(quest = questDb, questProgress = dao.getQuestProgress(questId).toFloat())
            return UiQuestToResume(subjectItem.id, subjectItem.name, uiQuest)
        }
        return null
    }


    override suspend fun fillGradeDisplayName(learners: List<Learner>): Result<Unit> {

        runCatching {
            dao.fillGradeDisplayName(learners)
        }.onFailure {
            val errorParams = Bundle().apply {
                putString("Error", it.localizedMessage?.toAnalyticsParam())
            }
            // On failure the caller gets whatever logUnexpectedError returns, not the caught
            // exception; analytics must be an AnalyticsLogger or this cast throws.
            return (analytics as AnalyticsLogger).logUnexpectedError(
                event = "Something is wrong. Please try again after sometime.",
                errorParams = errorParams
            )
        }

        return Result.success(Unit)
    }

}
