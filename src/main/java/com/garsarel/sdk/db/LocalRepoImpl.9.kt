package com.garsarel.sdk.db

import android.content.Context
import android.util.Log
import com.garsarel.sdk.api.response.PreloadedGrade
import com.garsarel.sdk.db.entities.FtsSearch
import com.garsarel.sdk.db.entities.Theme
import com.garsarel.sdk.db.table.v2.ChapterEntity
import com.garsarel.sdk.db.table.v2.LessonEntity
import com.garsarel.sdk.db.table.v2.QuestEntity
import com.garsarel.sdk.db.table.v2.SubjectEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.LocalRepo
import java.io.File

internal class LocalRepoImpl(
    private val appContext: Context,
    val dao: GarsaRelDao,
    private val json: Json
) : LocalRepo {
    companion object {
        /**
         * Ordinals are used as search ranks (LESSON 0 up to LIVE_LESSON 6), so reordering these
         * constants changes ranking.
         */
        enum class SEARCH_GROUP {
            LESSON, QUEST, CHAPTER, TEST, EXAM, MODULE, LIVE_LESSON
        }
    }

    /**
     * The database acts as a cache. The preloaded file is read only when no subjects are stored
     * for this country and grade.
     */
    override suspend fun fetchSubjects(countryId: Int, gradeId: Int): List<SubjectEntity> {
        val dbSubjects = dao.fetchSubjects(countryId, gradeId)
        if (dbSubjects.isNotEmpty()) {
            return dbSubjects
        }
        //Save data to db.
        val preloadedFile = File(
            appContext.filesDir,
            "garsaRelPreloadedData/preloaded_content.json"
        )
        // With no preloaded file, nothing is written and the caller gets an empty list.
        if (!preloadedFile.exists()) {
            return emptyList()
        }
        // Malformed JSON throws here and propagates to the caller before anything is saved.
        val grades =
            json.decodeFromString(
                ListSerializer(PreloadedGrade.serializer()),
                preloadedFile.readText()
            )
        // The first grade wins, matched by id or by name, e.g. gradeId 7 also matches "GRA7". An
        // unmatched grade returns empty without saving.
        val grade = grades.firstOrNull { it.gradeId == gradeId || it.gradeName == "GRA$gradeId" }
            ?: return emptyList()

        val ftsSearches = mutableListOf<FtsSearch>()
        // All subjects are stored as one list first. Each subject is then saved again with its
        // chapters, quests and lessons, and the search rows it yields are collected.
        saveSubjects(grade.subjects.map { subject ->
            SubjectEntity(
                "",
                subject.enabled_for_chat,
                subject.icon ?: "",
                subject.icon_web ?: "",
                subject.icon_web_with_bg ?: "",
                subject.icon_with_bg ?: "",
                subject.id,
                subject.name,
                subject.position,
                subject.scopes,
                subject.subject_theme.key,
                subject.theme_background ?: "",
                subject.theme_background_web ?: "",
                countryId,
                gradeId
            )
        })

        grade.subjects.forEach { subject ->
            ftsSearches += saveSubject(
                SubjectEntity(
                    "",
                    subject.enabled_for_chat,
                    subject.icon ?: "",
                    subject.icon_web ?: "",
                    subject.icon_web_with_bg ?: "",
                    subject.icon_with_bg ?: "",
                    subject.id,
                    subject.name,
                    subject.position,
                    subject.scopes,
                    subject.subject_theme.key,
                    subject.theme_background ?: "",
                    subject.theme_background_web ?: "",
                    163,
                    gradeId
                ),
                subject.chapters.map { chapter ->
                    ChapterEntity(
                        chapter.content_code,
                        chapter.created_at,
                        chapter.description ?: "",
                        chapter.grade_id,
                        chapter.has_practice,
                        chapter.has_test,
                        chapter.icon_thumb,
                        chapter.id,
                        chapter.name,
                        chapter.position ?: -1,
                        chapter.published_at,
                        chapter.subject_id, chapter.updated_at,
                        subject.subject_theme.key
                    )
                },
                subject.chapters.flatMap { chapter ->
                    chapter.preloadedQuests.map { quest ->
                        QuestEntity(
                            quest.content_code,
                            quest.description ?: "",
                            quest.icon_thumb,
                            quest.id,
                            quest.name,
                            quest.no_of_lessons,
                            0,
                            quest.position ?: -1,
                            chapter.id,
                            quest.recommended,
                            subject.subject_theme.key
                        )
                    }
                },
                subject.chapters.flatMap { chapter ->
                    chapter.preloadedQuests.flatMap { quest ->
                        quest.preloadedLessons.map { lesson ->
                            LessonEntity(
                                lesson.closed_captions_url, lesson.content_code ?: "",
                                lesson.cover_thumb ?: "",
                                lesson.cover_updated_at ?: "",
                                lesson.description ?: "",
                                lesson.drm_asset_id ?: "",
                                lesson.freebie, lesson.icon_thumb ?: "", lesson.id,
                                lesson.mpd_file ?: "", lesson.name ?: "",
                                lesson.online_mpd_file_path ?: "", lesson.position ?: -1,
                                subject.id, lesson.quest_id, chapter.id,
                                lesson.recommended, lesson.tags ?: "", lesson.trivia,
                                lesson.video_zip ?: "", subject.subject_theme.key, chapter.name,
                                lesson.encryption_file_path, false, false
                            )
                        }
                    }
                },
                grade.gradeId.toLong()
            )
        }
        // The search index is updated once, in a batch, after every subject is saved, and skipped
        // when nothing was collected.
        if (ftsSearches.isNotEmpty()) {
            updateFtsSearch(ftsSearches)
        }
        // The result is built from the file data rather than re-read from the database. It carries
        // the caller's countryId and gradeId.
        return grade.subjects.map { subject ->
            SubjectEntity(
                "",
                subject.enabled_for_chat,
                subject.icon ?: "",
                subject.icon_web ?: "",
                subject.icon_web_with_bg ?: "",
                subject.icon_with_bg ?: "",
                subject.id,
                subject.name,
                subject.position,
                subject.scopes,
                subject.subject_theme.key,
                subject.theme_background ?: "",
                subject.theme_background_web ?: "",
                countryId,
                gradeId
            )
        }
    }

    /**
     * Runs on the IO dispatcher. Any failure, including first() finding no "chapter-detail"
     * component, is logged and yields null. An empty journey list is still valid.
     */
    override suspend fun fetchTheme(subjectThemeKey: String): Theme? = withContext(Dispatchers.IO) {
        try {
            val theme = dao.fetchTheme(subjectThemeKey)
            val backgroundComponents = dao.fetchBackgroundComponents(subjectThemeKey)
            Theme(
                theme,
                backgroundComponents.first { it.type == "chapter-detail" }
                    .toBackgroundComponent(),
                backgroundComponents.filter { it.type == "journey" }
                    .map { it.toBackgroundComponent() })
        } catch (e: Exception) {
            Log.d(
                "LocalRepoImpl",
                "Caught exception while fetching theme from database, for key: $subjectThemeKey, exception is :$e, message: ${e.message}"
            )
            null
        }
    }

    /**
     * First matching branch wins, and each check is a substring test on every slash-separated
     * segment. "chapter/quest/x" ranks as QUEST (1), because quest is tested before chapter. An
     * empty string or one with no known keyword gives -1.
     */
    private fun String.groupRankOrder(): Int {
        return when {
            this.isEmpty() -> -1
            this.split("/").any { it.contains("lesson") } -> SEARCH_GROUP.LESSON.ordinal
            this.split("/").any { it.contains("live-lesson") } -> SEARCH_GROUP.LIVE_LESSON.ordinal
            this.split("/").any { it.contains("quest") } -> SEARCH_GROUP.QUEST.ordinal
            this.split("/").any { it.contains("chapter") } -> SEARCH_GROUP.CHAPTER.ordinal
            this.split("/").any { it.contains("test") } -> SEARCH_GROUP.TEST.ordinal
            this.split("/").any { it.contains("exam") } -> SEARCH_GROUP.EXAM.ordinal
            this.split("/").any { it.contains("module") } -> SEARCH_GROUP.MODULE.ordinal
            else -> -1
        }
    }
}
