package com.garsarel.sdk.db

import android.os.Bundle
import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.table.TableGradeGroupPackages
import com.garsarel.sdk.uiModel.LessonItem
import unnamed.Analytics
import unnamed.AnalyticsErrorHelper
import unnamed.AnalyticsLogger
import unnamed.BlockFlow
import unnamed.DataFlow
import unnamed.ErrorMessageFormatter
import unnamed.ExamServedHighlight
import unnamed.FlowOperators
import unnamed.JsonCodec
import unnamed.LocalRepo
import unnamed.TestServedHighlight

internal class LocalRepoImpl(
    private val dao: GarsaRelDao,
    private val analytics: Analytics,
    val json: JsonCodec
) : LocalRepo {
    suspend fun getGradeGroupPackage(gradeId: Long, countryId: Long): Result<TableGradeGroupPackages> {
        return runCatching {
            dao.getGradeGroupPackage(gradeId, countryId)
        }.let { result ->
            if (result.isSuccess) {
                // A successful lookup is returned unchanged; only failures are reported.
                result
            } else {
                // Report the failure and replace it with a user-facing error
                val bundle = Bundle()
                bundle.putString(
                    "Error",
                    result.exceptionOrNull()?.localizedMessage?.let { ErrorMessageFormatter.format(it) }
                )
                // The injected analytics must also be an AnalyticsLogger. Otherwise this cast
                // throws ClassCastException, and because it runs outside runCatching, that
                // exception reaches the caller instead of the reported error.
                AnalyticsErrorHelper.reportFailure(
                    analytics as AnalyticsLogger,
                    bundle,
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    /**
     * A null gradeId is passed straight to the DAO query.
     */
    fun getGradeResourceDownloadsProgressCountFlow(
        gradeId: Long?,
        downloadAction: Int
    ): DataFlow<Int?> = FlowOperators.wrap(BlockFlow {
        emitAll(dao.getGradeResourceDownloadsProgressCountFlow(gradeId, downloadAction))
    })

    fun getGradeVideoDownloadsProgressCountFlow(
        gradeId: Long?,
        downloadAction: Int
    ): DataFlow<Int?> = FlowOperators.wrap(BlockFlow {
        emitAll(dao.getGradeVideoDownloadsProgressCountFlow(gradeId, downloadAction))
    })

    override suspend fun getLastLikeDislike(lessonId: Long): Result<Boolean> {
        return runCatching {
            val likeDislikeData = dao.getLastLikeDislike(lessonId)

            // A missing row gives false rather than a failure. Only a stored row with liked ==
            // true yields true. DAO exceptions become a failed Result without any analytics
            // report.
            likeDislikeData?.liked == true
        }
    }

    suspend fun getLatestExamServedHighlight(
        exam_id: Long,
        learnerId: Long
    ): Result<ExamServedHighlight> {
        return runCatching {
            dao.getLatestExamServedHighlight(exam_id, learnerId)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                val bundle = Bundle()
                bundle.putString(
                    "Error",
                    result.exceptionOrNull()?.localizedMessage?.let { ErrorMessageFormatter.format(it) }
                )
                AnalyticsErrorHelper.reportFailure(
                    analytics as AnalyticsLogger,
                    bundle,
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    suspend fun getLatestTestServedHighlight(
        test_id: Long,
        learnerId: Long,
        gradeId: Long
    ): Result<TestServedHighlight> {
        return runCatching {
            dao.getLatestTestServedHighlight(test_id, learnerId, gradeId)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                val bundle = Bundle()
                bundle.putString(
                    "Error",
                    result.exceptionOrNull()?.localizedMessage?.let { ErrorMessageFormatter.format(it) }
                )
                AnalyticsErrorHelper.reportFailure(
                    analytics as AnalyticsLogger,
                    bundle,
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    /**
     * Unlike the Result-returning lookups, this is not wrapped in runCatching, so DAO exceptions
     * propagate to the caller.
     */
    override suspend fun getLessonCountForChapter(chapterId: Long): Int {
        return dao.fetchLessonsCountForChapter(chapterId)
    }

    override suspend fun getLessonDownloadsInProgress(
        subjectId: Long,
        chapterId: Int,
        questId: Long,
        questName: String,
        lessons: List<LessonItem>
    ): OverAllResumedDownloads {
        val activeDownloads = mutableListOf<LessonItem>()
        val pausedDownloads = mutableListOf<PausedLessonDownload>()
        val cancelledDownloads = mutableListOf<CancelledLessonDownload>()
        val completeDownload = mutableListOf<CompletedLessonDownload>()
        val failedDownloads = mutableListOf<DefaultLesson>()

        // Each lesson is looked up one at a time and lands in exactly one list. An empty input
        // yields five empty lists.
        lessons.forEach { lesson ->
            val lessonDownloadProgress = getDownloadProgressOnLesson(
                subjectId,
                chapterId.toLong(),
                questId,
                lesson.lessonId
            )
            Log.d("LocalRepoImpl", "overallDownloadProgress: $lessonDownloadProgress")
            // Every status not matched below, such as FAILED or NONE, falls through to
            // failedDownloads.
            when (lessonDownloadProgress.overallStatus) {
                Status.COMPLETED -> completeDownload.add(
                    CompletedLessonDownload(
                        questId,
                        lesson.lessonId,
                        lessonDownloadProgress.downloadId,
                        lessonDownloadProgress.filePath
                    )
                )

                // Active entries copy the lesson's own fields but take progress, downloadId and
                // status from the live download record.
                Status.ADDED,
                Status.QUEUED,
                Status.DOWNLOADING -> activeDownloads.add(
                    LessonItem(
                        lessonId = lesson.lessonId,
                        title = lesson.title,
                        description = lesson.description,
                        thumbnail = lesson.thumbnail,
                        duration = lesson.duration,
                        videoUrl = lesson.videoUrl,
                        fileSize = lesson.fileSize,
                        sortOrder = lesson.sortOrder,
                        downloadProgress = lessonDownloadProgress.overallProgress,
                        downloadId = lessonDownloadProgress.downloadId,
                        size = lesson.size,
                        downloadStatus = lessonDownloadProgress.overallStatus,
                        lessonIndex = lesson.lessonIndex
                    )
                )

                // The status is stored as the enum's Int value, not the Status itself.
                Status.PAUSED -> pausedDownloads.add(
                    PausedLessonDownload(
                        questId,
                        lesson.lessonId,
                        lessonDownloadProgress.overallProgress,
                        Status.PAUSED.value,
                        lessonDownloadProgress.downloadId
                    )
                )

                Status.CANCELLED -> cancelledDownloads.add(
                    CancelledLessonDownload(
                        questId,
                        lesson.lessonId,
                        lessonDownloadProgress.overallProgress,
                        Status.CANCELLED.value,
                        lessonDownloadProgress.downloadId
                    )
                )

                else -> failedDownloads.add(
                    DefaultLesson(
                        questId,
                        lesson.lessonId,
                    )
                )
            }
        }
        // Arguments follow the constructor's positions, so cancelled comes before paused here.
        return OverAllResumedDownloads(
            activeDownloads,
            cancelledDownloads,
            pausedDownloads,
            completeDownload,
            failedDownloads
        )
    }

}
