package com.garsarel.data.db

import com.tonyodev.fetch2.Status
import com.garsarel.controllers.videoDownload.viewModel.MyDownloads
import com.garsarel.data.db.table.FtsSearch
import com.garsarel.data.db.table.TestServed
import com.garsarel.data.db.table.VideoDownloadProgress
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.db.table.v2.SubjectPracticeEntity
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.LessonDetailUIModel
import com.garsarel.data.uiModel.UiChapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LocalRepoImpl(
    private val spHelper: SPHelper,
    val dao: GarsaRelDao,
) : LocalRepo {
    override suspend fun fetchUiChapter(chapterId: Long): UiChapter {
        val chapterEntity = dao.fetchChapter(chapterId)
        // Quests are looked up by the id of the fetched chapter entity, not by the chapterId
        // argument.
        val entities = dao.fetchQuestsForChapterId(chapterEntity.id.toLong())
        // This runs one progress query per quest. progresses lines up index for index with
        // entities, which UiChapter can rely on.
        val progresses = entities.map { quest ->
            dao.getQuestProgress(quest.id)
        }
        return UiChapter(chapterEntity, entities, progresses)

    }

    override suspend fun checkLessonComplete(lessonId: Long): Boolean {
        return dao.checkLessonComplete(lessonId)
    }

    override suspend fun clearSubjectsContent() {
        return dao.clearSubjectsContent()
    }

    override suspend fun fetchQuestProgress(questId: Long): Float {
        return dao.getQuestProgress(questId)
    }

    override suspend fun saveTestServed(testServed: TestServed) {
        // Unlike most calls here, the insert is moved to Dispatchers.IO.
        return withContext(Dispatchers.IO) { dao.insertTestServed(testServed) }
    }

    override suspend fun fetchSubjectPracticeExams(
        subjectIds: List<Long>, countryId: Long
    ): List<SubjectPracticeEntity> {
        return dao.fetchSubjectPracticeExams(subjectIds, countryId)
    }

    override suspend fun getAllSubjectIds(): List<Long> {
        return dao.getAllSubjectIds()
    }

    override suspend fun updateFtsSearch(ftsSearch: List<FtsSearch>) {
        // The delete runs before the insert, so the table ends up holding only the given list. An
        // empty list leaves it empty, and between the two calls readers see no rows.
        withContext(Dispatchers.IO) {

            Timber.d("Deleting all ftsSearch")
            dao.deleteAllFtsSearch(0L)
            Timber.d("Inserting new ftsSearch, size: ${ftsSearch.size}")
            dao.insertFtsSearch(ftsSearch)
        }

    }

    override suspend fun fetchSubject(subjectId: Long, gradeId: Long, countryId: Long): SubjectEntity {
        return dao.fetchSubject(subjectId, gradeId, countryId)
    }

    override suspend fun setExamAttempted(examId: Long) {
        return dao.setExamAttempted(examId)
    }

    override suspend fun getGradeAndSerialId(gradeId: Long) = dao.getGradeTokenSerialId(gradeId)

    override suspend fun getChapterLearningState(subjectId: Long, learnerId: Long, gradeId: Long): ContinueRecommendedQuest {
        return dao.getRecommendedQuest(subjectId, learnerId, gradeId)
    }

    override suspend fun getChapterCountForSubject(subjectId: Long): Int {
        // toInt narrows the id, so ids above Int.MAX_VALUE wrap to a different value.
        return dao.fetchChapterCount(subjectId.toInt())
    }

    override suspend fun getChapterProgression(chapterId: Long): Double {
        return dao.getChapterProgress(chapterId)
    }

    override suspend fun getLessonCountForChapter(chapterId: Long): Int {
        return dao.fetchLessonsCountForChapter(chapterId)
    }

    override suspend fun getVideoLessonsUrl(subjectId: Long, chapterId: Long): List<LessonDetailUIModel> {
        return dao.fetchVideoLessonsUrl(subjectId, chapterId)
    }

    /**
     * Every path writes first and then returns getDownloadState with the same arguments, so the
     * result always reflects the state after the write.
     */
    override suspend fun getVideoDownloadProgress(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        progress: Int,
        downloadStatus: Int,
        filePath: String?,
        downloadId: Int,
        isChapterDownload: Boolean,
        isChapterDownloadScreen: Int,
        isActionInitiatedInChapter: Int,
        folderPath: String?,
        directoryName: String?,
        downloadGroupStatus: Int,
        downloadAction: Int,
        timeStamp: String?,
        myDownloads: MyDownloads?,
        isAlreadyDownloaded: Boolean,
        downloadingTrackingStatus: Int,
        pauseTrackingStatus: Int,
        resumeTrackingStatus: Int,
        completedTrackingStatus: Int,
    ): OverallDownloadProgress {


        // The row is keyed to spHelper.learnerGradeId as localUserId. isChapterDownloadScreen is
        // not stored; it is only logged and passed on to getDownloadState.
        val item = VideoDownloadProgress(
            localUserId = spHelper.learnerGradeId,
            subjectId = subjectId,
            chapterId = chapterId,
            questId = questId,
            lessonId = lessonId,
            progress = progress,
            fileLocalUrl = filePath,
            isChapterDownloaded = isChapterDownload,
            status = downloadStatus,
            downloadUrl = downloadId,
            isInitiatedInChapter = isActionInitiatedInChapter,
            folderPath = folderPath,
            directoryName = directoryName,
            downloadGroupStatus = downloadGroupStatus,
            downloadAction = downloadAction,
            downloadStartedAt = timeStamp,
            isAlreadyDownloaded = isAlreadyDownloaded,
            downloadingTrackingStatus = downloadingTrackingStatus,
            pauseTrackingStatus = pauseTrackingStatus,
            resumeTrackingStatus = resumeTrackingStatus,
            completionTrackingStatus = completedTrackingStatus
        )
        Timber.d("isChapterDownloadScreen: $isChapterDownloadScreen, item: $item")


        val lessonDownloadProgress =
            downloadLessonProgress(
                subjectId = subjectId,
                chapterId = chapterId,
                questId = questId,
                lessonId = lessonId,
            )

        // Three cases follow. With no stored row the item is saved as is. With a row that is not
        // paused, tracking is merged and then saved. With a paused row, it is only overwritten
        // when the action did not pass -1 as isActionInitiatedInChapter.
        if (lessonDownloadProgress == null) {// fresh item
            Timber.d("fresh item")
            dao.saveDownloadProgress(item)
            return getDownloadState(
                isChapterDownloadScreen,
                subjectId,
                chapterId,
                downloadAction,
                myDownloads,
                questId,
                lessonId = lessonId
            )
        } else if (lessonDownloadProgress.status != Status.PAUSED.value) {
            Timber.d("BEFORE: lessonDownloadProgress lessonId: ${lessonDownloadProgress.lessonId} tracking status: ${lessonDownloadProgress.downloadingTrackingStatus}")
            Timber.d("BEFORE: lessonDownloadProgress lessonId: ${lessonDownloadProgress.lessonId} download action: ${lessonDownloadProgress.downloadAction}")
            // setTrackingUpdate gets the stored row and the new item before the save, so any
            // change it makes to item is what gets persisted.
            setTrackingUpdate(lessonDownloadProgress, item)
            dao.saveDownloadProgress(item)
            // This re-read only feeds the AFTER logs; the return value comes from
            // getDownloadState.
            val lessonDownloadProgress1 =
                downloadLessonProgress(
                    subjectId = subjectId,
                    chapterId = chapterId,
                    questId = questId,
                    lessonId = lessonId
                )
            Timber.d("AFTER: lessonDownloadProgress lessonId: ${lessonDownloadProgress1?.lessonId} tracking status: ${lessonDownloadProgress1?.downloadingTrackingStatus}")
            Timber.d("AFTER: lessonDownloadProgress lessonId: ${lessonDownloadProgress1?.lessonId} download action: ${lessonDownloadProgress1?.downloadAction}")
            return getDownloadState(
                isChapterDownloadScreen,
                subjectId,
                chapterId,
                downloadAction,
                myDownloads,
                questId,
                lessonId = lessonId
            )
        } else { // paused state
            Timber.d("paused state")
            // With -1 the stored paused row is not replaced by item; only setLessonDownloadState
            // runs for this lesson.
            if(isActionInitiatedInChapter == -1){
                Timber.d("do nothing")
                dao.setLessonDownloadState(subjectId, chapterId, questId, lessonId)
                return getDownloadState(
                    isChapterDownloadScreen,
                    subjectId,
                    chapterId,
                    downloadAction,
                    myDownloads,
                    questId,
                    lessonId = lessonId
                )
            }
            Timber.d("we can update")

            Timber.d("BEFORE: lessonDownloadProgress lessonId: ${lessonDownloadProgress.lessonId} download action: ${lessonDownloadProgress.downloadAction}")
            // Same merge-then-save order as the non-paused case, so a resumed lesson keeps its
            // stored tracking state.
            setTrackingUpdate(lessonDownloadProgress, item)
            dao.saveDownloadProgress(item)
            val lessonDownloadProgressIncVal = downloadLessonProgress(
                subjectId,
                chapterId,
                questId,
                lessonId,
            )
            Timber.d("AFTER: lessonDownloadProgress lessonId: ${lessonDownloadProgressIncVal?.lessonId} download action: ${lessonDownloadProgressIncVal?.downloadAction}")
            return getDownloadState(
                isChapterDownloadScreen,
                subjectId,
                chapterId,
                downloadAction,
                myDownloads,
                questId,
                lessonId = lessonId
            )
        }

    }


}
