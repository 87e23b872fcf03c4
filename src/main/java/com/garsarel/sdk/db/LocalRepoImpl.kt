package com.garsarel.sdk.db

import android.content.Context
import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.api.response.PreloadedGrade
import com.garsarel.sdk.api.response.PreloadedLessonData
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import com.garsarel.sdk.repositories.DownloadFilter2
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.Analytics
import unnamed.DownloadItem
import unnamed.LessonDownloadInfo
import unnamed.LocalRepo
import unnamed.ModuleItem
import unnamed.ModuleWithLiveLessons

private const val TAG = "LocalRepoImpl"

class LocalRepoImpl(
    private val appContext: Context,
    private val spHelper: PreferenceHelper,
    private val dao: GarsaRelDao,
    private val analytics: Analytics,
    private val json: Json,
) : LocalRepo {

    // Cache for preloaded grades
    private var cachedPreloadedGrades: List<PreloadedGrade> = emptyList()

    companion object {
        enum class SEARCH_GROUP {
            LESSON, QUEST, CHAPTER, TEST, EXAM, MODULE, LIVE_LESSON
        }
    }

    /**
     * Counts only downloads that have started: downloading, completed, or queued/added with
     * progress above zero. A queued item at 0 progress and any paused item are left out.
     */
    private fun activeDownloadsSize(totalItemsToDownload: List<VideoDownloadProgress>): Int {
        return totalItemsToDownload.count {
            it.status == Status.DOWNLOADING.value ||
                    it.status == Status.COMPLETED.value ||
                    ((it.status == Status.QUEUED.value || it.status == Status.ADDED.value)
                            && it.progress > 0)
        }.also { count ->
            Log.d(TAG, "activeDownloadsSize: $count")
        }
    }

    /**
     * Applies the same rule as activeDownloadsSize to resource rows. It logs under the same
     * message, so the two counts look alike in the log.
     */
    private fun activeResourceDownloadsSize(totalItemsToDownload: List<ResourcesDownloadProgress>): Int {
        return totalItemsToDownload.count {
            it.status == Status.DOWNLOADING.value ||
                    it.status == Status.COMPLETED.value ||
                    ((it.status == Status.QUEUED.value || it.status == Status.ADDED.value)
                            && it.progress > 0)
        }.also { count ->
            Log.d(TAG, "activeDownloadsSize: $count")
        }
    }

    private suspend fun getDownloadState(
        isChapterDownloadScreen: Int,
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        myDownloads: DownloadFilter2,
        questId: Long,
        lessonId: Long
    ): OverallDownloadProgress {
        // Only the value 1 selects the chapter view. Any other value, such as 0 or 2, takes the
        // lesson path.
        val item = if (isChapterDownloadScreen == 1) {
            Log.d(TAG, "show progress for chapter download")
            getDownloadProgressOnChapter(
                subjectId,
                chapterId,
                downloadAction,
                myDownloads = myDownloads
            )
        } else {
            Log.d(TAG, "show progress for lesson download")
            getDownloadProgressOnLesson(
                subjectId,
                chapterId,
                questId = questId,
                lessonId = lessonId
            )
        }

        return item
    }

    private suspend fun getResourceDownloadState(
        isMultipleDownload: Boolean,
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        myDownloads: DownloadFilter2,
        questId: Long,
        lessonId: Long,
        resourceId: Int
    ): OverallDownloadProgress {
        val item = if (isMultipleDownload) {
            Log.d(TAG, "show progress for multiple resources download")
            getDownloadProgressOnResources(
                subjectId,
                chapterId,
                questId = questId,
                lessonId = lessonId,
                downloadAction = downloadAction,
                myDownloads = myDownloads
            )
        } else {
            Log.d(TAG, "show progress for single resources download")
            getDownloadProgressOnResource(
                subjectId,
                chapterId,
                questId = questId,
                lessonId = lessonId,
                resourceId
            )
        }

        return item
    }

    /**
     * Only the raw codes 1, 2, 4 and 9 are mapped. Every other code becomes NONE, so a paused or
     * failed row is reported as NONE here.
     */
    private fun getRealStatus(value: Int): Status {
        return when (value) {
            1 -> {
                Status.QUEUED
            }

            2 -> {
                Status.DOWNLOADING

            }

            4 -> {
                Status.COMPLETED
            }

            9 -> {
                Status.ADDED
            }

            else -> {
                Status.NONE
            }
        }
    }

    private suspend fun getDownloadsOnChapter(
        subjectId: Long,
        chapterId: Long
    ): List<DownloadItem> {
        val items = mutableListOf<DownloadItem>()
        val lessons = getVideoLessonsUrl(subjectId, chapterId)
        lessons.forEach {
            val downloadItem = dao.getDownloadProgressOnLesson(
                subjectId = subjectId,
                chapterId = chapterId,
                questId = it.questId,
                lessonId = it.lessonType
            )
            // Lessons with no progress row are dropped, so the result can be shorter than the
            // lesson list.
            if (downloadItem != null) {
                // Each kept lesson costs one more quest lookup.
                val quest = dao.fetchQuest(it.questId)
                val item = DownloadItem(
                    progress = downloadItem.progress,
                    status = downloadItem.status,
                    info = LessonDownloadInfo(
                        downloadItem = it,
                        isFromBulkDownload = downloadItem.isFromBulkDownload,
                        questName = quest.name
                    )
                )
                items.add(item)
            }
        }
        return items
    }

    private suspend fun getModulesAndLiveLesson(modulesList: List<ModuleItem>): List<ModuleWithLiveLessons> {
        val combinedList = mutableListOf<ModuleWithLiveLessons>()
        val moduleIds =
            modulesList.map { moduleItem -> moduleItem.moduleId }
        // Upcoming live lessons for all modules are loaded in one query and then split by module,
        // rather than queried once per module.
        val upcomingLiveLessons = dao.getUpcomingLiveLessonByModuleIds(moduleIds)
    // Group lessons by module_id
        val liveLessonsByModuleId =
            upcomingLiveLessons.groupBy { it.module_id }

        // The output keeps the order of modulesList and has one entry per module, even when a
        // module has no live lessons.
        modulesList.forEach { moduleItem ->
            // Find live lessons for the current module from the map
            val liveLessons =
                liveLessonsByModuleId[moduleItem.moduleId] ?: emptyList()
            val moduleWithLiveLesson = ModuleWithLiveLessons(
                moduleItem,
                liveLessons
            )
            combinedList.add(moduleWithLiveLesson)
        }
        return combinedList
    }

    /**
     * This check is wider than the active-count rule. It also accepts PAUSED, and it accepts
     * queued or added items at any progress, including 0.
     */
    private fun checkDownloadingStatus(status: Int): Boolean {
        return status == Status.PAUSED.value || status == Status.DOWNLOADING.value || status == Status.QUEUED.value || status == Status.COMPLETED.value || status == Status.ADDED.value
    }

    /**
     * Any parse failure returns null instead of throwing, so callers must tell null (bad data)
     * apart from an empty list.
     */
    private fun deserializePreloadedContent(preloadedJsonData: String): List<PreloadedGrade>? {
        return try {
            json.decodeFromString(
                ListSerializer(PreloadedGrade.serializer()),
                preloadedJsonData
            )
        } catch (e: Exception) {
            Log.d(TAG, "DecryptionWorker - deserialization exception: ${e.message}")
            null
        }
    }

    /**
     * Exactly 100 gives COMPLETED and 1 to 99 gives DOWNLOADING. Everything else, including 0,
     * negatives and values such as 101, falls back to QUEUED.
     */
    internal fun getDownloadStatus(progress: Int): Status {
        return if (progress == 100) {
            Status.COMPLETED
        } else if (progress in 1..99) {
            Status.DOWNLOADING
        } else {
            Status.QUEUED
        }
    }

    private fun createPreloadedLessonData(data: List<PreloadedGrade>): List<PreloadedLessonData> {
        val temp = mutableListOf<PreloadedLessonData>()
        // Flattens grade, then subject, chapter, quest and lesson, in source order. Duplicate
        // lesson ids are kept.
        data.forEach { grade ->
            grade.subjects.forEach { subject ->
                subject.chapters.forEach { chapter ->
                    chapter.preloadedQuests.forEach { quest ->
                        temp.addAll(quest.preloadedLessons.map {
                            PreloadedLessonData(
                                lesson_id = it.id,
                                encryption_file_path = it.encryption_file_path
                            )
                        })
                    }
                }
            }
        }
        return temp
    }

    // Reloads the grades while the cache is still empty
    private fun getCachedPreloadedGrades(): List<PreloadedGrade> {
        // An empty fetch result leaves the cache empty, so every call runs fetchPreloadedGrades
        // again until it returns at least one grade.
        if (cachedPreloadedGrades.isEmpty()) {
            cachedPreloadedGrades = fetchPreloadedGrades()
        }
        return cachedPreloadedGrades
    }



}
