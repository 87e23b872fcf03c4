package com.garsarel.data.db

import com.tonyodev.fetch2.Status
import com.garsarel.controllers.videoDownload.viewModel.MyDownloads
import com.garsarel.data.api.response.DecryptionKeys
import com.garsarel.data.entities.PreloadedGrade
import com.garsarel.data.entities.PreloadedLessonData
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.uiModel.LessonDownloadState
import com.garsarel.provider.FetchPreloadedJsonState
import com.garsarel.provider.PreloadedJsonFileProvider
import com.garsarel.provider.ReadJsonFileState
import timber.log.Timber

class LocalRepoImpl(
    private val dao: GarsaRelDao,
    private val jsonFileProvider: PreloadedJsonFileProvider
) : LocalRepo {
    
    override suspend fun getChapterDownloadsInProgress(
        subjectId: Long, downloadAction: Int
    ): ResumedChapterDownloads {
        val enqueuedChapters: MutableList<EnqueuedChapters> = mutableListOf()
        val cancelledDownloads: MutableList<CancelledChapterDownload> = mutableListOf()
        val pausedDownloads: MutableList<PausedChapterDownload> = mutableListOf()
        val completedDownloads: MutableList<CompletedChapterDownloads> = mutableListOf()
        val defaultChapter: MutableList<DefaultChapter> = mutableListOf()
        // subjectId is narrowed to Int here, but stays a Long for the other dao calls below.
        val chapters = dao.fetchChapters(subjectId.toInt())

        // Each chapter lands in exactly one list, chosen by its overall status. Chapters keep the
        // order returned by fetchChapters.
        chapters.forEach { entity ->
            val overallDownloadProgress = getDownloadProgressOnChapter(
                subjectId = subjectId,
                chapterId = entity.id.toLong(),
                downloadAction = downloadAction,
                myDownloads = MyDownloads.None
            )
            Timber.d("overall progress on resume: ${overallDownloadProgress.overallStatus}")
            val overallStatus = overallDownloadProgress.overallStatus
            when (overallStatus) {
                Status.COMPLETED -> {
                    completedDownloads.add(CompletedChapterDownloads(entity.id))
                }
                Status.CANCELLED -> {
                    cancelledDownloads.add(
                        CancelledChapterDownload(
                            chapterId = entity.id,
                            chapterDownloadProgress = overallDownloadProgress.overallProgress,
                            chapterDownloadStatus = Status.CANCELLED.value
                        )
                    )
                }
                Status.PAUSED -> {
                    pausedDownloads.add(
                        PausedChapterDownload(
                            chapterId = entity.id,
                            chapterDownloadProgress = overallDownloadProgress.overallProgress,
                            chapterDownloadStatus = Status.PAUSED.value
                        )
                    )
                }
                Status.DOWNLOADING -> {
                    val videoUrls = dao.fetchVideoLessonsUrl(subjectId, entity.id)
                    // Lessons without a stored download progress are skipped
                    val lessons = videoUrls.mapNotNull { videoLessonsUrl ->
                        val downloadProgress = downloadLessonProgress(
                            subjectId = subjectId,
                            chapterId = entity.id.toLong(),
                            questId = videoLessonsUrl.questId.toLong(),
                            lessonId = videoLessonsUrl.lessonId.toLong()
                        )
                        downloadProgress?.let { videoDownloadProgress ->
                            val questName = dao.fetchQuest(videoLessonsUrl.questId.toLong()).name
                            LessonDownloadState(
                                lesson = videoLessonsUrl,
                                fromBulkDownload = videoDownloadProgress.isFromBulkDownload,
                                questName = questName
                            )
                        }
                    }
                    // A downloading chapter is still enqueued when none of its lessons has stored
                    // progress; lessons is then empty.
                    enqueuedChapters.add(
                        EnqueuedChapters(
                            lessons = lessons,
                            chapterId = entity.id,
                            chapterDownloadPos = entity.position,
                            chapterName = entity.name
                        )
                    )
                }
                else -> {
                    Timber.d("no downloads")
                    defaultChapter.add(DefaultChapter(chapterId = entity.id))
                }
            }
        }
        // Order decides the result: one completed chapter makes the whole result Completed and
        // drops every other list, then enqueued, cancelled and paused in turn. Default is returned
        // only when all four are empty.
        return when {
            completedDownloads.isNotEmpty() -> {
                ResumedChapterDownloads.Completed(completedDownloads = completedDownloads)
            }
            enqueuedChapters.isNotEmpty() -> {
                ResumedChapterDownloads.Enqueud(enqueuedChapters = enqueuedChapters)
            }
            cancelledDownloads.isNotEmpty() -> {
                ResumedChapterDownloads.Cancel(
                    cancelledDownloads = cancelledDownloads
                )
            }
            pausedDownloads.isNotEmpty() -> {
                ResumedChapterDownloads.Paused(pausedDownloads = pausedDownloads)
            }
            else -> ResumedChapterDownloads.Default(defaultChapter = defaultChapter)
        }
    }
    /**
     * Maps a percentage to a status. For example, 100 gives COMPLETED and 50 gives DOWNLOADING,
     * while 0, negatives and values above 100 all give QUEUED.
     */
    private fun getDownloadStatus(progress: Int): Status {
        return when (progress) {
            100 -> Status.COMPLETED
            in 1..99 -> Status.DOWNLOADING
            else -> Status.QUEUED
        }
    }
    
    override suspend fun getSubjectName(subjectId: Long): String {
        return dao.fetchSubjectName(subjectId)
    }
    /**
     * Contents are inserted before the lesson list is built. The row count is only logged, so this
     * always returns Success.
     */
    suspend fun getPreloadedContents(data: List<PreloadedGrade>): ParsingPreloadedContentState {
        Timber.d("PRELOADED after deserialization ${data}")
        // SAVING DATABASE CONTENTS
        val insertPreloadedContent = insertPreloadedContent(data)
        // LOG
        Timber.d("DecryptionWorker - row count: $insertPreloadedContent")
        // CREATING DATA
        val preloadedLessonData = createPreloadedLessonData(data)
        // RESULTS
        return ParsingPreloadedContentState.Success(preloadedLessonData)
    }
    /**
     * Flattens grade, subject, chapter, quest and lesson into one list, keeping the nested order.
     * Any empty level adds nothing.
     */
    private fun createPreloadedLessonData(
        data: List<PreloadedGrade>
    ): List<PreloadedLessonData> = data.flatMap { preloadedGrade ->
        preloadedGrade.subjects.flatMap { preloadedSubject ->
            preloadedSubject.chapters.flatMap { preloadedChapter ->
                preloadedChapter.preloadedQuests.flatMap { preloadedQuest ->
                    preloadedQuest.preloadedLessons.map { preloadedLesson ->
                        PreloadedLessonData(
                            id = preloadedLesson.id,
                            encryptionFilePath = preloadedLesson.encryption_file_path
                        )
                    }
                }
            }
        }
    }
    override suspend fun fetchPreloadedContent(
        filePath: String,
        keys: DecryptionKeys
    ): ParsingPreloadedContentState {
        // If the file is already present, it is read first. If that read fails, the file is
        // fetched again and read once more.
        return if (jsonFileProvider.preloadedJsonFileExistsInApp()) {
            Timber.d("DecryptionWorker - file already available within app")
            val readFileResult = jsonFileProvider.readJsonFile()
            if (readFileResult is ReadJsonFileState.Success) {
                Timber.d("DecryptionWorker - file successfully read")
                return parsingPreloadedContentState(readFileResult)
            }
            // Reached only when the existing file could not be read.
            when (val fetchResult = jsonFileProvider.fetchJsonFile(filePath, keys)) {
                is FetchPreloadedJsonState.Success -> {
                    Timber.d("DecryptionWorker - file fetched successfully")
                    val readResult = jsonFileProvider.readJsonFile()
                    if (readResult is ReadJsonFileState.Success) {
                        Timber.d("DecryptionWorker - file successfully read")
                        return parsingPreloadedContentState(readResult)
                    }
                    Timber.d("DecryptionWorker - error in reading json file")
                    // A fetch that succeeded but whose read failed gives FileNotFound, not
                    // Failure.
                    ParsingPreloadedContentState.FileNotFound
                }
                is FetchPreloadedJsonState.Failure -> {
                    Timber.d("DecryptionWorker - error in fetching json file")
                    ParsingPreloadedContentState.Failure(fetchResult.error)
                }
            }
        } else {
            Timber.d("DecryptionWorker - file not available within app")
            // With no local file, a failed fetch ends the call. No read is tried.
            when (val fetchResult = jsonFileProvider.fetchJsonFile(filePath, keys)) {
                is FetchPreloadedJsonState.Success -> {
                    Timber.d("DecryptionWorker - file fetched with success")
                    val readResult = jsonFileProvider.readJsonFile()
                    if (readResult is ReadJsonFileState.Success) {
                        Timber.d("DecryptionWorker - file successfully read")
                        // Unlike the already-present branch, which uses the default, a freshly
                        // fetched file is parsed with false as the second argument.
                        return parsingPreloadedContentState(readResult, false)
                    }
                    Timber.d("DecryptionWorker - error in reading json file")
                    ParsingPreloadedContentState.FileNotFound
                }
                is FetchPreloadedJsonState.Failure -> {
                    Timber.d("DecryptionWorker - error in fetching the file")
                    ParsingPreloadedContentState.Failure(fetchResult.error)
                }
            }
        }
    }
}
