/*
 * Implements the app's local repository over one Room DAO. Most callback methods wrap a DAO call
 * in an RxJava Single, Completable or Observable, run it on the io scheduler and report a value or
 * an error string on the main thread. Suspend methods call the DAO directly, or switch to
 * Dispatchers.IO themselves. A large part turns video download rows into lesson and chapter
 * progress: getVideoDownloadProgress saves a row, setTrackingUpdate logs each download phase once,
 * and overallChapterDownloadProgress folds a chapter's rows into one percentage, status and active
 * count. Preloaded lessons are read from a JSON file, checked against the user's grade and written
 * as lesson rows, while SPHelper supplies the learner's grade, user and flags throughout.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableSubject
import android.os.Bundle
import android.util.LongSparseArray
import androidx.core.os.bundleOf
import androidx.room.EmptyResultSetException
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garsarel.GarsaRelApp
import com.garsarel.R
import com.garsarel.controllers.videoDownload.QuestState
import com.garsarel.controllers.videoDownload.adapter.ItemToDelete
import com.garsarel.controllers.videoDownload.viewModel.MyDownloads
import com.garsarel.data.api.response.Address
import com.garsarel.data.api.response.Config
import com.garsarel.data.api.response.DecryptionKeys
import com.garsarel.data.api.response.GradeContent
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.LiveContent
import com.garsarel.data.api.response.LoginResponse
import com.garsarel.data.api.response.Subscription
import com.garsarel.data.api.response.SyncDownloadData
import com.garsarel.data.db.OverallDownloadProgress.OverallChapterDownloadProgress
import com.garsarel.data.db.table.ExamQuestionsServed
import com.garsarel.data.db.table.FtsSearch
import com.garsarel.data.db.table.GradeSubjectMapping
import com.garsarel.data.db.table.LessonProgress
import com.garsarel.data.db.table.LikeDislikeData
import com.garsarel.data.db.table.ModulesContentWrapper
import com.garsarel.data.db.table.PracticeQuestionsServed
import com.garsarel.data.db.table.PracticeServed
import com.garsarel.data.db.table.QuizQuestionsServed
import com.garsarel.data.db.table.QuizServed
import com.garsarel.data.db.table.SplashTableWrapper
import com.garsarel.data.db.table.TableAddress
import com.garsarel.data.db.table.TableBadge
import com.garsarel.data.db.table.TableBoard
import com.garsarel.data.db.table.TableDongleShippableCountry
import com.garsarel.data.db.table.TableGrade
import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.data.db.table.TableGradeGroup
import com.garsarel.data.db.table.TableGradeGroupPackages
import com.garsarel.data.db.table.TableLiveLessons
import com.garsarel.data.db.table.TableMetaGrade
import com.garsarel.data.db.table.TableMetaLanguage
import com.garsarel.data.db.table.TableModuleSubject
import com.garsarel.data.db.table.TableRegisteredModules
import com.garsarel.data.db.table.TableRequestCounselorCountryCodes
import com.garsarel.data.db.table.TableSdCard
import com.garsarel.data.db.table.TableSubscription
import com.garsarel.data.db.table.TestQuestionsServed
import com.garsarel.data.db.table.TestServed
import com.garsarel.data.db.table.UserSearch
import com.garsarel.data.db.table.VideoDownloadProgress
import com.garsarel.data.db.table.VideoLessonViewProgress
import com.garsarel.data.db.table.VideoLessonViewTimeStamp
import com.garsarel.data.db.table.v2.BackgroundComponentEntity
import com.garsarel.data.db.table.v2.ChapterEntity
import com.garsarel.data.db.table.v2.ChapterTestEntity
import com.garsarel.data.db.table.v2.LessonEntity
import com.garsarel.data.db.table.v2.LessonQuizEntity
import com.garsarel.data.db.table.v2.OptionEntity
import com.garsarel.data.db.table.v2.QuestEntity
import com.garsarel.data.db.table.v2.QuestionEntity
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.db.table.v2.SubjectPracticeEntity
import com.garsarel.data.db.table.v2.ThemeEntity
import com.garsarel.data.entities.PreloadedGrade
import com.garsarel.data.entities.PreloadedLessonData
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.ChapterOngoingProgress
import com.garsarel.data.uiModel.DownloadedChapterUIModel
import com.garsarel.data.uiModel.DownloadedLessonDetailUIModel
import com.garsarel.data.uiModel.DownloadedQuestLessonUIModel
import com.garsarel.data.uiModel.DownloadedQuestUIModel
import com.garsarel.data.uiModel.ExamHighlightModel
import com.garsarel.data.uiModel.ExamSolutionModel
import com.garsarel.data.uiModel.HighlightModel
import com.garsarel.data.uiModel.LessonDetailUIModel
import com.garsarel.data.uiModel.LessonDownloadState
import com.garsarel.data.uiModel.QuesContent
import com.garsarel.data.uiModel.QuestLessonUIModel
import com.garsarel.data.uiModel.QuestToResume
import com.garsarel.data.uiModel.QuestUIModel
import com.garsarel.data.uiModel.SubjectData
import com.garsarel.data.uiModel.TestSolutionModel
import com.garsarel.data.uiModel.UiChapter
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.data.uiModel.UiLiveLessonEventDetail
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.data.uiModel.UiModules
import com.garsarel.data.uiModel.UiModulesAndLiveLesson
import com.garsarel.data.uiModel.UiPastLiveLesson
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.data.uiModel.UiUserSearch
import com.garsarel.provider.FetchPreloadedJsonState
import com.garsarel.provider.PreloadedJsonFileProvider
import com.garsarel.provider.ReadJsonFileState
import com.garsarel.util.AppAnalytics
import com.garsarel.util.Constants
import com.garsarel.util.FileWrapper
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.safeSubString
import com.garsarel.util.extensions.toGrades
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2.Status.COMPLETED
import com.tonyodev.fetch2.Status.DOWNLOADING
import com.tonyodev.fetch2.Status.PAUSED
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Observer
import com.garsarel.data.uiModel.UiBadge
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

// Local database repository: runs DAO work on the io scheduler and reports results on the main thread.
class LocalRepoImpl @Inject constructor(
    @JvmField var spHelper: SPHelper,
    val dao: GarsaRelDao,
    private val fileWrapper: FileWrapper,
    private val firebaseAnalytics: AppAnalytics,
    private val jsonFileProvider: PreloadedJsonFileProvider
) : LocalRepo {

    /**
     * Asks the application component to inject this instance as soon as it is built. This relies
     * on GarsaRelApp.mainComponent being available whenever an instance is created.
     */
    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Stores one lesson-progress row for the learner and grade. The DAO work runs on the io thread
     * and the outcome is reported on the main thread through the two callbacks. onSuccess takes no
     * value.
     */
    override fun saveLessonProgress(
        lessonId: Long, questId: Long,
        gradeId: Long, isComplete: Boolean, timeSpent: Long, learnerId: Long,
        onSuccess: () -> Unit, onFailure: (msg: String) -> Unit
    ) {
        // Both DAO calls run in the same action, so an exception from either ends the chain in
        // onError and onSuccess is not called.
        Completable.fromAction {
            // Only a complete lesson triggers dao.deleteIncompleteLesson. That call runs before
            // the insert, so the new row is written after whatever it removes.
            if (isComplete){
                dao.deleteIncompleteLesson(lessonId)
            }
            val e =
                LessonProgress(lessonId, questId, isComplete, timeSpent, learnerId, gradeId)
            dao.insert(e)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    onSuccess()
                }

                // The disposable is dropped, so the caller has no handle to cancel the work, and
                // it runs to the end even if the screen that asked for it has gone.
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    // processMsg returns null for an EmptyResultSetException, so in that case
                    // onFailure receives an empty string. Any other error gives the localized
                    // generic message.
                    onFailure(processMsg(e) ?: "")
                }
            })
    }


    /**
     * Persists the content metadata of a grade together with the token and card serial id it was
     * unlocked with. The gradeGroupPackageId is passed through to the DAO unchanged.
     */
    override fun saveGradeContent(
        gradeGroupPackageId: Long,
        gradeContent: GradeContent,
        gradeContentToken: String,
        uniqueCardSerialId: String,
        onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {

        // Only the boards, grade and language from the response meta, and a grade mapping for each
        // subject, are converted here. Everything then goes to the DAO in a single call on the io
        // thread.
        Completable.fromAction {

            // The board rows built below, one per board listed in the response meta.
            val ls = ArrayList<TableBoard>()
            val grade = TableMetaGrade(gradeContent.meta.grade)
            val language = TableMetaLanguage(gradeContent.meta.language)

            val subjects = ArrayList<GradeSubjectMapping>()

            val boardNameShortNameMap = HashMap<String, String>()

            // Each board in the meta gives one TableBoard row, kept in the order the response
            // lists them.
            gradeContent.meta.boards.forEach {

                boardNameShortNameMap[it.name] = it.short_name

                ls.add(TableBoard(it))

            }

            // Each subject is linked to the single grade taken from the meta, not to the package
            // id. A subject id listed twice gives two mapping entries.
            gradeContent.subjects.forEach {
                subjects.add(GradeSubjectMapping(it.id, grade.id))
            }

            // The token and card serial id travel with the rows in one DAO call, so this callback
            // sees a single success or a single failure for the whole save.
            dao.saveGradeContent(
                gradeGroupPackageId,
                ls,
                grade,
                language,
                subjects,
                gradeContentToken,
                uniqueCardSerialId
            )


        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    onSuccess()
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })


    }

    /**
     * Saves a search the user made and then answers with the refreshed history for the same
     * subject and grade, not with the saved item alone.
     */
    override fun saveUserSearch(
        searchSubjectId: Long,
        gradeId: Long,
        userSearch: UserSearch, onSuccess: (ls: List<UiUserSearch>) -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        // Only the insert runs in this chain; the history read happens in a second chain started
        // from onComplete.
        Completable.fromAction {
            dao.saveUserSearch(userSearch)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    // This starts a second io round trip from the main thread. A failure in that
                    // read also goes to the same onFailure, so the caller cannot tell which step
                    // failed.
                    getAllUserSearch(searchSubjectId, gradeId, onSuccess, onFailure)
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    val msg = processMsg(e)

                    onFailure(msg ?: "")
                }
            })
    }

    /**
     * Reads the stored search history filtered by subject and grade and hands the list to
     * onSuccess on the main thread.
     */
    override fun getAllUserSearch(
        subjectId: Long,
        gradeId: Long,
        onSuccess: (ls: List<UiUserSearch>) -> Unit, onFailure: (msg: String) -> Unit
    ) {


        // The DAO list must be non-null; Single.fromCallable turns a null result into an error
        // that reaches onFailure.
        Single.fromCallable {
            dao.getAllUserSearch(subjectId, gradeId)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<UiUserSearch>> {
                override fun onSuccess(t: List<UiUserSearch>) {
                    onSuccess.invoke(t)
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })


    }

    /**
     * Runs one of two searches. Extended search sends a full-text query built from the words; the
     * plain search sends a wildcard pattern with grade and subject filters. Both results are the
     * same FtsSearch rows.
     */
    override fun getAllFtsSearch(
        searchText: String,
        subjectId: Long,
        gradeId: Long,
        isExtendedSearch: Boolean,
        onSuccess: (ls: List<FtsSearch>) -> Unit, onFailure: (msg: String) -> Unit
    ) {
        Single.fromCallable {

            // Extended search turns each space-separated word into a prefix term: "cell wall"
            // becomes "cell* wall* ". Two spaces in a row give an empty word, which adds a lone "*
            // ". Grade and subject are not sent in this branch.
            if (isExtendedSearch) {
                val split = searchText.split(" ")

                val sb = StringBuilder()

                // Each word is written followed by "*" and one space, including the last word.
                split.forEach {
                    sb.append(it)

                    sb.append("* ")
                }

                sb.trim()

                // This local shadows the searchText parameter inside the branch; the built string
                // is what reaches the DAO.
                val searchText = sb.toString()


                dao.getAllFtsExtendedSearchResult(searchText)
            } else {
                // "%%" in the format is a literal percent sign, so "cell" becomes "%cell%", the
                // usual pattern for matching text that contains the term anywhere.
                dao.getAllFtsSearchResult(String.format("%%%s%%", searchText), gradeId, subjectId)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<FtsSearch>> {
                override fun onSuccess(t: List<FtsSearch>) {
                    onSuccess.invoke(t)
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })

    }

    /**
     * Resolves the quest ids from a search result into UI quests with one DAO call.
     */
    override fun getFtsMultipleQuests(
        questIds: List<Long>,
        onSuccess: (ls: List<UiQuest>) -> Unit, onFailure: (msg: String) -> Unit
    ) {

        // The id list is passed to the DAO as given, duplicates and all.
        Single.fromCallable {
            dao.getFtsMultipleQuests(questIds)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<UiQuest>> {
                override fun onSuccess(t: List<UiQuest>) {
                    onSuccess.invoke(t)
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })

    }

    /**
     * Resolves lesson ids from a search result into lessons with their quests, limited to one
     * subject.
     */
    override fun getFtsMultipleLesson(
        lessonIds: List<Long>,
        subjectId: Long,
        onSuccess: (ls: List<UiLessonWithQuest>) -> Unit, onFailure: (msg: String) -> Unit
    ) {
        // One DAO call handles the whole id list and the subject filter.
        Single.fromCallable {
            dao.getFtsMultipleLesson(lessonIds, subjectId)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<UiLessonWithQuest>> {
                override fun onSuccess(t: List<UiLessonWithQuest>) {
                    onSuccess.invoke(t)
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })

    }

    /**
     * Lists the recommended lessons with their quests for one grade.
     */
    override fun getAllRecommendedLessons(
        gradeId: Long,
        onSuccess: (ls: List<UiLessonWithQuest>) -> Unit, onFailure: (msg: String) -> Unit
    ) {
        // The DAO already returns a Single, so only schedulers are added here; the query starts
        // when subscribe is called.
        dao.getAllRecommendedLessons(gradeId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : SingleObserver<List<UiLessonWithQuest>> {
                    override fun onSuccess(t: List<UiLessonWithQuest>) {
                        onSuccess.invoke(t)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        onFailure(processMsg(e) ?: "")
                    }
                }
            )
    }

    /**
     * Callback version of the lessons practised in a chapter by a learner in a grade, converted to
     * UiLesson.
     */
    override fun getLessonsPracticedByChapter(
        chapterId: Long,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (ls: List<UiLesson>) -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        // The conversion to UiLesson sits in the chain before observeOn, so it runs on the io
        // thread together with the query.
        dao.getLessonPracticedByChapter(chapterId, learnerId, gradeId).map { lessons -> lessons.map { UiLesson(it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<UiLesson>> {
                override fun onSuccess(t: List<UiLesson>) {
                    onSuccess.invoke(t)
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }

    /**
     * Suspending form of the same read. It does no dispatcher switch of its own, so it runs
     * wherever the caller's coroutine runs the DAO call.
     */
    override suspend fun getLessonsPracticedByChapter(
        chapterId: Long,
        learnerId: Long,
        gradeId: Long
    ): List<UiLesson> {
        // The DAO rows are converted one to one, in the order returned.
        val chapters =
            dao.getLessonPracticedForChapter(chapterId, learnerId, gradeId)
        val uiLessons: List<UiLesson> = chapters.map {
            UiLesson(it)
        }
        return uiLessons
    }

    /**
     * Deletes the stored data for one learner and grade at logout, reporting when the DAO call
     * returns.
     */
    override fun logOutDelete(
        learnerId: Long,
        gradeId: Long,
        onSuccess: () -> Unit, onFailure: (msg: String) -> Unit
    ) {
        // Observable.fromCallable emits the single Unit result of the delete, so onSuccess runs
        // once from onNext; onComplete follows and does nothing.
        Observable.fromCallable {
            dao.deleteOnLogOut(learnerId, gradeId)

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<Unit> {
                    // This is the only place the success callback fires, once per subscription.
                    override fun onNext(t: Unit) {
                        onSuccess()
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        onFailure(processMsg(e) ?: "")
                    }
                }
            )
    }

    /**
     * Reads lesson-progress rows for a learner filtered by the isSynced flag.
     */
    override fun getLessonProgress(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (ls: List<LessonProgress>) -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        // Only isSynced and learnerId are passed to the DAO query.
        dao.getLessonProgress(isSynced, learnerId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : SingleObserver<List<LessonProgress>> {
                    override fun onSuccess(t: List<LessonProgress>) {
                        onSuccess.invoke(t)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        onFailure(processMsg(e) ?: "")
                    }
                }
            )
    }

    /**
     * Reads the served quizzes and their served questions for a learner, filtered by sync state,
     * and returns them as two lists in one callback.
     */
    override fun getServedQuiz(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (ls1: List<QuizServed>, ls2: List<QuizQuestionsServed>) -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        // Both reads run in sequence in one callable on the io thread. If either throws, onSuccess
        // is skipped and onFailure runs instead.
        Observable.fromCallable {
            val quiz = dao.getServedQuiz(isSynced, learnerId)
            val questions = dao.getServedQuizQuestions(isSynced, learnerId)

            // The pair keeps the two lists together so the caller receives them in the same
            // callback.
            Pair(quiz, questions)

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<Pair<List<QuizServed>, List<QuizQuestionsServed>>> {
                    override fun onNext(t: Pair<List<QuizServed>, List<QuizQuestionsServed>>) {
                        onSuccess(t.first, t.second)
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        onFailure(processMsg(e) ?: "")
                    }
                }
            )
    }

    /**
     * Reads served practice sessions and their questions together, in the same way as
     * getServedQuiz.
     */
    override fun getServedPractice(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (ls1: List<PracticeServed>, ls2: List<PracticeQuestionsServed>) -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        // The two DAO reads run back to back on the io thread; either failing sends the chain to
        // onError.
        Observable.fromCallable {
            val practice = dao.getServedPractice(isSynced, learnerId)
            val questions = dao.getServedPracticeQuestion(isSynced, learnerId)

            Pair(practice, questions)

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<Pair<List<PracticeServed>, List<PracticeQuestionsServed>>> {
                    override fun onNext(t: Pair<List<PracticeServed>, List<PracticeQuestionsServed>>) {
                        onSuccess(t.first, t.second)
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        onFailure(processMsg(e) ?: "")
                    }
                }
            )
    }

    /**
     * Writes progress data downloaded from the server into the local tables for the learner and
     * grade.
     */
    override fun insertProgressData(
        learnerId: Long,
        gradeId: Long,
        syncDownloadData: SyncDownloadData,
        onSuccess: () -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        // The DAO call returns Unit, and that Unit value is what triggers onSuccess.
        Single.fromCallable {
            dao.insertProgressData(learnerId, gradeId, syncDownloadData)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : SingleObserver<Unit> {
                    override fun onSuccess(t: Unit) {
                        onSuccess.invoke()
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        onFailure(processMsg(e) ?: "")
                    }
                }
            )
    }

    /**
     * Runs the DAO's sync-status update for lesson progress of this learner and grade; onSuccess
     * fires from onNext once the call returns.
     */
    override fun updateSyncStatusLessonProgress(
        learnerId: Long,
        gradeId: Long,
        onSuccess: () -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        // The whole update is one DAO call, so it either completes or ends in onError.
        Observable.fromCallable {
            dao.updateSyncStatusLessonsProgress(learnerId, gradeId)

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<Unit> {
                    override fun onNext(t: Unit) {
                        onSuccess()
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        onFailure(processMsg(e) ?: "")
                    }
                }
            )
    }

    /**
     * Same pattern as the lesson-progress update, applied to served quizzes.
     */
    override fun updateSyncStatusQuizServed(
        learnerId: Long,
        gradeId: Long,
        onSuccess: () -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        Observable.fromCallable {
            dao.updateSyncStatusQuizServed(learnerId, gradeId)

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<Unit> {
                    override fun onNext(t: Unit) {
                        onSuccess()
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        onFailure(processMsg(e) ?: "")
                    }
                }
            )
    }

    /**
     * Same pattern again, applied to served practice sessions.
     */
    override fun updateSyncStatusPracticeServed(
        learnerId: Long,
        gradeId: Long,
        onSuccess: () -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        Observable.fromCallable {
            dao.updateSyncStatusPracticeServed(learnerId, gradeId)

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<Unit> {
                    override fun onNext(t: Unit) {
                        onSuccess()
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        onFailure(processMsg(e) ?: "")
                    }
                }
            )
    }



    // Room-backed reads and writes for served tests and exams, badges, likes and
    // dislikes, and splash config, each run on the IO scheduler and delivered to the
    // main thread through callbacks.

    // Reports the error to analytics and maps it to a user-facing message;
    // an empty Room result maps to null.
    fun processMsg(throwable: Throwable): String? {
        // The error text goes into an analytics bundle under the key "Error" before the message is
        // chosen.
        val bundle = Bundle()
        // A missing localized message becomes empty text, and safeSubString cuts the text to its
        // first 36 characters, so long messages are shortened in the event.
        bundle.putString("Error", (throwable.localizedMessage ?: "").safeSubString(0, 36))
        // With no app context nothing is logged, and the return value below falls back to the
        // hard-coded English text.
        GarsaRelApp.appContext?.let {
            ContextExtensionUtils.trackEvents(it, "Error_Message", bundle, true, false, false)
        }
        return if (throwable is EmptyResultSetException) {
            null
        } else {
            // Every error other than an empty result maps to this one generic message, so the
            // caller never sees the exception's own text through this path.
            GarsaRelApp.appContext?.getString(R.string.exception_message)
                ?: "Something is wrong. Please try again after sometime."
        }
    }

    /**
     * Reads served tests, their served questions and the selected options for a learner, filtered
     * by sync state.
     */
    override fun getServedTest(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (TestServedModel) -> Unit, onFailure: (String) -> Unit
    ) {
        // The three reads run one after another on the io thread and are wrapped in one
        // TestServedModel, so the caller gets all three lists or a single failure.
        Observable.fromCallable {
            TestServedModel(
                dao.getServedTest(isSynced, learnerId),
                dao.getServedTestQuestion(isSynced, learnerId),
                dao.getServedTestQuestionSelectedOption(isSynced, learnerId)
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TestServedModel> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: TestServedModel) {
                    onSuccess(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
                override fun onComplete() {}
            })
    }


    /**
     * Same shape as getServedTest for exams: exam rows, exam questions and selected options
     * combined into one ExamServedModel.
     */
    override fun getServedExam(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (ExamServedModel) -> Unit, onFailure: (String) -> Unit
    ) {
        // All three exam reads run in sequence in this callable; any of them throwing goes to
        // onFailure.
        Observable.fromCallable {
            ExamServedModel(
                dao.getServedExam(isSynced, learnerId),
                dao.getServedExamQuestion(isSynced, learnerId),
                dao.getServedExamQuestionSelectedOption(isSynced, learnerId)
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ExamServedModel> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ExamServedModel) {
                    onSuccess(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
                override fun onComplete() {}
            })

    }

    /**
     * Runs the DAO's sync-status update for served tests of the learner and grade.
     */
    override fun updateSyncStatusTestServed(
        learnerId: Long,
        gradeId: Long,
        onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        Observable.fromCallable {
            dao.updateSyncStatusTestServed(
                learnerId, gradeId
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Unit> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Unit) {
                    onSuccess()
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
                override fun onComplete() {}
            })
    }

    /**
     * Runs the DAO's sync-status update for served exams of the learner and grade.
     */
    override fun updateSyncStatusExamServed(
        learnerId: Long,
        gradeId: Long,
        onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        Observable.fromCallable {
            dao.updateSyncStatusExamServed(
                learnerId, gradeId
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Unit> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Unit) {
                    onSuccess()
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
                override fun onComplete() {}
            })
    }

    /**
     * Saves a finished test: its id, chapter, learner, grade, question rows and the option ids
     * selected for each question, keyed by question in the sparse array.
     */
    override fun insertTestServed(
        test_id: Long,
        chapter_id: Long,
        learnerId: Long,
        gradeId: Long,
        testQuestions: List<TestQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<MutableList<Long>>,
        onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        Observable.fromCallable {
            // The cast from LongSparseArray<MutableList<Long>> to LongSparseArray<List<Long>> is
            // unchecked, and it succeeds at runtime because both types erase to the same
            // LongSparseArray class.
            dao.insertTestServed(
                test_id,
                chapter_id,
                learnerId,
                gradeId,
                testQuestions,
                selectedOptionsIdMap as LongSparseArray<List<Long>>
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Unit> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Unit) {
                    onSuccess()
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
                override fun onComplete() {}
            })
    }

    /**
     * Reads the latest highlight of a test for the learner and grade.
     */
    override fun getLatestTestServedHighlight(
        test_id: Long,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (HighlightModel?) -> Unit, onFailure: (String) -> Unit
    ) {
        // The observer is typed to a non-null HighlightModel: if the DAO returns null,
        // fromCallable signals an error, so onFailure runs instead of onSuccess(null).
        Observable.fromCallable {
            dao.getLatestTestServedHighlight(
                test_id, learnerId, gradeId
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HighlightModel> {
                override fun onSubscribe(d: Disposable) {}
                // A value reaching here is never null, although the callback type allows it.
                override fun onNext(t: HighlightModel) {
                    onSuccess(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
                override fun onComplete() {}
            })
    }

    /**
     * Reads the solutions of one served test, identified by both test id and served id.
     */
    override fun getTestSolutions(
        testId: Long,
        learnerId: Long,
        gradeId: Long,
        testServedId: String,
        onSuccess: (TestSolutionModel?) -> Unit, onFailure: (String) -> Unit
    ) {
        // A null result from the DAO becomes an error in fromCallable and goes to onFailure.
        Observable.fromCallable {
            dao.getTestSolutions(
                testId,
                learnerId,
                gradeId,
                testServedId
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TestSolutionModel> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: TestSolutionModel) {
                    onSuccess(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
                override fun onComplete() {}
            })
    }

    /**
     * Reads per-question statistics for one served test, identified only by its served id.
     */
    override fun getTestStatistics(
        testServedId: String,
        onSuccess: (List<TestStatistics>) -> Unit, onFailure: (String) -> Unit
    ) {
        // The result is passed to onSuccess as the DAO returns it.
        Single.fromCallable {
            dao.getTestStatistics(
                testServedId
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TestStatistics>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: List<TestStatistics>) {
                    onSuccess.invoke(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }

    /**
     * Exam counterpart of insertTestServed, keyed by subject instead of chapter.
     */
    override fun insertExamServed(
        exam_id: Long,
        subject_id: Long,
        learnerId: Long,
        gradeId: Long,
        examQuestions: List<ExamQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<MutableList<Long>>,
        onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        Observable.fromCallable {
            // Same unchecked cast of the sparse array as for tests, succeeding at runtime for the
            // same reason.
            dao.insertExamServed(
                exam_id,
                subject_id,
                learnerId,
                gradeId,
                examQuestions,
                selectedOptionsIdMap as LongSparseArray<List<Long>>
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Unit> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Unit) {
                    onSuccess()
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
                override fun onComplete() {}
            })
    }

    /**
     * Reads the latest highlight for an exam and learner.
     */
    override fun getLatestExamServedHighlight(
        exam_id: Long,
        learnerId: Long,
        onSuccess: (ExamHighlightModel?) -> Unit, onFailure: (String) -> Unit
    ) {
        // A null from the DAO makes Single.fromCallable fail, so only a present highlight reaches
        // onSuccess.
        Single.fromCallable {
            dao.getLatestExamServedHighlight(
                exam_id, learnerId
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ExamHighlightModel> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: ExamHighlightModel) {
                    onSuccess.invoke(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }

    /**
     * Reads per-question statistics for one served exam.
     */
    override fun getExamStatistics(
        examServedId: String,
        onSuccess: (List<ExamStatistics>) -> Unit, onFailure: (String) -> Unit
    ) {
        Single.fromCallable {
            dao.getExamStatistics(
                examServedId
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<ExamStatistics>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: List<ExamStatistics>) {
                    onSuccess.invoke(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }

    /**
     * Reads the solutions of one served exam; as with tests, a null result ends in onFailure.
     */
    override fun getExamSolutions(
        examId: Long,
        learnerId: Long,
        gradeId: Long,
        examServedId: String,
        onSuccess: (ExamSolutionModel?) -> Unit, onFailure: (String) -> Unit
    ) {
        Single.fromCallable {
            dao.getExamSolutions(
                examId, learnerId, gradeId, examServedId
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ExamSolutionModel> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: ExamSolutionModel) {
                    onSuccess.invoke(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }

    /**
     * Lists the lessons the learner watched recently in the grade, with their viewing progress.
     */
    override fun getRecentlyWatchedList(
        learnerId: Long,
        gradeId: Long,
        onSuccess: (List<UiLessonWithProgress>) -> Unit, onFailure: (String) -> Unit
    ) {
        // The DAO returns the Single directly, so the query runs on the io scheduler set here.
        dao.getRecentlyWatchedList(
            learnerId, gradeId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<UiLessonWithProgress>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: List<UiLessonWithProgress>) {
                    onSuccess.invoke(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }


    /**
     * Saves the splash configuration: the offline file names go to spHelper and the configuration
     * tables go to the database.
     */
    override fun saveSplashConfig(
        config: Config,
        onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        Single.fromCallable {
            // SplashTableWrapper's extension splits the Config into one list per table.
            val splashTableWrapper = with(SplashTableWrapper) { config.toSplashTableWrapper() }
            // The file names are saved to spHelper before the database write, so they stay saved
            // even if that write fails.
            spHelper.saveOfflineFilesName(
                config.offline_data_filename,
                config.offline_meta_filename
            )
            // Twelve table lists go to the DAO in one call.
            dao.saveSplashConfig(
                splashTableWrapper.countries,
                splashTableWrapper.gradeGroupPackages,
                splashTableWrapper.gradeGroupPackageMapping,
                splashTableWrapper.gradeGroups,
                splashTableWrapper.grades,
                splashTableWrapper.badges,
                splashTableWrapper.badgeGrades,
                splashTableWrapper.states,
                splashTableWrapper.cities,
                splashTableWrapper.tableDongleShippableCountries,
                splashTableWrapper.requestCounselorCountryCodes,
                splashTableWrapper.tableTestPreps
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }

    /**
     * Rebuilds a Config from the stored tables; the three flags are passed to dao.getConfig
     * unchanged.
     */
    override fun getSplashConfig(
        shouldHaveStates: Boolean,
        shouldHaveGrades: Boolean,
        shouldHaveGradeGroups: Boolean,
        onSuccess: (Config?) -> Unit, onFailure: (String) -> Unit
    ) {
        // A null Config from the DAO turns into an error in fromCallable and reaches onFailure,
        // never onSuccess(null).
        Single.fromCallable {
            dao.getConfig(
                shouldHaveStates,
                shouldHaveGrades,
                shouldHaveGradeGroups
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Config> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: Config) {
                    onSuccess.invoke(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }


    /**
     * Runs the DAO's sync-status update for served badges of the learner and grade.
     */
    override fun updateSyncStatusBadgeServed(
        learnerId: Long,
        gradeId: Long,
        onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        Single.fromCallable {
            dao.updateSyncStatusBadgeServed(
                learnerId, gradeId
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }

    /**
     * Reads served badges and their entity data for a learner, filtered by sync state, as one
     * BadgesServedModel.
     */
    override fun getServedBadges(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (BadgesServedModel) -> Unit, onFailure: (String) -> Unit
    ) {
        // Both reads run in this callable, in order, so either failing stops the whole call.
        Single.fromCallable {
            BadgesServedModel(
                dao.getServedBadges(isSynced, learnerId),
                dao.getServedBadgesEntityData(isSynced, learnerId)
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<BadgesServedModel> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: BadgesServedModel) {
                    onSuccess.invoke(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }

    /**
     * Checks whether the finished lesson or test earns badges and stores them. Both sources are
     * described by flags and ids, and the unused one's id is still sent.
     */
    override fun serveBadge(
        isFromLesson: Boolean,
        lessonId: Long,
        isFromTest: Boolean,
        testId: Long,
        isPerfectScore: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (List<TableBadge>) -> Unit, onFailure: (String) -> Unit
    ) {
        Single.fromCallable {
            // The list returned by checkAndInsertBadge is passed to onSuccess as it is.
            dao.checkAndInsertBadge(
                isFromLesson,
                lessonId,
                isFromTest,
                testId,
                isPerfectScore,
                learnerId,
                gradeId
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableBadge>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: List<TableBadge>) {
                    onSuccess.invoke(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }

    /**
     * Reads like and dislike rows filtered by sync state.
     */
    override fun getLikesDislikes(
        isSynced: Boolean,
        onSuccess: (List<LikeDislikeData>) -> Unit, onFailure: (String) -> Unit
    ) {
        dao.getLikesDislikes(isSynced)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<LikeDislikeData>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: List<LikeDislikeData>) {
                    onSuccess.invoke(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }

    /**
     * Runs the DAO's sync-status update for like and dislike rows.
     */
    override fun updateSyncStatusLikeDislikes(
        onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        Single.fromCallable {
            dao.updateSyncStatusLikeDislike()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }

    /**
     * Stores one rating for a lesson; each call adds a new LikeDislikeData row built from the
     * lesson id and the liked flag.
     */
    override fun insertLikeDislike(
        lessonId: Long,
        liked: Boolean,
        onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        // The row is built here and written in one DAO call.
        Single.fromCallable {
            dao.insertLikeDislike(
                LikeDislikeData(
                    lessonId,
                    liked
                )
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e) ?: "")
                }
            })
    }

    // Local data repository: database work runs on an io thread and the result
    // is reported back on the main thread.


    override fun getLastLikeDislike(
        lessonId: Long,
        onSuccess: (isLiked: Boolean) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The latest stored rating decides the answer.
        Single.fromCallable {
            val lastLikeDislike = dao.getLastLikeDislike(lessonId)
            // A lesson that was never rated has no row and reads as false, the same answer as a
            // dislike.
            lastLikeDislike != null && lastLikeDislike.liked
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Boolean) {
                    onSuccess.invoke(t)
                }

                // From here on errors skip processMsg: onFailure receives the raw exception
                // message, or empty text when it has none, and no analytics event is logged.
                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Replaces or adds the addresses and subscriptions of one learner as given by the server.
     */
    override fun saveAddressAndSubscription(
        learnerId: Long,
        addresses: List<Address>,
        subscriptions: List<Subscription>,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable {
            // The wrapper splits the subscriptions into subscription, transaction and SD card
            // lists, which are written together with the converted addresses.
            val subscriptionWrapper = with(TableSubscription) { subscriptions.toSubscriptionWrapper() }
            dao.insertAddressAndSubscription(
                learnerId,
                with(TableAddress) { addresses.toTableAddresses() },
                subscriptionWrapper.subscriptions,
                subscriptionWrapper.transactions,
                subscriptionWrapper.sdCards
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Saves addresses and subscriptions for every learner in a login response.
     */
    override fun saveAddressAndSubscription(
        loginResponse: LoginResponse,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable {
            // A null learners list skips the loop, writes nothing and still ends in onSuccess.
            loginResponse.learners?.forEach {
                val learnerId: Long = it.id
                // Each learner is written in its own try, so one learner's failure is printed and
                // skipped while the others are still saved and onSuccess still fires.
                try {
                    var subscriptionWrapper =
                        with(TableSubscription) { it.subscriptions.toSubscriptionWrapper() }
                    dao.insertAddressAndSubscription(
                        learnerId,
                        with(TableAddress) { it.addresses.toTableAddresses() },
                        subscriptionWrapper.subscriptions,
                        subscriptionWrapper.transactions,
                        subscriptionWrapper.sdCards
                    )

                } catch (exception: Exception) {
                    // The failure is only printed; the caller is not told which learner was
                    // skipped.
                    exception.printStackTrace()
                }
            }
            // learners?.forEach yields null when learners is null, and Single.fromCallable treats
            // a null result as an error, so the explicit Unit keeps the result non-null.
            Unit
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Reads the stored addresses of a learner filtered by address type.
     */
    override fun getAddress(
        learnerId: Long,
        type: String,
        onSuccess: (List<TableAddress>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The type string is passed to the DAO as given.
        Single.fromCallable { dao.getAddress(learnerId, type) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableAddress>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableAddress>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Converts one Address into a TableAddress and stores it.
     */
    override fun saveAddress(
        address: Address,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // Conversion and insert both happen inside the callable, on the io thread.
        Single.fromCallable { dao.insertAddress(TableAddress(address)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Reads the learner's active subscription.
     */
    override fun getActiveSubscription(
        learnerId: Long,
        gradeId: Long,
        onSuccess: (TableSubscription?) -> Unit, onFailure: (String) -> Unit
    ) {
        dao.getActiveSubscription(learnerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<TableSubscription> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: TableSubscription) {
                    onSuccess.invoke(t)
                }

                // Any error, including an empty result, goes to onFailure with its message;
                // onSuccess is only called with a row.
                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Fills grade display names for the given learners through the DAO; the learners list is
     * handed over as it is.
     */
    override fun fillGradeDisplayName(
        learners: List<Learner>,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.fillGradeDisplayName(learners) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Lists the subjects of a grade; same contract as the other callbacks, with success and
     * errorBlock as the names.
     */
    override fun getAllSubjects(
        gradeId: Long, success: (List<TableSubject>) -> Unit, errorBlock: (String) -> Unit
    ) {
        Single.fromCallable { dao.getSubjectsOfGrade(gradeId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableSubject>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableSubject>) {
                    success.invoke(t)
                }

                override fun onError(e: Throwable) {
                    errorBlock.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Lists license and MPD asset rows for a lesson in a quest and grade; freebie may be null and
     * is passed on unchanged.
     */
    override fun getAllLessonLicense(
        freebie: Boolean?, gradeId: Long, lessonId: Long, questId: Long,
        onSuccess: (List<LicenseMpdAsset>) -> Unit, onFailure: (String) -> Unit
    ) {
        // The four filters go to the DAO in one call.
        Single.fromCallable { dao.getAllLessonLicense(freebie, gradeId, lessonId, questId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<LicenseMpdAsset>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<LicenseMpdAsset>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Lists the grades that belong to one grade group.
     */
    override fun getGradeByGradeGroup(
        gradeGroupId: Long,
        onSuccess: (List<TableGrade>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.getGradeByGradeGroup(gradeGroupId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableGrade>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableGrade>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override suspend fun getGradeConfigToken(gradeId: Long): Response<TableGradeConfigToken> {
        // The coroutine suspends until the Single answers, then resumes on the main thread. Errors
        // come back as an ERROR Response rather than being thrown, so callers check the result type
        // instead of catching.
        return suspendCoroutine { continuation ->
            dao.getGradeConfigToken(gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<TableGradeConfigToken> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onSuccess(t: TableGradeConfigToken) {
                        continuation.resume(Response(data = t, state = ResponseState.SUCCESS))
                    }

                    override fun onError(e: Throwable) {
                        // The continuation is resumed exactly once, by either onSuccess or
                        // onError, never both. A grade with no stored token yet (Room finds no
                        // row) gets the placeholder: no token, no card serial. Any other error's
                        // missing message becomes empty text.
                        continuation.resume(if (e is EmptyResultSetException) Response(data = TableGradeConfigToken(), state = ResponseState.SUCCESS)
                            else Response(description = e.message ?: "", state = ResponseState.ERROR))
                    }
                })
        }
    }

    /**
     * Asks the DAO whether content for the grade is stored; the Boolean goes straight to
     * onSuccess.
     */
    override fun hasGradeData(
        gradeId: Long,
        onSuccess: (hasGradeData: Boolean) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        dao.hasGradeData(gradeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Boolean) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Removes the stored config token of a grade.
     */
    override fun removeGradeConfigToken(
        gradeId: Long,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.removeGradeConfigToken(gradeId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Asks the DAO whether the progress download for the grade has been done.
     */
    override fun isProgressDownloaded(
        gradeId: Long,
        onSuccess: (isProgressDownloaded: Boolean) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        dao.isProgressDownloaded(gradeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Boolean) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun getAttachedSdCard(
        gradeId: Long,
        onSuccess: (sdCard: TableSdCard?) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        dao.getAttachedSdCard(gradeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<TableSdCard> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: TableSdCard) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    // No card stored for the grade yet (Room finds no row) is the handler's null.
                    if (e is EmptyResultSetException) onSuccess.invoke(null) else onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Passes unique ids to the DAO for clearing; onSuccess receives whatever list of strings the
     * DAO returns.
     */
    override fun clearUniqueIds(
        uniqueIds: List<String>,
        onSuccess: (List<String>) -> Unit, onFailure: (String) -> Unit
    ) {
        Single.fromCallable { dao.clearUniqueIds(uniqueIds) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<String>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<String>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Removes an SD card by its serial id together with the grade config token tied to that
     * serial.
     */
    override fun deleteAvailableSdCard(
        sdSerialId: String,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable {
            // The token goes first, then the card row. They are two separate calls, so if the
            // second throws the token is already gone.
            dao.deleteGradeConfigToken(sdSerialId)
            dao.deleteSdSerial(sdSerialId)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Lists the countries stored from the splash config as shippable.
     */
    override fun getShippableCountry(
        onSuccess: (shippableCountry: List<TableDongleShippableCountry>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.getShippableCountries() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableDongleShippableCountry>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableDongleShippableCountry>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Lists the country codes stored from the splash config for counselor requests.
     */
    override fun getRequestCounselorCountryCodes(
        onSuccess: (shippableCountry: List<TableRequestCounselorCountryCodes>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.getRequestCounselorCountryCodes() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableRequestCounselorCountryCodes>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableRequestCounselorCountryCodes>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Lists the grades available in one country.
     */
    override fun getCountryGrades(
        countryId: Long,
        onSuccess: (grades: List<TableGrade>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.getCountryGrades(countryId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableGrade>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableGrade>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Lists the grade groups available in one country.
     */
    override fun getCountryGradeGroups(
        countryId: Long, onSuccess: (grades: List<TableGradeGroup>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.getCountryGradeGroups(countryId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableGradeGroup>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableGradeGroup>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Looks up the grade group id for a grade in a country.
     */
    override fun getGradeGroupId(
        gradeId: Long,
        countryId: Long,
        onSuccess: (gradeGroupId: Long?) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The Single is of non-null Long, so a missing id arrives as an error in onFailure even
        // though onSuccess accepts null.
        dao.getGradeGroupId(gradeId, countryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Long> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Long) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Looks up the grade group package id for a grade; a missing id also ends in onFailure.
     */
    override fun getGradeGroupPacakgeIdFromGrade(
        gradeId: Long,
        onSuccess: (gradeGroupId: Long?) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        dao.getGradeGroupPackageIdFromGrade(gradeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Long> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Long) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Builds the grade picker list: the user's grades first, then test-prep entries when live
     * classes are on.
     */
    override fun getGradeAndTestPreps(
        onSuccess: (grades: List<GradeAndTestPreps>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable {
            var tableGrades: List<TableGrade> = ArrayList()
            // A premium user gets the grades of the stored grade group, anyone else the grades of
            // the user's country. With no stored user the list stays empty.
            spHelper.getUser()?.let {
                tableGrades =
                    if (it.premium)
                        dao.getGradeByGradeGroup(it.grade_group_id)
                    else
                        dao.getCountryGrades(it.country.id)
            }

            // The grades are converted through toGrades and then into GradeAndTestPreps entries,
            // keeping the DAO order.
            val gradesAndTestPreps = ArrayList<GradeAndTestPreps>()
            gradesAndTestPreps.addAll(
                with(GradeAndTestPreps) { tableGrades.toGrades().toGradeAndTestPrepsFromTableGrade() }
            )
            // Test preps are added only when spHelper reports live classes enabled, so they always
            // come after every grade.
            if (spHelper.isLiveClassEnabled()) {
                // Test preps are looked up by the grade codes of the grades chosen above, and
                // converted against the same grade list.
                val gradeCodes = tableGrades.map { it.grade_code }
                val testPrepGrades = dao.getTestPreps(gradeCodes)
                gradesAndTestPreps.addAll(
                    with(GradeAndTestPreps) { testPrepGrades.toGradeAndTestPrepsFromTestPrep(tableGrades.toGrades()) }
                )
            }
            gradesAndTestPreps
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<GradeAndTestPreps>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<GradeAndTestPreps>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    /**
     * Converts the live content for a grade into module rows and stores them in one DAO call.
     */
    override fun saveLiveContent(
        liveContent: LiveContent,
        gradeId: Long,
        onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        Completable.fromAction {
            // liveContent is a non-null parameter, so the safe call always takes the let branch
            // and the wrapper is always built.
            val moduleContentWrapper =
                liveContent?.let {
                    with(ModulesContentWrapper) { it.toModuleContentWrapper(gradeId) }
                }
            dao.saveLiveContent(moduleContentWrapper)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {}

                override fun onComplete() {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }


    // Reactive and suspending accessors that read from and write to the local database.

    override fun getAllSubjectsModules(
        onSuccess: (List<TableModuleSubject>) -> Unit, onFailure: (String) -> Unit
    ) {
        // Each method from here hands its callbacks and this repository to a dedicated observer
        // class instead of an inline observer.
        dao.getAllModuleSubjects()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AllSubjectsModulesObserver(onSuccess, onFailure, this))
    }

    /**
     * Upcoming live lessons of one module, delivered through GetModuleUpcomingLiveLessonsObserver.
     */
    override fun getModuleUpcomingLiveLessons(
        id: Long,
        onSuccess: (List<UiLiveLessons>) -> Unit, onFailure: (String) -> Unit
    ) {

        dao.getModuleUpcomingLiveLessons(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetModuleUpcomingLiveLessonsObserver({ onSuccess(it) }, { onFailure(it) }, this))
    }

    /**
     * Other upcoming modules of a tutor, excluding moduleId, each paired with its upcoming live
     * lessons.
     */
    override fun getTutorOtherUpcomingModules(
        id: Long,
        moduleId: Long,
        onSuccess: (List<UiModulesAndLiveLesson>) -> Unit, onFailure: (String) -> Unit
    ) {
        // Both the module query and the live-lesson query inside getModulesAndLiveLesson run in
        // this callable on the io thread; orEmpty turns a null list into an empty one before
        // onSuccess.
        Single.fromCallable { getModulesAndLiveLesson(dao.getTutorOtherUpcomingModules(id, moduleId)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TutorOtherUpcomingModulesObserver({ onSuccess(it.orEmpty()) }, { onFailure(it) }, this))
    }

    /**
     * Looks up the grade group package for a grade and country.
     */
    override fun getGradeGroupPackage(
        gradeId: Long,
        countryId: Long,
        onSuccess: (TableGradeGroupPackages?) -> Unit, onFailure: (String) -> Unit
    ) {
        dao.getGradeGroupPackage(gradeId, countryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GradeGroupPackageObserver({ onSuccess(it) }, { onFailure(it) }, this))
    }

    /**
     * Records the given module ids as registered.
     */
    override fun insertRegisteredModule(
        ids: List<Long>,
        onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {

        Single.fromCallable {
            // The ids are turned into TableRegisteredModules rows before the single insert.
            dao.insertRegisteredModule(
                with(TableRegisteredModules) { ids.toTableRegisterModuleList() }
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InsertRegisteredModuleObserver({ onSuccess() }, { onFailure(it) }, this))
    }

    /**
     * Registered live lessons of the current week, as the DAO defines it.
     */
    override fun getLessonsOfCurrentWeek(
        onSuccess: (List<UiLiveLessons>) -> Unit, onFailure: (String) -> Unit
    ) {
        dao.getRegisteredLessonsOfCurrentWeek()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LessonsOfCurrentWeekObserver({ onSuccess(it) }, { onFailure(it) }, this))
    }

    /**
     * Past registered live lessons.
     */
    override fun getPastLiveLessons(
        onSuccess: (List<UiPastLiveLesson>) -> Unit, onFailure: (String) -> Unit
    ) {
        dao.getPastRegisteredLessons()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetPastLiveLessonsObserver({ onSuccess(it) }, { onFailure(it) }, this))
    }

    /**
     * Past registered modules; the DAO query takes no arguments.
     */
    override fun getPastRegisteredModules(
        subjectId: Long,
        onSuccess: (List<UiModules>) -> Unit, onFailure: (String) -> Unit
    ) {

        Single.fromCallable { dao.getPastRegisteredModules() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetPastRegisteredModulesObserver({ onSuccess(it) }, { onFailure(it) }, this))
    }

    /**
     * Details of one module by id.
     */
    override fun getModuleDetails(
        id: Long,
        onSuccess: (UiModules?) -> Unit, onFailure: (String) -> Unit
    ) {
        dao.getModuleDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetModuleDetailsObserver({ onSuccess(it) }, { onFailure(it) }, this))
    }

    /**
     * Details of one live lesson by id.
     */
    override fun getLiveLessonDetail(
        id: Long,
        onSuccess: (UiLiveLessons?) -> Unit, onFailure: (String) -> Unit
    ) {
        dao.getLiveLessonDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetLiveLessonDetailObserver({ onSuccess(it) }, { onFailure(it) }, this))
    }

    /**
     * Modules for a list of ids, each paired with its upcoming live lessons.
     */
    override fun getModulesByIds(
        ids: List<Long>,
        onSuccess: (List<UiModulesAndLiveLesson>) -> Unit, onFailure: (String) -> Unit
    ) {
        // The pairing runs inside the callable, so both queries happen on the io thread.
        Single.fromCallable { getModulesAndLiveLesson(dao.getModulesByIds(ids)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetModulesByIdsObserver({ onSuccess(it) }, { onFailure(it) }, this))
    }

    /**
     * Live lessons for a list of ids.
     */
    override fun getLiveLessonByIds(
        ids: List<Long>,
        onSuccess: (List<UiLiveLessons>) -> Unit, onFailure: (String) -> Unit
    ) {
        dao.getLiveLessonsByIds(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveLessonByIdsObserver({ onSuccess(it) }, { onFailure(it) }, this))
    }

    /**
     * Looks up the subject that a module belongs to.
     */
    override fun getSubjectIdByModuleId(
        id: Long,
        onSuccess: (Long?) -> Unit, onFailure: (String) -> Unit
    ) {
        dao.getSubjectIdByModuleId(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubjectIdByModuleIdObserver({ onSuccess(it) }, { onFailure(it) }, this))
    }

    /**
     * Live lesson details shaped for an event.
     */
    override fun getLiveLessonDetailForEvent(
        id: Long,
        onSuccess: (UiLiveLessonEventDetail?) -> Unit, onFailure: (String) -> Unit
    ) {
        dao.getLiveLessonDetailForEvent(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetLiveLessonDetailForEventObserver({ onSuccess(it) }, { onFailure(it) }, this))
    }

    /**
     * Upcoming registered modules of a subject, each paired with its upcoming live lessons.
     */
    override fun getUpcomingRegisteredModules(
        subjectId: Long,
        onSuccess: (List<UiModulesAndLiveLesson>) -> Unit, onFailure: (String) -> Unit
    ) {
        // orEmpty in the observer lambda turns a null list into an empty one before onSuccess.
        Single.fromCallable { getModulesAndLiveLesson(dao.getUpComingRegisteredModules(subjectId)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpcomingRegisteredModulesObserver({ onSuccess(it.orEmpty()) }, { onFailure(it) }, this))
    }

    // Pairs every module with its upcoming live lessons, looked up in one query by module id.
    private fun getModulesAndLiveLesson(modulesList: List<UiModules>): List<UiModulesAndLiveLesson> {
        val uiModulesAndLiveLessonList = ArrayList<UiModulesAndLiveLesson>()
        // The ids of every module go into one query, so lessons for all modules are fetched in a
        // single round trip.
        val ids = modulesList.map { it.moduleId }
        val liveLesson = dao.getUpcomingLiveLessonByModuleIds(ids)
        // Lessons are grouped by module_id so each module finds its list with one map lookup
        // instead of scanning all lessons; lessons with a null module_id are kept under the null
        // key.
        val liveLessonMap: MutableMap<Long?, MutableList<TableLiveLessons>> =
            HashMap<Long?, MutableList<TableLiveLessons>>()
        liveLesson.forEach { liveLessons ->
            val key: Long? = liveLessons.module_id
            // getOrPut creates the list the first time a module id is seen and appends to it
            // afterwards, keeping query order within each module.
            liveLessonMap.getOrPut(key) { ArrayList() }.add(liveLessons)
        }
        modulesList.forEach {
            // A module with no upcoming lessons gets an empty list, and the output keeps the input
            // order: modules A and B with lessons only for B give A with none, then B with its
            // lessons.
            val liveLessonForId: MutableList<TableLiveLessons>? = liveLessonMap[it.moduleId]
            uiModulesAndLiveLessonList.add(
                UiModulesAndLiveLesson(
                    it,
                    tableLiveLessons = liveLessonForId ?: emptyList()
                )
            )
        }

        return uiModulesAndLiveLessonList
    }

    /**
     * Saves subject rows and returns the row ids the DAO reports.
     */
    override suspend fun saveSubjects(subjectEntities: List<SubjectEntity>): List<Long> {
        return dao.saveSubjects(subjectEntities)
    }

    /**
     * Reads the subjects of a country and grade; both ids are Int here.
     */
    override suspend fun fetchSubjects(countryId: Int, gradeId: Int): List<SubjectEntity> {
        return dao.fetchSubjects(countryId, gradeId)
    }

    /**
     * Saves themes and replaces the whole set of background components.
     */
    override suspend fun saveThemes(
        themeEntities: List<ThemeEntity>,
        backgroundComponents: List<BackgroundComponentEntity>
    ) {
        dao.saveThemes(themeEntities)
        // All background components are cleared before the new ones go in, so components from
        // earlier saves do not stay beside the new set. The three calls are separate, so a failure
        // after the clear leaves no components.
        dao.clearBackgroundComponents()
        dao.saveBackgroundComponents(backgroundComponents)
    }

    /**
     * Builds a Theme for a subject theme key, switching to Dispatchers.IO for the reads.
     */
    override suspend fun fetchTheme(subjectThemeKey: String): Theme {
        return withContext(Dispatchers.IO) {
            try {
                // A missing theme row makes the !! below throw, and a missing "chapter-detail"
                // component makes first throw; both end in the catch and give
                // Constants.DEFAULT_THEME.
                val theme = dao.fetchTheme(subjectThemeKey)
                val background = dao.fetchBackgroundComponents(subjectThemeKey)
                // Only the first component of type "chapter-detail" is used, even if several
                // exist.
                val chapterDetailBackgroundComponentEntity =
                    background.first { it.type == "chapter-detail" }
                    .toBackgroundComponent()
                // Every "journey" component is kept, in the order the DAO returns them.
                val journeyBackgroundComponentEntities =
                    background.filter { it.type == "journey" }
                        .map { it.toBackgroundComponent() }
                Theme(
                    themeEntity = theme!!,
                    chapterDetailBg = chapterDetailBackgroundComponentEntity,
                    journeyBackgroundComponent = journeyBackgroundComponentEntities
                )
            } catch (exception: Exception) {
                Timber.d("Caught exception while fetching theme from database, for key: $subjectThemeKey, exception is :$exception, message: ${exception.message}")
                // just to give a default theme
                return@withContext Constants.DEFAULT_THEME
            }
        }
    }

    /**
     * Implements LocalRepo over GarsaRelDao. Most methods forward one call, converting Long ids to Int
     * where the DAO takes Int.
     */

    override suspend fun saveSubject(
        subjectEntity: SubjectEntity,
        chapterEntities: List<ChapterEntity>,
        questEntities: List<QuestEntity>,
        lessonEntities: List<LessonEntity>,
        gradeId: Long
    ): List<FtsSearch> {
        // Builds the search rows for a subject and caches the subject tree. The search rows are
        // only returned; this method does not insert them.
        val ftsSearches = ArrayList<FtsSearch>()

        // Each quest gives one row whose tag is its own name, and quest rows are never marked
        // freebie.
        for (quest in questEntities) {
            ftsSearches.add(
                FtsSearch(
                    name = quest.name,
                    tag = quest.name,
                    type = "QUEST",
                    typeId = quest.id.toLong(),
                    subjectId = subjectEntity.id.toLong(),
                    grade_id = gradeId,
                    freebie = false
                )
            )
        }

        // Each lesson gives one row per comma-separated tag plus one more tagged with its name.
        // Tags "cells, biology" give rows tagged "cells" and "biology" and a third tagged with the
        // lesson name, all with the lesson's freebie flag.
        for (lesson in lessonEntities) {
            // An empty tags string still splits into one empty tag, so it gives a row with an
            // empty tag.
            val tags = lesson.tags.split(",")
            for (tag in tags) {
                ftsSearches.add(
                    FtsSearch(
                        name = lesson.name,
                        tag = tag.trim(),
                        type = "LESSON",
                        typeId = lesson.id.toLong(),
                        subjectId = subjectEntity.id.toLong(),
                        grade_id = gradeId,
                        freebie = lesson.freebie
                    )
                )
            }

            // The name row is added even when a tag equals the name, so such a lesson has two rows
            // with the same tag.
            ftsSearches.add(
                FtsSearch(
                    name = lesson.name,
                    tag = lesson.name,
                    type = "LESSON",
                    typeId = lesson.id.toLong(),
                    subjectId = subjectEntity.id.toLong(),
                    grade_id = gradeId,
                    freebie = lesson.freebie
                )
            )
        }

        // The entities are cached after the search rows are built; an exception here is thrown to
        // the caller before anything is returned.
        dao.cacheSubjectResponse(
            subjectEntity,
            chapterEntities,
            questEntities,
            lessonEntities
        )

        return ftsSearches
    }

    /**
     * Returns the chapter and lesson counts of a subject, read with two separate queries.
     */
    override suspend fun fetchChapterAndLessonCount(
        subjectId: Long
    ): ChapterLessonCount {
        // The subject id is narrowed to Int for the DAO, so it has to fit in an Int.
        val chaptersCount = dao.fetchChapterCount(subjectId.toInt())
        val lessonsCount: Int = dao.fetchLessonCount(subjectId.toInt())

        return ChapterLessonCount(
            chapterCount = chaptersCount,
            lessonCount = lessonsCount
        )
    }

    /**
     * Reads the chapters of a subject; the id is narrowed to Int.
     */
    override suspend fun fetchChapters(
        subjectId: Long
    ): List<ChapterEntity> {
        return dao.fetchChapters(subjectId.toInt())
    }

    /**
     * Unlike its neighbours this one switches to Dispatchers.IO itself and keeps Long ids for both
     * subject and grade.
     */
    override suspend fun fetchChaptersForGrade(subjectId: Long, gradeId: Long): List<ChapterEntity> {
        return withContext(Dispatchers.IO) { dao.fetchChaptersForGrades(subjectId, gradeId) }
    }

    /**
     * Reads the quests of a chapter; the id is narrowed to Int.
     */
    override suspend fun fetchQuestsForChapterId(
        chapterId: Long
    ): List<QuestEntity> {
        return dao.fetchQuestsForChapterId(chapterId.toInt())
    }

    /**
     * Caches questions and their options in one DAO call.
     */
    override suspend fun saveQuestions(
        questions: List<QuestionEntity>,
        options: List<OptionEntity>
    ) {
        dao.cacheQuestionsResponse(questions, options)
    }

    /**
     * Reads questions for exactly one parent, chosen from four possible ids.
     */
    override suspend fun fetchQuestionsForParentId(
        lessonId: Int,
        chapterTestId: Int,
        chapterId: Int,
        subjectPracticeId: Int
    ): List<QuestionEntity> {

        // -1 marks an unset id and the first set one wins, in the order lesson, chapter test,
        // chapter, subject practice. lessonId 5 with chapterId 3 reads the quiz questions of
        // lesson 5 and ignores 3.
        return when {
            lessonId != -1 -> {
                dao.fetchLessonQuizQuestions(lessonId)
            }

            chapterTestId != -1 -> {
                dao.fetchChapterTestQuestions(chapterTestId)
            }

            chapterId != -1 -> {
                dao.fetchChapterPracticeQuestions(chapterId)
            }

            subjectPracticeId != -1 -> {
                dao.fetchSubjectPracticeQuestions(subjectPracticeId)
            }

            else -> {
                // All four ids at -1 give an empty list instead of an error.
                emptyList()
            }
        }
    }

    /**
     * Reads the options of a question; the question type is part of the lookup.
     */
    override suspend fun fetchOptions(
        questionId: Int,
        questionType: String
    ): List<OptionEntity> {
        return dao.fetchOptions(questionId, questionType)
    }

    /**
     * Reads the lessons of a quest.
     */
    override suspend fun fetchLessonsForQuestId(
        questId: Long
    ): List<LessonEntity> {
        return dao.fetchLessonsForQuestId(questId)
    }

    /**
     * Reads one quest.
     */
    override suspend fun fetchQuestById(
        questId: Long
    ): QuestEntity {
        // Precondition: the quest must be stored, since !! throws a NullPointerException on a null
        // result.
        return dao.fetchQuestById(questId)!!
    }

    override suspend fun saveLessonQuiz(
        lessonQuizEntity: LessonQuizEntity
    ) {
        dao.saveLessonQuiz(lessonQuizEntity)
    }

    /**
     * The lesson quiz must be stored; !! throws otherwise.
     */
    override suspend fun fetchLessonQuiz(lessonId: Long): LessonQuizEntity {
        return dao.fetchLessonQuiz(lessonId)!!
    }

    /**
     * Unlike fetchQuestById, a missing chapter gives null.
     */
    override suspend fun fetchChapter(chapterId: Long): ChapterEntity? {
        return dao.fetchChapter(chapterId)
    }

    /**
     * Saves chapter tests in one DAO call.
     */
    override suspend fun saveChapterTests(chapterTestEntities: List<ChapterTestEntity>) {
        dao.saveChapterTests(chapterTestEntities)
    }

    override suspend fun fetchChapterTestsForChapterId(chapterId: Long): List<ChapterTestEntity> {
        return dao.fetchChapterTestsForChapterId(chapterId)
    }

    /**
     * Counts the questions of one chapter test.
     */
    override suspend fun fetchQuestionCountForChapterTestId(chapterTestId: Long): Int {
        return dao.fetchQuestionCountForChapterTestId(chapterTestId)
    }

    /**
     * Reads subject practice exams for a grade group.
     */
    override suspend fun fetchSubjectPracticeExams(gradeGroupId: Long): List<SubjectPracticeEntity> {
        return dao.fetchSubjectPracticeExams(gradeGroupId)
    }

    override suspend fun saveSubjectPracticeExams(subjectPracticeEntities: List<SubjectPracticeEntity>) {
        dao.saveSubjectPracticeExams(subjectPracticeEntities)
    }

    // -1 marks an unset id; the first set id picks both the table and the row.
    override suspend fun fetchSubjectThemeKeyFor(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): String {
        // The table is picked by the first id that is not -1, checked in the order subject,
        // chapter, quest, lesson.
        val tableName: String = when {
            subjectId != -1L -> "subjects_table"
            chapterId != -1L -> "chapters_table"
            questId != -1L -> "quests_table"
            lessonId != -1L -> "lessons_table"
            else -> throw IllegalArgumentException("Invalid table name")
        }

        // The same order picks the id, so table and id always come from the same parameter.
        val id: Long = when {
            subjectId != -1L -> subjectId
            chapterId != -1L -> chapterId
            questId != -1L -> questId
            lessonId != -1L -> lessonId
            else -> throw IllegalArgumentException("Invalid table name")
        }
        // The table name comes from the fixed list above and the id is a Long, the only two parts
        // placed into the SQL text. chapterId 12 with subjectId -1 reads subjectThemeKey from
        // chapters_table where id = 12.
        val query: String = "SELECT subjectThemeKey FROM $tableName WHERE id = " + "$id"
        // A missing row or a null key makes the !! throw.
        return dao.fetchSubjectThemeKeyFor(SimpleSQLiteQuery(query))!!
    }

    /**
     * Reads one subject by id, or null.
     */
    override suspend fun fetchSubject(subjectId: Long): SubjectEntity? {
        return dao.fetchSubject(subjectId)
    }

    override suspend fun fetchQuestionCountForSubjectPracticeId(subjectPracticeId: Long): Int {
        return dao.fetchQuestionCountForSubjectPracticeId(subjectPracticeId)
    }

    override suspend fun fetchLessons(chapterId: Long): List<LessonEntity> {
        return dao.fetchLessons(chapterId)
    }

    override suspend fun fetchQuestForLessonId(lessonId: Long): QuestEntity? {
        return dao.fetchQuestForLessonId(lessonId)
    }

    override suspend fun fetchLesson(lessonId: Long): LessonEntity? {
        return dao.fetchLesson(lessonId)
    }

    /**
     * Looks up a subject id by its theme key, or null.
     */
    override suspend fun fetchSubjectId(subjectThemeKey: String): Long? {
        return dao.fetchSubjectId(subjectThemeKey)
    }

    /**
     * Builds a UiLesson that carries its subject when it can.
     */
    override suspend fun fetchUiLesson(lessonId: Long): UiLesson? {
        val lesson = dao.fetchLesson(lessonId)
        // A lesson without a subject id, or no lesson at all, looks the subject up with -1.
        val subjectId = lesson?.subject_id?.toLong() ?: -1L
        val subject = dao.fetchSubject(subjectId)
        // No lesson gives null; a lesson whose subject is not found still gives a UiLesson built
        // without the subject.
        return if (lesson != null) subject?.let { UiLesson(lesson, it) } ?: UiLesson(lesson) else null
    }

    /**
     * Builds a UiQuest with its progress; a missing quest gives null.
     */
    override suspend fun fetchUiQuest(questId: Long): UiQuest? {
        val questEntity = dao.fetchQuest(questId) ?: return null
        // A quest with no progress value counts as 0.
        val progress = dao.getQuestProgress(questId) ?: 0f
        return UiQuest(questEntity, progress)
    }

    /**
     * Builds the data to resume a quest by walking quest, chapter and subject.
     */
    override suspend fun fetchUiQuestToResume(questId: Long): QuestToResume? {
        val questEntity = dao.fetchQuest(questId) ?: return null
        // A break at any link returns null rather than a partial result.
        val chapter = dao.fetchChapter(questEntity.chapter_id.toLong()) ?: return null
        val subject = dao.fetchSubject(chapter.subject_id.toLong()) ?: return null
        val progress = dao.getQuestProgress(questId) ?: 0f
        val quest = UiQuest(questEntity, progress)
        return QuestToResume(subject.id.toLong(), subject.name, quest)
    }


    /**
     * Builds a UiChapter with its quests and their progress; the chapter must exist, since !!
     * throws otherwise.
     */
    override suspend fun fetchUiChapter(chapterId: Long): UiChapter {
        val chapterEntity = dao.fetchChapter(chapterId)!!
        val entities = dao.fetchQuestsForChapterId(chapterEntity.id)
        // Progress is read once per quest and the two lists stay index-aligned: progresses[i]
        // belongs to entities[i], with 0 when a quest has none.
        val progresses = entities.map { quest ->
            dao.getQuestProgress(quest.id.toLong()) ?: 0f
        }
        return UiChapter(chapterEntity, entities.toMutableList(), progresses.toMutableList())

    }

    /**
     * Asks the DAO whether the lesson has been completed.
     */
    override suspend fun checkLessonComplete(lessonId: Long): Boolean {
        return dao.checkLessonComplete(lessonId)
    }

    /**
     * Clears the cached subject content through the DAO.
     */
    override suspend fun clearSubjectsContent() {
        return dao.clearSubjectsContent()
    }

    /**
     * Returns the stored quest progress, or null when there is none.
     */
    override suspend fun fetchQuestProgress(questId: Long): Float? {
        return dao.getQuestProgress(questId)
    }

    /**
     * Stores one served test on Dispatchers.IO.
     */
    override suspend fun saveTestServed(testServed: TestServed) {
        return withContext(Dispatchers.IO) { dao.insertTestServed(testServed) }
    }

    /**
     * Reads practice exams for several subjects in one country.
     */
    override suspend fun fetchSubjectPracticeExams(
        subjectIds: List<Long>, countryId: Long
    ): List<SubjectPracticeEntity> {
        return dao.fetchSubjectPracticeExams(subjectIds, countryId)
    }

    /**
     * Lists the ids of every stored subject.
     */
    override suspend fun getAllSubjectIds(): List<Long> {
        return dao.getAllSubjectIds()
    }

    /**
     * Replaces the whole search table content on Dispatchers.IO.
     */
    override suspend fun updateFtsSearch(ftsSearch: List<FtsSearch>) {
        withContext(Dispatchers.IO) {

            Timber.d("Deleting all ftsSearch")
            // Deletion runs before the insert as a separate call, so if the insert fails the table
            // is left empty.
            dao.deleteAllFtsSearch(0L)
            Timber.d("Inserting new ftsSearch, size: ${ftsSearch.size}")
            dao.insertFtsSearch(ftsSearch)
        }

    }

    /**
     * Reads one subject matched on subject, grade and country together.
     */
    override suspend fun fetchSubject(subjectId: Long, gradeId: Long, countryId: Long): SubjectEntity? {
        return dao.fetchSubject(subjectId, gradeId, countryId)
    }

    /**
     * Marks one exam as attempted.
     */
    override suspend fun setExamAttempted(examId: Long) {
        return dao.setExamAttempted(examId)
    }

    /**
     * Returns what the DAO stores as the grade's token serial id.
     */
    override suspend fun getGradeAndSerialId(gradeId: Long) = dao.getGradeTokenSerialId(gradeId)

    /**
     * Returns the DAO's recommended quest for the subject, learner and grade, or null.
     */
    override suspend fun getChapterLearningState(subjectId: Long, learnerId: Long, gradeId: Long): ContinueRecommendedQuest? {
        return dao.getRecommendedQuest(subjectId, learnerId, gradeId)
    }

    /**
     * Chapter count of a subject, with the id narrowed to Int.
     */
    override suspend fun getChapterCountForSubject(subjectId: Long): Int {
        return dao.fetchChapterCount(subjectId.toInt())
    }

    /**
     * A chapter with no progress value reads as 0.0.
     */
    override suspend fun getChapterProgression(chapterId: Long): Double {
        return dao.getChapterProgress(chapterId) ?: 0.0
    }

    /**
     * Counts the lessons of a chapter.
     */
    override suspend fun getLessonCountForChapter(chapterId: Long): Int {
        return dao.fetchLessonsCountForChapter(chapterId)
    }

    /**
     * Lists the video lessons of a chapter with their URLs and quest ids.
     */
    override suspend fun getVideoLessonsUrl(subjectId: Long, chapterId: Long): List<LessonDetailUIModel> {
        return dao.fetchVideoLessonsUrl(subjectId, chapterId)
    }

    /**
     * Stores a lesson's new download state and returns the progress the current screen shows:
     * chapter-wide on the chapter download screen, otherwise for this lesson.
     */
    override suspend fun getVideoDownloadProgress(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        progress: Int,
        downloadStatus: Int,
        filePath: String,
        downloadId: Int,
        isChapterDownload: Boolean,
        isChapterDownloadScreen: Int,
        isActionInitiatedInChapter: Int,
        folderPath: String,
        directoryName: String,
        downloadGroupStatus: Int,
        downloadAction: Int,
        timeStamp: String,
        myDownloads: MyDownloads,
        isAlreadyDownloaded: Boolean,
        downloadingTrackingStatus: Int,
        pauseTrackingStatus: Int,
        resumeTrackingStatus: Int,
        completedTrackingStatus: Int
    ): OverallDownloadProgress {


        // The row takes its grade from spHelper, not from a parameter. isChapterDownloadScreen and
        // myDownloads are not stored; they only shape the returned progress.
        val item = VideoDownloadProgress(
            gradeId = spHelper.learnerGradeId,
            subjectId = subjectId,
            chapterId = chapterId,
            questId = questId,
            lessonId = lessonId,
            progress = progress,
            filePath = filePath,
            isFromBulkDownload = isChapterDownload,
            status = downloadStatus,
            downloadId = downloadId,
            isActionInitiatedFromChapter = isActionInitiatedInChapter,
            folderPath = folderPath,
            directoryName = directoryName,
            downloadGroupStatus = downloadGroupStatus,
            downloadAction = downloadAction,
            timeStamp = timeStamp,
            isAlreadyDownloaded = isAlreadyDownloaded,
            downloadingTrackingStatus = downloadingTrackingStatus,
            pausedTrackingStatus = pauseTrackingStatus,
            resumedTrackingStatus = resumeTrackingStatus,
            completedTrackingStatus = completedTrackingStatus
        )
        // Logged before the stored row is read, so the item shown is what the caller sent.
        Timber.d("isChapterDownloadScreen: $isChapterDownloadScreen, item: $item")


        // The stored row for the same subject, chapter, quest and lesson chooses one of three
        // paths: no row, a row that is not paused, or a paused row.
        val lessonDownloadProgress =
            downloadLessonProgress(
                subjectId = subjectId,
                chapterId = chapterId,
                questId = questId,
                lessonId = lessonId,
            )

        // A fresh lesson skips setTrackingUpdate, so no analytics event is logged on its first
        // save.
        if (lessonDownloadProgress == null) {// fresh item
            Timber.d("fresh item")
            // The item is saved with every tracking flag exactly as the caller sent it.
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
            // An existing row that is not paused is updated: setTrackingUpdate logs any phase just
            // reached and carries settled flags and the bulk flag from the stored row into the
            // item, then the item is saved.
            Timber.d("BEFORE: lessonDownloadProgress lessonId: ${lessonDownloadProgress.lessonId} tracking status: ${lessonDownloadProgress.downloadingTrackingStatus}")
            Timber.d("BEFORE: lessonDownloadProgress lessonId: ${lessonDownloadProgress.lessonId} download action: ${lessonDownloadProgress.downloadAction}")
            // This must run before the save, since it changes the item's flags and bulk flag.
            setTrackingUpdate(lessonDownloadProgress, item)
            dao.saveDownloadProgress(item)
            // The row is read again only for the AFTER log lines; the returned progress comes from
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
            // A paused row with isActionInitiatedInChapter -1 is not overwritten by the item; only
            // dao.setLessonDownloadState runs for the lesson before the progress is returned.
            if(isActionInitiatedInChapter == -1){
                Timber.d("do nothing")
                // The item built above is dropped in this case.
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
            // Any other paused case takes the same steps as the non-paused path.
            Timber.d("we can update")

            Timber.d("BEFORE: lessonDownloadProgress lessonId: ${lessonDownloadProgress.lessonId} download action: ${lessonDownloadProgress.downloadAction}")
            // Tracking flags are settled against the paused row before it is replaced.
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



    /**
     * Reads download progress rows through GarsaRelDao and logs download analytics events, adding
     * learner grade, subscription status and country from SPHelper.
     */
    /*
    * Returns chapter download progress on the chapter's download screen, otherwise the lesson's download progress */

    private suspend fun getDownloadState(
        isChapterDownloadScreen: Int,
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        myDownloads: MyDownloads,
        questId: Long,
        lessonId: Long,
    ): OverallDownloadProgress {
        val overallQuestDownloadProgress: OverallDownloadProgress
        // Only the value 1 selects the chapter view; 0, -1 or any other value falls to the lesson
        // view.
        if (isChapterDownloadScreen == 1) {
            timber.log.Timber.d("show progress for chapter download")
            overallQuestDownloadProgress = getDownloadProgressOnChapter(
                subjectId, chapterId, downloadAction, myDownloads
            )
        } else {
            timber.log.Timber.d("show progress for lesson download")
            overallQuestDownloadProgress = getDownloadProgressOnLesson(
                subjectId, chapterId, questId, lessonId
            )
        }
        return overallQuestDownloadProgress
    }

    /**
     * Logs each download phase at most once per lesson and prepares the new item's flags before it
     * is saved.
     */
    private fun setTrackingUpdate(
        lessonDownloadProgress: VideoDownloadProgress,
        progressItem: VideoDownloadProgress
    ) {
        Timber.d(
            "lesson: ${progressItem.lessonId} previous tracking status: ${lessonDownloadProgress.downloadingTrackingStatus}" + " group status: ${progressItem.downloadGroupStatus}, new download tracking status: ${progressItem.downloadingTrackingStatus}, progress: ${progressItem.progress}"
        )

        Timber.d(
            "lesson: ${progressItem.lessonId} previous resumed tracking status: ${lessonDownloadProgress.resumedTrackingStatus}" + " group status: ${progressItem.downloadGroupStatus}, new resume tracking status: ${progressItem.resumedTrackingStatus}, progress: ${progressItem.progress}"
        )
        // Each of the four phases follows one rule: stored -1 and new 1 means the phase was just
        // reached, so one event is logged and the item's flag becomes 0; a stored 0 is carried
        // into the item. Stored -1, new 1 logs ul_download_started and saves 0; the next update
        // sees 0 and logs nothing.
        if (lessonDownloadProgress.downloadingTrackingStatus == -1
            && progressItem.downloadingTrackingStatus == 1
        ) {
            Timber.d("track downloadingTrackingStatus for lesson ${progressItem.lessonId}")
            // Names are looked up by the stored row's ids while the event ids come from the new
            // item; both point to the same lesson, since the row was found by those ids.
            val subjectName =
                dao.fetchSubjectName(lessonDownloadProgress.subjectId)
            val chapter_name =
                dao.getChapterName(lessonDownloadProgress.chapterId)
            val lesson_name = dao.getLessonName(lessonDownloadProgress.lessonId)
            val quest_name = dao.fetchQuestName(lessonDownloadProgress.questId)
            progressItem.downloadingTrackingStatus = 0
            // The bundle adds the learner grade, subscription status and selected country from
            // spHelper to the ids and names.
            firebaseAnalytics.logDownloadEvent(
                "ul_download_started",
                bundleOf(
                    "subject_id" to progressItem.subjectId,
                    "subject_name" to subjectName,
                    "chapter_id" to progressItem.chapterId,
                    "chapter_name" to chapter_name,
                    "quest_id" to progressItem.questId,
                    "quest_name" to quest_name,
                    "lesson_id" to progressItem.lessonId,
                    "lesson_title" to lesson_name,
                    "grade" to spHelper.getLearnerGradeId(),
                    "subscription_status" to spHelper.getSubscriptionStatus(),
                    "country" to spHelper.getSelectedCountryName(),
                )
            )
        } else if (lessonDownloadProgress.downloadingTrackingStatus == 0) {
            // A phase already logged stays at 0 even if the caller sends 1 again.
            progressItem.downloadingTrackingStatus = 0
        }

        // Pause and resume events also need progress above 0, so a pause at 0% is not logged and
        // the item's flag is saved as sent.
        if (lessonDownloadProgress.pausedTrackingStatus == -1
            && progressItem.pausedTrackingStatus == 1 && progressItem.progress > 0
        ) {
            Timber.d("track pausedTrackingStatus for lesson ${progressItem.lessonId}")

            val subjectName =
                dao.fetchSubjectName(lessonDownloadProgress.subjectId)
            val chapter_name =
                dao.getChapterName(lessonDownloadProgress.chapterId)
            val lesson_name = dao.getLessonName(lessonDownloadProgress.lessonId)
            val quest_name = dao.fetchQuestName(lessonDownloadProgress.questId)
            firebaseAnalytics.logDownloadEvent(
                "ul_download_paused",
                bundleOf(
                    "subject_id" to progressItem.subjectId,
                    "subject_name" to subjectName,
                    "chapter_id" to progressItem.chapterId,
                    "chapter_name" to chapter_name,
                    "quest_id" to progressItem.questId,
                    "quest_name" to quest_name,
                    "lesson_id" to progressItem.lessonId,
                    "lesson_title" to lesson_name,
                    "grade" to spHelper.getLearnerGradeId(),
                    "subscription_status" to spHelper.getSubscriptionStatus(),
                    "country" to spHelper.getSelectedCountryName(),
                )
            )

            progressItem.pausedTrackingStatus = 0
        } else if (lessonDownloadProgress.pausedTrackingStatus == 0) {
            progressItem.pausedTrackingStatus = 0
        }

        // Resume follows the pause rule, including the progress check.
        if (lessonDownloadProgress.resumedTrackingStatus == -1
            && progressItem.resumedTrackingStatus == 1
            && progressItem.progress > 0
        ) {
            Timber.d("track resumedTrackingStatus for lesson ${progressItem.lessonId}")

            val subjectName =
                dao.fetchSubjectName(lessonDownloadProgress.subjectId)
            val chapter_name =
                dao.getChapterName(lessonDownloadProgress.chapterId)
            val lesson_name = dao.getLessonName(lessonDownloadProgress.lessonId)
            val quest_name = dao.fetchQuestName(lessonDownloadProgress.questId)
            firebaseAnalytics.logDownloadEvent(
                "ul_download_resumed", bundleOf(
                    "subject_id" to progressItem.subjectId,
                    "subject_name" to subjectName,
                    "chapter_id" to progressItem.chapterId,
                    "chapter_name" to chapter_name,
                    "quest_id" to progressItem.questId,
                    "quest_name" to quest_name,
                    "lesson_id" to progressItem.lessonId,
                    "lesson_title" to lesson_name,
                    "grade" to spHelper.getLearnerGradeId(),
                    "subscription_status" to spHelper.getSubscriptionStatus(),
                    "country" to spHelper.getSelectedCountryName(),
                )
            )
            progressItem.resumedTrackingStatus = 0
        } else if (lessonDownloadProgress.resumedTrackingStatus == 0) {
            progressItem.resumedTrackingStatus = 0
        }
        /*completed tracking status*/
        if (lessonDownloadProgress.completedTrackingStatus == -1
            && progressItem.completedTrackingStatus == 1
        ) {
            // Completion has no progress check; the new flag alone triggers it.
            Timber.d("track completedTrackingStatus for lesson ${progressItem.lessonId}")
            val subjectName =
                dao.fetchSubjectName(lessonDownloadProgress.subjectId)
            val chapter_name =
                dao.getChapterName(lessonDownloadProgress.chapterId)
            val lesson_name = dao.getLessonName(lessonDownloadProgress.lessonId)
            val quest_name = dao.fetchQuestName(lessonDownloadProgress.questId)
            firebaseAnalytics.logDownloadEvent(
                "ul_download_completed", bundleOf(
                    "subject_id" to progressItem.subjectId,
                    "subject_name" to subjectName,
                    "chapter_id" to progressItem.chapterId,
                    "chapter_name" to chapter_name,
                    "quest_id" to progressItem.questId,
                    "quest_name" to quest_name,
                    "lesson_id" to progressItem.lessonId,
                    "lesson_title" to lesson_name,
                    "grade" to spHelper.getLearnerGradeId(),
                    "subscription_status" to spHelper.getSubscriptionStatus(),
                    "country" to spHelper.getSelectedCountryName(),
                )
            )
            progressItem.completedTrackingStatus = 0
        } else if (lessonDownloadProgress.completedTrackingStatus == 0) {
            progressItem.completedTrackingStatus = 0
        }
        // The bulk flag always comes from the stored row, so an update keeps the value from the
        // first save.
        progressItem.isFromBulkDownload = lessonDownloadProgress.isFromBulkDownload
    }

    /**
     * Counts the downloaded lessons of a chapter and how many lessons each quest keeps.
     */
    override suspend fun getCurrentDownloadedLessons(
        subjectId: Long, chapterId: Long
    ): QuestState {
        // Holds one (quest id, remaining lessonCount) pair per quest; tempList holds the folder
        // path of each counted lesson.
        val map = ArrayList<Pair<Int, Int>>()
        val tempList = ArrayList<String>()
        var size = 0
        val questForChapter = dao.getQuestForChapter(chapterId.toInt())
        // Grade id 10 drops quests named "Test Prep", compared ignoring case.
        val list: List<QuesContent> = if (spHelper.getLearnerGradeId().toInt() == 10) {
            questForChapter.filterNot { it.questName.equals("Test Prep", true) }
        } else {
            questForChapter
        }
        timber.log.Timber.d("size = ${list.size}")
        // Each lesson costs one progress query, so a chapter with many lessons means many queries.
        list.forEach { questContent ->
            val lessonsForQuest = dao.getLessonForQuest(questContent.questId)
            lessonsForQuest.forEach { item ->
                val lessonDownloadProgress = dao.getDownloadProgressOnLesson(
                    subjectId = subjectId,
                    chapterId = chapterId,
                    questId = questContent.questId.toLong(),
                    lessonId = item.lessonId.toLong()
                )
                // A lesson counts when its row has one of the statuses accepted by
                // checkDownloadingStatus. Any other lesson lowers the quest's lessonCount by one,
                // changing the QuesContent object itself.
                if (lessonDownloadProgress != null && checkDownloadingStatus(lessonDownloadProgress.status)) {
                    size++
                    tempList.add(lessonDownloadProgress.folderPath)
                } else {
                    // A quest with lessonCount 5 where 2 lessons do not count ends with the pair
                    // (questId, 3).
                    questContent.lessonCount = questContent.lessonCount - 1
                }
            }
            // The pair is added after all of the quest's lessons are checked, so it holds the
            // final count.
            map.add(Pair(questContent.questId.toInt(), questContent.lessonCount))
        }
        return QuestState(size, map, tempList)
    }

    /**
     * Builds the downloads list of a chapter: each quest with its lessons that have an accepted
     * download status.
     */
    override suspend fun getRealQuestProgress(
        subjectId: Long, chapterId: Long
    ): List<DownloadedQuestUIModel> {
        val questForChapter = dao.getQuestForChapter(chapterId.toInt())
        val filteredQuestList: List<QuesContent> = if (spHelper.getLearnerGradeId().toInt() == 10) {
            questForChapter.filterNot { it.questName.equals("Test Prep", true) }
        } else {
            questForChapter
        }
        // One entry per kept quest, even when none of its lessons are downloaded.
        val questProgressList = ArrayList<DownloadedQuestUIModel>()
        filteredQuestList.forEach { questItem ->
            val lessonList = dao.getLessonForQuest(questItem.questId)
            timber.log.Timber.d("number of lessons on quest: ${lessonList.size}")
            val downloadedLessonList = ArrayList<DownloadedQuestLessonUIModel>()
            lessonList.forEach { lessonItem ->
                val lessonDownloadProgress = dao.getDownloadProgressOnLesson(
                    subjectId = subjectId,
                    chapterId = chapterId,
                    questId = questItem.questId.toLong(),
                    lessonId = lessonItem.lessonId.toLong()
                )
                // The viewing timestamp is read for every lesson, including ones that are then
                // left out.
                val lessonTimeStamp = getProgressOnVideoLessonViewing(
                    subjectId = subjectId,
                    chapterId = chapterId,
                    questId = questItem.questId.toLong(),
                    lessonId = lessonItem.lessonId.toLong()
                )
                // A lesson whose row has another status is left out without lowering lessonCount;
                // only a lesson with no row at all lowers it.
                if (lessonDownloadProgress != null) {
                    if (checkDownloadingStatus(lessonDownloadProgress.status)) {
                        downloadedLessonList.add(
                            DownloadedQuestLessonUIModel(
                                lessonItem.lessonId,
                                lessonItem.lessonName,
                                lessonItem.videoLessonUrl,
                                lessonItem.videoCaptionUrl,
                                lessonItem.lessonPosition,
                                lessonItem.videoCoverThumbnail,
                                lessonItem.lessonDescription,
                                lessonDownloadProgress.folderPath,
                                lessonDownloadProgress.directoryName,
                                lessonDownloadProgress.isFromBulkDownload,
                                lessonDownloadProgress.isAlreadyDownloaded,
                                lessonDownloadProgress.progress,
                                lessonDownloadProgress.downloadId,
                                false,
                                lessonTimeStamp,
                                getRealStatus(lessonDownloadProgress.status),
                                downloadedFilePath = lessonDownloadProgress.filePath
                            )
                        )
                    }
                } else {
                    // This changes the QuesContent object that goes into the result below.
                    questItem.lessonCount = questItem.lessonCount - 1
                }
            }
            timber.log.Timber.d("total number of lessons: ${downloadedLessonList.size}")
            questProgressList.add(
                DownloadedQuestUIModel(
                    questItem,
                    downloadedLessonList,
                )
            )
        }
        return questProgressList
    }

    /**
     * Accepts paused, downloading, queued, completed and added; failed, cancelled and any other
     * status do not count.
     */
    private fun checkDownloadingStatus(status: Int): Boolean {
        return (status == Status.PAUSED.value
                || status == Status.DOWNLOADING.value
                || status == Status.QUEUED.value
                || status == Status.COMPLETED.value || status == Status.ADDED.value)
    }

    /**
     * Turns a stored status value into a Fetch Status for the downloads list; any value outside
     * these four reads as NONE.
     */
    private fun getRealStatus(status: Int): Status {
        return when (status) {
            1 -> Status.QUEUED
            2 -> Status.DOWNLOADING
            4 -> Status.COMPLETED
            9 -> Status.ADDED
            else -> {
                Status.NONE
            }
        }
    }

    /**
     * Keeps the chapter's lessons that have any download row at all, whatever its status, in the
     * order getVideoLessonsUrl returns them.
     */
    override suspend fun getDownloadedLessonsForChapter(
        subjectId: Long, chapterId: Long
    ): List<LessonDetailUIModel> {
        val lessonList = getVideoLessonsUrl(subjectId, chapterId)
        val map = ArrayList<LessonDetailUIModel>()
        lessonList.forEach { item ->
            val lessonDownloadProgress = dao.getDownloadProgressOnLesson(
                subjectId = subjectId,
                chapterId = chapterId,
                questId = item.questId.toLong(),
                lessonId = item.lessonId.toLong()
            )
            // Only the presence of a row is checked here.
            if (lessonDownloadProgress != null) map.add(item)
        }
        return map
    }



    /**
     * One entry per lesson with a row, carrying its progress, raw status, bulk flag and quest
     * name.
     */
    private suspend fun getDownloadsOnChapter(
        subjectId: Long,
        chapterId: Long
    ): MutableList<DownloadedLessonDetailUIModel> {
        val downloadProgressList =
            mutableListOf<DownloadedLessonDetailUIModel>()
        val items = getVideoLessonsUrl(subjectId, chapterId)
        items.forEach { item ->
            val video = dao.getDownloadProgressOnLesson(
                subjectId, chapterId, item.questId.toLong(), item.lessonId.toLong()
            )
            if (video != null) {
                // The quest is looked up once per lesson; a quest that is not found gives an empty
                // name.
                val quest = dao.fetchQuest(item.questId.toLong())
                val lessonDownload = LessonDownloadState(
                    lessonDetailUIModel = item,
                    isBulkDownload = video.isFromBulkDownload,
                    questName = quest?.name ?: ""
                )

                downloadProgressList.add(
                    DownloadedLessonDetailUIModel(
                        downloadProgress = video.progress,
                        downloadStatus = video.status,
                        lessonDownloadState = lessonDownload
                    )
                )
            }
        }
        return downloadProgressList
    }

    override suspend fun downloadLessonProgress(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): VideoDownloadProgress? {
        return dao.getDownloadProgressOnLesson(
            subjectId, chapterId, questId, lessonId
        )
    }

    /**
     * Lists the chapters of a subject in a grade that have download progress to show.
     */
    override suspend fun getDownloadsOnGradeForCurrentSubject(
        subjectId: Long,
        gradeId: Long,
        downloadAction: Int?
    ): List<DownloadedChapterUIModel> {
        val downloads = mutableListOf<DownloadedChapterUIModel>()
        val chapters = fetchChaptersForGrade(subjectId, gradeId)
        // Each chapter's position is set to its 1-based index in the fetched list before the
        // progress check.
        chapters.forEach { chapterEntity ->
            chapterEntity.position = chapters.indexOf(chapterEntity) + 1
            val items = getDownloadsOnChapter(subjectId, chapterEntity.id.toLong())
            val chapterOverallProgress = getRealChapterProgress(
                subjectId, chapterEntity.id.toLong(), gradeId, downloadAction
            )
            // A chapter whose progress is DEFAULT, meaning no rows other than failed ones, is left
            // out.
            if (chapterOverallProgress != ChapterOngoingProgress.DEFAULT) {
                val chapter = DownloadedChapterUIModel(
                    chapterId = chapterEntity.id,
                    name = chapterEntity.name,
                    position = chapterEntity.position,
                    iconThumbnailUrl = chapterEntity.icon_thumb,
                    chapterName = chapterEntity.name,
                    videoLessonsUrl = items,
                    progress = chapterOverallProgress
                )
                downloads.add(chapter)
            }
        }
        // Sorting by the positions set above restores the fetched order after skipped chapters.
        return downloads.sortedBy { it.position }
    }

    /**
     * Returns a subject's name, main colour and plain icon.
     */
    override suspend fun getSubjectThemeIcon(subjectId: Long): SubjectData {
        // The subject's key row must exist, since !! throws otherwise; a missing theme falls back
        // to the default through fetchTheme.
        val nameAndColor = dao.fetchSubjThemeKey(subjectId)!!
        val theme: Theme = fetchTheme(nameAndColor.subjectThemeKey)
        return SubjectData(
            subjectId = subjectId.toInt(),
            subjectName = nameAndColor.name,
            subjectPrimaryColor = theme.colorPrimary,
            plainIcon = theme.plainSubjectIcon
        )
    }

    /**
     * Summarises a chapter's downloads for the downloads screen.
     */
    override suspend fun getRealChapterProgress(
        subjectId: Long,
        chapterId: Long,
        gradeId: Long?,
        downloadAction: Int?
    ): ChapterOngoingProgress {
        // A null gradeId reads the chapter's rows in every grade, otherwise only that grade.
        // Failed rows are dropped first, so a chapter with only failed downloads counts as having
        // none.
        val items = (if (gradeId == null) dao.getDownloadProgressOnChapter(
            subjectId,
            chapterId
        ) else dao.getDownloadProgressOnChapterForGrade(subjectId, chapterId, gradeId))
            .filter { it.status != Status.FAILED.value }
        // The DEFAULT value is what getDownloadsOnGradeForCurrentSubject uses to leave a chapter
        // out.
        if (items.isEmpty()) {
            return ChapterOngoingProgress.DEFAULT
        }

        Timber.d("total number of items: $items")
        // realItems keeps the five accepted statuses; cancelled rows pass the failed filter but
        // are dropped here.
        val realItems =
            items.filter {
                (it.status == Status.DOWNLOADING.value)
                        || (it.status == Status.QUEUED.value)
                        || (it.status == Status.COMPLETED.value)
                        || (it.status == Status.ADDED.value)
                        || (it.status == Status.PAUSED.value)
            }
        // The full lesson list is only used for log lines in the calculation.
        val allDownloadUrls = getVideoLessonsUrl(subjectId, chapterId)
        Timber.d("overall downloads: ${realItems.size}")
        // A null downloadAction is sent as -1, which takes the default branch of the bulk-only
        // case.
        val overallProgress = overallChapterDownloadProgress(
            realItems, allDownloadUrls, downloadAction ?: -1
        )
        Timber.d("getRealChapterProgress - total items downloaded: ${overallProgress.totalItemsDownload}")
        // totalExpectedDownloads is the number of kept rows, not the chapter's lesson count.
        return ChapterOngoingProgress(
            realProgress = overallProgress.overallProgress,
            realStatus = overallProgress.overallStatus,
            totalOngoingDownloads = overallProgress.totalItemsDownload,
            totalExpectedDownloads = realItems.size
        )
    }

    /**
     * Counts the rows that have really started.
     */
    private fun activeDownloadsSize(totalItemsToDownload: List<VideoDownloadProgress>): Int {
        var activeItems = 0
        totalItemsToDownload.forEach {
            when (it.status) {
                // Downloading and completed rows always count, queued and added ones only above 0
                // progress, and paused or other rows never. Rows downloading at 30, completed at
                // 100, queued at 0, queued at 10 and paused at 50 count 3.
                Status.DOWNLOADING.value -> activeItems++
                Status.COMPLETED.value -> activeItems++
                Status.QUEUED.value -> {
                    // A queued row with progress already above 0 counts as active.
                    if (it.progress > 0) activeItems++
                }

                Status.ADDED.value -> {
                    if (it.progress > 0) activeItems++
                }

                else -> {
                }
            }
        }
        Timber.d("activeDownloadsSize: $activeItems")
        return activeItems
    }

    /**
     * Computes a chapter's overall progress for the chapter download screen.
     */
    override suspend fun getDownloadProgressOnChapter(
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        myDownloads: MyDownloads
    ): OverallDownloadProgress.OverallChapterDownloadProgress {
        // MyDownloads.None reads the chapter's rows in every grade; any other value limits them to
        // the learner's grade from spHelper.
        val items = if (myDownloads != MyDownloads.None)
            dao.getDownloadProgressOnChapterForGrade(
                subjectId,
                chapterId,
                spHelper.learnerGradeId,
            )
        else dao.getDownloadProgressOnChapter(subjectId, chapterId)
        Timber.d("items: $items")
        // Only failed rows are dropped here; cancelled rows still take part in the calculation.
        val activeItems = items.filter { it.status != Status.FAILED.value }

        val allDownloadUrls = getVideoLessonsUrl(subjectId, chapterId)
        // A chapter with no remaining rows gives the DEFAULT progress.
        if (activeItems.isEmpty()) {
            return OverallDownloadProgress.OverallChapterDownloadProgress.DEFAULT
        }
        val overallProgress = overallChapterDownloadProgress(activeItems, allDownloadUrls, downloadAction)
        return overallProgress
    }


    /**
     * Builds the overall download progress of a chapter from its lesson and single-download states.
     */
    private fun overallChapterDownloadProgress(
        items: List<VideoDownloadProgress>,
        videoUrls: List<LessonDetailUIModel>,
        downloadAction: Int
    ): OverallDownloadProgress.OverallChapterDownloadProgress {
        // Rows are split by isFromBulkDownload, which getVideoDownloadProgress sets from its
        // isChapterDownload flag. Three cases follow: both kinds present, single rows only, bulk
        // rows only.
        val thereExistsBulkDownload = items.any { it.isFromBulkDownload }
        val thereExistsSingleDownload = items.any { !it.isFromBulkDownload }
        Timber.d("thereExistsBulkDownload ?: $thereExistsBulkDownload, thereExistsSingleDownload ?: $thereExistsSingleDownload")
        // Both kinds of rows are present in the chapter.
        return if (thereExistsBulkDownload && thereExistsSingleDownload) {
            Timber.d(" user initiated a single download and later initiated the bulk download of the chapter")
            // Paused and downloading are judged by downloadGroupStatus, the group state, not by
            // each row's own status.
            val thereExistsPausedDownloads = items.any { it.downloadGroupStatus == PAUSED.value }
            val thereExistsDownloadingDownloads = items.any { it.downloadGroupStatus == DOWNLOADING.value }
            if (thereExistsPausedDownloads) {
                // Paused rows are told apart by isActionInitiatedFromChapter being 1 or 0.
                val thereExistsPausedDownloadsFromLesson = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 1 }
                val thereExistsPausedDownloadsFromChapter = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 0 }
                // When any paused row has isActionInitiatedFromChapter 1, every row with that
                // value is left out of both the percentage and the count, paused or not.
                if (thereExistsPausedDownloadsFromLesson) {
                    val itemsWithoutPausedItemsFromLesson = items.filter { it.isActionInitiatedFromChapter != 1 }
                    // Progress is the mean of the rows' progress: rows at 100, 50 and 0 sum to 150
                    // of a possible 300, so (150 / 300.0) * 100 = 50, cut to Int. An empty list
                    // gives 0 / 0.0, which is NaN, and toInt turns NaN into 0.
                    val bulkTotalProgress = itemsWithoutPausedItemsFromLesson.map { it.progress }.sum()
                    val bulkTotalPossibleProgress = itemsWithoutPausedItemsFromLesson.size * 100
                    val realProgressForItem = ((bulkTotalProgress / bulkTotalPossibleProgress.toDouble()) * 100).toInt()
                    // The status is read from the mean and the downloading group flag; the inline
                    // labels give each case.
                    val status = when {
                        // all files downloaded
                        realProgressForItem == 100 -> Status.COMPLETED
                        // ongoing download
                        thereExistsDownloadingDownloads && realProgressForItem > 0 -> DOWNLOADING
                        // queued or not started yet
                        else -> Status.QUEUED
                    }
                    // The count uses the same reduced list as the percentage.
                    val bulkItemProgressCount = activeDownloadsSize(itemsWithoutPausedItemsFromLesson)
                    Timber.d("thereExistsPausedDownloadsFromLesson - total items downloaded: $bulkItemProgressCount")
                    OverallChapterDownloadProgress(
                        overallProgress = realProgressForItem,
                        overallStatus = status,
                        totalItemsDownload = bulkItemProgressCount
                    )
                } else {
                    // Any other paused mix reports PAUSED with the mean over all rows, whatever
                    // the individual rows are doing.
                    val bulkTotalProgress = items.map { it.progress }.sum()
                    val bulkTotalPossibleProgress = items.size * 100
                    val realProgressForItem = ((bulkTotalProgress / bulkTotalPossibleProgress.toDouble()) * 100).toInt()
                    Timber.d("real progress for item : $realProgressForItem, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}")
                    val bulkItemProgressCount = activeDownloadsSize(items)
                    Timber.d("!thereExistsPausedDownloadsFromLesson - total items downloaded: $bulkItemProgressCount")
                    OverallChapterDownloadProgress(
                        overallProgress = realProgressForItem,
                        overallStatus = PAUSED,
                        totalItemsDownload = bulkItemProgressCount
                    )
                }
            } else {
                // With no paused group, the status follows the mean: 100 is COMPLETED, above 0
                // with some group downloading is DOWNLOADING, else QUEUED, so 40% with no
                // downloading group reads QUEUED.
                val bulkTotalProgress = items.map { it.progress }.sum()
                val bulkTotalPossibleProgress = items.size * 100
                val realProgressForItem = ((bulkTotalProgress / bulkTotalPossibleProgress.toDouble()) * 100).toInt()
                Timber.d("real progress for item : $realProgressForItem, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}")
                // The same three-way rule as in the paused case above.
                val status = when {
                    // all files downloaded
                    realProgressForItem == 100 -> Status.COMPLETED
                    // ongoing download
                    thereExistsDownloadingDownloads && realProgressForItem > 0 -> DOWNLOADING
                    // queued or not started yet
                    else -> Status.QUEUED
                }
                val bulkItemProgressCount = activeDownloadsSize(items)
                Timber.d("!thereExistsPausedDownloads - total items downloaded: $bulkItemProgressCount")
                OverallChapterDownloadProgress(
                    overallProgress = realProgressForItem,
                    overallStatus = status,
                    totalItemsDownload = bulkItemProgressCount
                )
            }
        } else if (thereExistsSingleDownload) {
            // Only single-lesson rows are present.
            Timber.d("single download")
            // Here items holds only single rows, so completed rows are counted over all of them.
            val completedItemsFromSingleDownloads = items.filter { it.status == COMPLETED.value }
            val singleDownloads = items.filter { !it.isFromBulkDownload }
            // Computed for the log context only; the result below does not depend on it.
            val thereExistsPausedDownloads = singleDownloads.any { it.downloadGroupStatus == PAUSED.value }
            val thereExistsPausedDownloadsFromLesson = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 1 }
            Timber.d("number of  downloads: ${items.size}")
            Timber.d("number of completed downloads: ${completedItemsFromSingleDownloads.size}")
            Timber.d("number of lessons in chapter: ${videoUrls.size}")
            Timber.d("number of single downloads: ${singleDownloads.size}")
            when {
                // COMPLETED needs every row completed and one row per lesson: 8 completed rows in
                // a 10-lesson chapter fall to the else branch.
                completedItemsFromSingleDownloads.size == items.size && items.size == videoUrls.size -> {
                    Timber.d("completedItemsFromSingleDownloads.size == items.size  - total items downloaded: ${activeDownloadsSize(items)}")
                    OverallChapterDownloadProgress(
                        overallProgress = 100,
                        overallStatus = Status.COMPLETED,
                    )
                }
                else -> {
                    // Each single row's status and progress are logged before the mean is taken.
                    singleDownloads.forEach {
                        Timber.d("singleDownloads item status: ${it.status}, progress: ${it.progress}")
                    }
                    // Otherwise the mean of the single rows is reported with status NONE and the
                    // count of active ones.
                    val totalProgress = singleDownloads.map { it.progress }.sum()
                    val bulkTotalPossibleProgress = singleDownloads.size * 100
                    val realProgressForItem = ((totalProgress / bulkTotalPossibleProgress.toDouble()) * 100).toInt()
                    val bulkItemProgressCount = activeDownloadsSize(singleDownloads)
                    Timber.d("real progress: $realProgressForItem")
                    Timber.d("item progress count: $bulkItemProgressCount")
                    Timber.d("completedItemsFromSingleDownloads.size != items.size  - total items downloaded: $bulkItemProgressCount")
                    OverallChapterDownloadProgress(
                        overallProgress = realProgressForItem,
                        overallStatus = Status.NONE,
                        totalItemsDownload = bulkItemProgressCount,
                    )
                }
            }
        } else {
            // Only bulk rows: the caller's downloadAction chooses the branch, 0 and 1 as labelled
            // below, anything else, including the -1 default, by what the rows show.
            Timber.d("a chapter download was initiated, download action = $downloadAction")
            val thereExistsPausedDownloads = items.any { it.downloadGroupStatus == PAUSED.value }
            val thereExistsDownloadingDownloads = items.any { it.downloadGroupStatus == DOWNLOADING.value }
            // Only the values 0 and 1 have their own rules.
            when (downloadAction) {
                /* paused */
                0 -> {
                    val thereExistsPausedDownloadsFromLesson = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 1 }
                    val thereExistsPausedDownloadsFromChapter = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 0 }
                    when {
                        // Both kinds of paused rows present: rows with
                        // isActionInitiatedFromChapter 1 are left out and the rest are reported
                        // PAUSED.
                        thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter -> {
                            Timber.d("thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter")
                            val itemsWithoutPausedItemsFromLesson = items.filter { it.isActionInitiatedFromChapter != 1 }
                            val bulkTotalProgress = itemsWithoutPausedItemsFromLesson.map { it.progress }.sum()
                            val bulkTotalPossibleProgress = (itemsWithoutPausedItemsFromLesson.size) * 100
                            val realProgressForItem = ((bulkTotalProgress / (bulkTotalPossibleProgress.toDouble())) * 100).toInt()
                            val bulkItemProgressCount = activeDownloadsSize(itemsWithoutPausedItemsFromLesson)
                            Timber.d("thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter - total items downloaded: $bulkItemProgressCount")
                            OverallChapterDownloadProgress(
                                overallProgress = realProgressForItem,
                                overallStatus = PAUSED,
                                totalItemsDownload = bulkItemProgressCount,
                            )
                        }
                        thereExistsPausedDownloadsFromLesson -> {
                            Timber.d("thereExistsPausedDownloadsFromLesson ONLY")
                            // This filter also drops every paused row, so the mean covers
                            // non-paused rows without the value 1. Unpaused rows at 100 and 60
                            // give 80, which getDownloadStatus reads as DOWNLOADING.
                            val itemsWithoutPausedItemsFromLesson = items.filter { it.downloadGroupStatus != PAUSED.value && it.isActionInitiatedFromChapter != 1 }
                            val bulkTotalProgress = itemsWithoutPausedItemsFromLesson.map { it.progress }.sum()
                            val bulkTotalPossibleProgress = (itemsWithoutPausedItemsFromLesson.size) * 100
                            val realProgressForItem = ((bulkTotalProgress / (bulkTotalPossibleProgress.toDouble())) * 100).toInt()
                            val status = getDownloadStatus(realProgressForItem)
                            val bulkItemProgressCount = activeDownloadsSize(itemsWithoutPausedItemsFromLesson)
                            Timber.d("thereExistsPausedDownloadsFromLesson ONLY - total items downloaded: $bulkItemProgressCount")
                            OverallChapterDownloadProgress(
                                overallProgress = realProgressForItem,
                                overallStatus = status,
                                totalItemsDownload = bulkItemProgressCount,
                            )
                        }
                        else -> {
                            // The remaining paused case reports PAUSED with the mean over all
                            // rows.
                            Timber.d("thereExistsPausedDownloadsFromChapter ONLY")
                            val bulkTotalProgress = items.map { it.progress }.sum()
                            val bulkTotalPossibleProgress = items.size * 100
                            val realProgressForItem = ((bulkTotalProgress / bulkTotalPossibleProgress.toDouble()) * 100).toInt()
                            Timber.d("real progress for item : $realProgressForItem, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}")
                            val bulkItemProgressCount = activeDownloadsSize(items)
                            Timber.d("thereExistsPausedDownloadsFromChapter ONLY - total items downloaded: $bulkItemProgressCount")
                            OverallChapterDownloadProgress(
                                overallProgress = realProgressForItem,
                                overallStatus = PAUSED,
                                totalItemsDownload = bulkItemProgressCount,
                            )
                        }
                    }
                }
                /* resumed */
                1 -> {
                    // Resume ignores group states; the status comes from the mean alone.
                    Timber.d("download action value: $downloadAction")
                    val bulkTotalProgress = items.map { it.progress }.sum()
                    val bulkTotalPossibleProgress = items.size * 100
                    val realProgressForItem = ((bulkTotalProgress / bulkTotalPossibleProgress.toDouble()) * 100).toInt()
                    Timber.d("real progress for item : $realProgressForItem, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}")
                    // 100 is COMPLETED, above 0 DOWNLOADING, and 0 or less QUEUED.
                    val status = when {
                        realProgressForItem == 100 -> Status.COMPLETED
                        realProgressForItem > 0 -> DOWNLOADING
                        else -> Status.QUEUED
                    }
                    val bulkItemProgressCount = activeDownloadsSize(items)
                    Timber.d("download action value: 1 - total items downloaded: $bulkItemProgressCount")
                    OverallChapterDownloadProgress(
                        overallProgress = realProgressForItem,
                        overallStatus = status,
                        totalItemsDownload = bulkItemProgressCount,
                    )
                }
                else -> {
                    // With no explicit action, paused group rows choose the branch as in the
                    // paused case.
                    if (thereExistsPausedDownloads) {
                        val thereExistsPausedDownloadsFromLesson = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 1 }
                        val thereExistsPausedDownloadsFromChapter = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 0 }
                        when {
                            // Same rule as the matching paused branch: value-1 rows are left out
                            // and the rest are PAUSED.
                            thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter -> {
                                Timber.d("thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter")
                                val itemsWithoutPausedItemsFromLesson = items.filter { it.isActionInitiatedFromChapter != 1 }
                                val bulkTotalProgress = itemsWithoutPausedItemsFromLesson.map { it.progress }.sum()
                                val bulkTotalPossibleProgress = (itemsWithoutPausedItemsFromLesson.size) * 100
                                val realProgressForItem = ((bulkTotalProgress / (bulkTotalPossibleProgress.toDouble())) * 100).toInt()
                                val bulkItemProgressCount = activeDownloadsSize(itemsWithoutPausedItemsFromLesson)
                                Timber.d("thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter - total items downloaded: $bulkItemProgressCount")
                                OverallChapterDownloadProgress(
                                    overallProgress = realProgressForItem,
                                    overallStatus = PAUSED,
                                    totalItemsDownload = bulkItemProgressCount,
                                )
                            }
                            // Same as above: paused rows and value-1 rows are both left out and
                            // the status follows the mean.
                            thereExistsPausedDownloadsFromLesson -> {
                                Timber.d("thereExistsPausedDownloadsFromLesson ONLY")
                                val itemsWithoutPausedItemsFromLesson = items.filter { it.downloadGroupStatus != PAUSED.value && it.isActionInitiatedFromChapter != 1 }
                                val bulkTotalProgress = itemsWithoutPausedItemsFromLesson.map { it.progress }.sum()
                                val bulkTotalPossibleProgress = (itemsWithoutPausedItemsFromLesson.size) * 100
                                val realProgressForItem = ((bulkTotalProgress / (bulkTotalPossibleProgress.toDouble())) * 100).toInt()
                                val status = getDownloadStatus(realProgressForItem)
                                val bulkItemProgressCount = activeDownloadsSize(itemsWithoutPausedItemsFromLesson)
                                Timber.d("thereExistsPausedDownloadsFromLesson ONLY - total items downloaded: $bulkItemProgressCount")
                                OverallChapterDownloadProgress(
                                    overallProgress = realProgressForItem,
                                    overallStatus = status,
                                    totalItemsDownload = bulkItemProgressCount,
                                )
                            }
                            else -> {
                                // Paused rows exist, but none with isActionInitiatedFromChapter 1.
                                Timber.d("thereExistsPausedDownloadsFromChapter ONLY")
                                // A row whose downloadAction is 1 switches the status from PAUSED
                                // to the one read from the mean.
                                val thereExistsPausedDownloadsFromChapterList = items.any { it.downloadAction == 1 }
                                val bulkTotalProgress = items.map { it.progress }.sum()
                                val bulkTotalPossibleProgress = items.size * 100
                                val realProgressForItem = ((bulkTotalProgress / (bulkTotalPossibleProgress.toDouble())) * 100).toInt()
                                val bulkItemProgressCount = activeDownloadsSize(items)
                                val status = getDownloadStatus(realProgressForItem)
                                Timber.d("status: $status real progress for item : $realProgressForItem, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}")
                                Timber.d("thereExistsPausedDownloadsFromChapter ONLY - total items downloaded: $bulkItemProgressCount")
                                // With no such row the chapter stays PAUSED, whatever its mean.
                                if (thereExistsPausedDownloadsFromChapterList) {
                                    OverallChapterDownloadProgress(
                                        overallProgress = realProgressForItem,
                                        overallStatus = status,
                                        totalItemsDownload = bulkItemProgressCount,
                                    )
                                } else {
                                    OverallChapterDownloadProgress(
                                        overallProgress = realProgressForItem,
                                        overallStatus = PAUSED,
                                        totalItemsDownload = bulkItemProgressCount,
                                    )
                                }
                            }
                        }
                    } else { // default value
                        // Nothing paused: the status comes from the mean through
                        // getDownloadStatus, and only this branch counts negative progress as 0,
                        // so rows at -1 and 50 give 50 / 200 = 25.
                        Timber.d("default value")
                        val bulkTotalProgress = items.map { if (it.progress < 0) 0 else it.progress }.sum() // sum of all progress, negative values count as 0
                        val bulkTotalPossibleProgress = items.size * 100
                        val realProgressForItem = ((bulkTotalProgress / (bulkTotalPossibleProgress.toDouble())) * 100).toInt()
                        Timber.d("real progress for item : $realProgressForItem, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}")
                        val status = getDownloadStatus(realProgressForItem)
                        val bulkItemProgressCount = activeDownloadsSize(items)
                        Timber.d("default value - total items downloaded: $bulkItemProgressCount")
                        OverallChapterDownloadProgress(
                            overallProgress = realProgressForItem,
                            overallStatus = status,
                            totalItemsDownload = bulkItemProgressCount,
                        )
                    }
                }
            }
        }
    }


    /**
     * Turns a lesson's stored download row into the progress the lesson screen shows.
     */
    override suspend fun getDownloadProgressOnLesson(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long

    ): OverallDownloadProgress.LessonDownloadProgress {

        // The lesson is matched on all four ids.
        val lessonDownloadProgress = dao.getDownloadProgressOnLesson(
            subjectId,
            chapterId,
            questId,
            lessonId
        )

        Timber.d("lessonDownloadProgress size: $lessonDownloadProgress")

        return if (lessonDownloadProgress != null) {

            // These per-status flags are built from the stored status; only the pause flag affects
            // the result below.
            val cancelState = with(lessonDownloadProgress) {
                if (status == Status.CANCELLED.value) true else false
            }


            val pauseState = with(lessonDownloadProgress) {
                if (status == Status.PAUSED.value) true else false
            }

            val completeState = with(lessonDownloadProgress) {
                if (status == Status.COMPLETED.value) true else false
            }

            val downloadingState = with(lessonDownloadProgress) {
                if (status == Status.DOWNLOADING.value || status == Status.QUEUED.value) true else false
            }

            val addedState = with(lessonDownloadProgress) {
                if (status == Status.ADDED.value) true else false
            }


            // Only PAUSED is kept from the stored status; every other state is read again from the
            // progress number, so a row at 100 reads COMPLETED, one at 40 DOWNLOADING and one at 0
            // QUEUED.
            val status = when {

                pauseState -> Status.PAUSED
                else -> getDownloadStatus(lessonDownloadProgress.progress)
            }

            // Flags are checked in a fixed order and the first one at 1 wins: started, then
            // completed, paused, resumed. A row with started and paused both at 1 reads Started.
            val downloadingTrackingStatus = when {
                lessonDownloadProgress.downloadingTrackingStatus == 1 -> DownloadTrackingStatus.Started
                lessonDownloadProgress.completedTrackingStatus == 1 -> DownloadTrackingStatus.Completed
                lessonDownloadProgress.pausedTrackingStatus == 1 -> DownloadTrackingStatus.Paused
                lessonDownloadProgress.resumedTrackingStatus == 1 -> DownloadTrackingStatus.Resume
                else -> DownloadTrackingStatus.None
            }


            // Arguments are positional, so their order must match LessonDownloadProgress's
            // constructor.
            OverallDownloadProgress.LessonDownloadProgress(

                lessonDownloadProgress.progress,

                status,

                lessonDownloadProgress.filePath,

                lessonDownloadProgress.directoryName,

                lessonDownloadProgress.folderPath,

                lessonDownloadProgress.downloadId,

                lessonDownloadProgress.isFromBulkDownload,

                lessonDownloadProgress.isAlreadyDownloaded,

                downloadingTrackingStatus

            )

        } else {

            // A lesson with no row gives the DEFAULT progress.
            OverallDownloadProgress.LessonDownloadProgress.DEFAULT

        }
    }

    /**
     * Returns the lesson's saved viewing position.
     */
    override suspend fun getProgressOnVideoLessonViewing(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): VideoLessonViewTimeStamp {

        // A lesson never watched gives VideoLessonViewTimeStamp.DEFAULT instead of null.
        return dao.getVideoLessonViewingProgress(
            subjectId,
            chapterId,
            questId,
            lessonId
        ) ?: VideoLessonViewTimeStamp.DEFAULT
    }

    /**
     * Removes downloads for a whole chapter or for one lesson and returns the number of rows
     * removed; groupId is used as the chapter id in both branches.
     */
    override suspend fun deleteDownload(
        subjectId: Long,
        groupId: Int,
        questId: Long,
        lessonId: Long,
        isChapterDownload: Boolean
    ): Int {

        // The chapter path also removes the files on disk.
        if (isChapterDownload) {

            Timber.d("isChapterDownload")

            // Rows are read before the delete, because the folder path is only known from them.
            val lessonAssets = dao.getDownloadProgressOnChapter(subjectId, groupId.toLong())
            // The folder is taken from the first row only.
            val path = lessonAssets.firstOrNull()?.folderPath
            val dirName = lessonAssets.firstOrNull()?.directoryName

            Timber.d("path: $path")

            Timber.d("directoryName: $dirName")

            // Every download row of the subject and chapter is removed in one call.
            val rowsDeleted = dao.removeAllDownloadProgressGroup(subjectId, groupId.toLong())

            Timber.d("rows deleted: $rowsDeleted")

            // The folder is removed only when at least one row was deleted and both path parts
            // were present.
            if (rowsDeleted > 0) {
                if (path != null && dirName != null) {
                    // fileWrapper gives the File for the folder and directory name;
                    // deleteRecursively removes it with everything inside.
                    fileWrapper.createDirectory(path, dirName).deleteRecursively()
                }
            }
            return rowsDeleted
        } else {

            // A single lesson removes only its row; no file is deleted here.
            return dao
                .removeSingleDownload(
                    subjectId,
                    groupId.toLong(),
                    questId,
                    lessonId
                )

        }

    }

    /**
     * Removes rows for several chapters and returns the total the DAO reports.
     */
    override suspend fun removeMultipleItems(itemsToDelete: List<ItemToDelete>): Int {

        var totalRowsDeleted = 0

        Timber.d("list size = ${itemsToDelete.size}")

        itemsToDelete.forEach { item ->

            Timber.d("deleting an item")

            // Each item removes its listed lessons from one subject and chapter; files are not
            // touched here.
            val rowsDeleted = dao.removeMultipleDownloads(
                item.subjectId, item.chapterId, item.lessons
            )

            totalRowsDeleted += rowsDeleted

            Timber.d("total number of rows deleted: $totalRowsDeleted")
        }

        return totalRowsDeleted
    }

    /**
     * Every stored download row, across all grades.
     */
    override suspend fun fetchAllDownloads(): List<VideoDownloadProgress> {
        return dao.getAllDownloads()
    }

    /**
     * Deletes download rows by id and returns the DAO's count.
     */
    override suspend fun clearDownloads(ids: List<Int>): Int {
        return dao.deleteDownloads(ids)
    }

    /**
     * Builds the lesson list of a chapter for the download screen, one entry per quest with
     * lessons.
     */
    override suspend fun fetchQuestForChapter(
        subjectId: Long,
        chapterId: Int
    ): List<QuestUIModel> {

        // Quests come in the order the DAO returns them.
        var questForChapter = dao.getQuestForChapter(chapterId)

        // Learners in grade 10 don't get the "Test Prep" quest
        if (spHelper.getLearnerGradeId().toInt() == 10) {
            questForChapter = questForChapter.filter { !it.questName.equals("Test Prep", true) }
        }

        Timber.d("list size: ${questForChapter.size}")

        // buildList gives a read-only list filled by the add calls below.
        return buildList {
            questForChapter.forEach {
                // Each quest costs one lesson query, and each lesson two more.
                val lessonsForQuest = dao.getLessonForQuest(it.questId)

                // Quests without lessons are left out.
                if(lessonsForQuest.isNotEmpty()) {
                    add(
                        QuestUIModel(
                            it,
                            lessonsForQuest.map { lessonForQuest ->
                                val lessonDownloadStatus =
                                    getDownloadProgressOnLesson(
                                        subjectId,
                                        chapterId.toLong(),
                                        it.questId.toLong(),
                                        lessonForQuest.lessonId.toLong()
                                    )

                                val timestamp =
                                    getProgressOnVideoLessonViewing(
                                        subjectId,
                                        chapterId.toLong(),
                                        it.questId.toLong(),
                                        lessonForQuest.lessonId.toLong()
                                    )

                                QuestLessonUIModel(
                                    lessonForQuest.lessonId,
                                    lessonForQuest.lessonName,
                                    lessonForQuest.videoLessonUrl,
                                    lessonForQuest.videoCaptionUrl,
                                    lessonForQuest.lessonPosition,
                                    lessonForQuest.videoCoverThumbnail,
                                    lessonForQuest.lessonDescription,
                                    lessonDownloadStatus.isBulkDownload,
                                    lessonDownloadStatus.isAlreadyDownloaded,
                                    lessonDownloadStatus.overallProgress,
                                    lessonDownloadStatus.downloadId,
                                    timestamp,
                                    lessonDownloadStatus.overallStatus,
                                    lessonDownloadStatus.filePath,
                                    lessonForQuest.encryptionFilePath,
                                    lessonForQuest.isLessonEncrypted
                                )
                            }
                        )
                    )
                }


            }
        }
    }



    /**
     * Builds the downloads list of a chapter from the derived lesson progress rather than the
     * stored status.
     */
    override suspend fun fetchDownloadedQuestsForChapter(
        subjectId: Long,
        chapterId: Int
    ): List<DownloadedQuestUIModel> {
        var questForChapter = dao.getQuestForChapter(chapterId = chapterId)
        // Grade 10 learners don't see "Test Prep" quests
        if (spHelper.learnerGradeId.toInt() == 10) {
            questForChapter = questForChapter.filter {
                it.questName.equals("Test Prep", ignoreCase = true).not()
            }
        }
        // Every quest is added, even when none of its lessons passes the filter, so a quest can
        // appear with an empty list.
        return mutableListOf<DownloadedQuestUIModel>().apply {
            for (quest in questForChapter) {
                // The named argument matches the DAO parameter.
                val lessons = dao.getLessonForQuest(questId = quest.questId)
                var downloadedQuestLessonUIModels =
                    mutableListOf<DownloadedQuestLessonUIModel>().apply {
                        lessons.forEach {
                            // Progress and timestamp are read per lesson, two queries each.
                            val progress = getDownloadProgressOnLesson(
                                subjectId,
                                chapterId.toLong(),
                                quest.questId.toLong(),
                                it.lessonId.toLong()
                            )
                            val stamp = getProgressOnVideoLessonViewing(
                                subjectId,
                                chapterId.toLong(),
                                quest.questId.toLong(),
                                it.lessonId.toLong()
                            )
                            this.add(
                                DownloadedQuestLessonUIModel(
                                    it.lessonId,
                                    it.lessonName,
                                    it.videoLessonUrl,
                                    it.videoCaptionUrl,
                                    it.lessonPosition,
                                    it.videoCoverThumbnail,
                                    it.lessonDescription,
                                    progress.absolutePath,
                                    progress.parentDirectory,
                                    progress.isBulkDownload,
                                    progress.isAlreadyDownloaded,
                                    progress.overallProgress,
                                    progress.downloadId,
                                    videoLessonViewTimeStamp = stamp,
                                    downloadStatus = progress.overallStatus,
                                    downloadedFilePath = progress.filePath
                                )
                            )
                        }
                    }.filter {
                        // keep lessons with download progress, or still queued
                        it.downloadProgress != -1 || it.downloadStatus == Status.QUEUED
                    } as MutableList<DownloadedQuestLessonUIModel>
                // The quest's own object is used as given, with no change to its counts.
                add(
                    DownloadedQuestUIModel(
                        quest,
                        downloadedQuestLessonUIModels
                    )
                )
            }
        }
    }

    /**
     * Sorts the given lessons of one quest into running, cancelled, paused, completed and other
     * downloads, using the derived status.
     */
    override suspend fun getLessonDownloadsInProgress(
        subjectId: Long,
        chapterId: Int,
        questId: Long,
        questName: String,
        lessons: List<QuestLessonUIModel>
    ): OverAllResumedDownloads {
        val runningDownloads = mutableListOf<QuestLessonUIModel>()
        val cancelledDownloads = mutableListOf<CancelledLessonDownload>()
        val pausedDownloads = mutableListOf<PausedLessonDownload>()
        val completedDownloads = mutableListOf<CompletedLessonDownload>()
        val defaultDownloads = mutableListOf<DefaultLesson>()

        // Each lesson's progress is read again here, so the passed progress values are not
        // trusted.
        lessons.forEach {
            val overallDownloadProgress = getDownloadProgressOnLesson(
                subjectId,
                chapterId.toLong(),
                questId,
                it.lessonId.toLong()
            )
            Timber.d("overallDownloadProgress: " + overallDownloadProgress)
            // The status comes from getDownloadProgressOnLesson, which keeps PAUSED and otherwise
            // reads it from the progress number.
            when (overallDownloadProgress.overallStatus) {
                Status.COMPLETED -> {
                    completedDownloads.add(
                        CompletedLessonDownload(
                            questId,
                            it.lessonId.toLong(),
                            overallDownloadProgress.downloadId,
                            overallDownloadProgress.filePath
                        )
                    )
                }

                // A cancelled entry stores the status value explicitly with its progress and
                // download id.
                Status.CANCELLED -> {
                    cancelledDownloads.add(
                        CancelledLessonDownload(
                            questId,
                            it.lessonId.toLong(),
                            overallDownloadProgress.overallProgress,
                            Status.CANCELLED.value,
                            overallDownloadProgress.downloadId
                        )
                    )
                }

                Status.PAUSED -> {
                    pausedDownloads.add(
                        PausedLessonDownload(
                            questId,
                            it.lessonId.toLong(),
                            overallDownloadProgress.overallProgress,
                            Status.PAUSED.value,
                            overallDownloadProgress.downloadId
                        )
                    )
                }

                // Running lessons are rebuilt with the fresh progress, download id and status,
                // keeping the other fields of the passed model.
                Status.DOWNLOADING, Status.QUEUED, Status.ADDED -> {
                    runningDownloads.add(
                        QuestLessonUIModel(
                            it.lessonId,
                            it.lessonName,
                            it.videoLessonUrl,
                            it.videoCaptionUrl,
                            it.lessonPosition,
                            it.videoCoverThumbnail,
                            it.lessonDescription,
                            it.isFromBulkDownload,
                            it.isLessonAlreadyDownloaded,
                            overallDownloadProgress.overallProgress,
                            overallDownloadProgress.downloadId,
                            it.videoLessonViewTimeStamp,
                            overallDownloadProgress.overallStatus,
                            it.downloadedFilePath
                        )
                    )
                }

                else -> {
                    // Any other status only records the quest and lesson ids.
                    defaultDownloads.add(
                        DefaultLesson(
                            questId,
                            it.lessonId.toLong()
                        )
                    )
                }
            }
        }

        return OverAllResumedDownloads(
            runningDownloads,
            cancelledDownloads,
            pausedDownloads,
            completedDownloads,
            defaultDownloads
        )
    }

    /**
     * Saves where playback stopped for a lesson.
     */
    override suspend fun saveLessonPlaybackPosition(
        subjectId: Long,
        chapterId: Int,
        questId: Long,
        lessonId: Long,
        playbackPosition: Long,
        percentageCompleted: Float
        ) {
        // The percentage is cut to an Int, so 49.9 is saved as 49; the grade comes from spHelper.
        dao.saveVideoLessonViewProgress(
            videoLessonViewProgress = VideoLessonViewProgress(
                gradeId = spHelper.learnerGradeId.toLong(),
                subjectId = subjectId,
                chapterId = chapterId.toLong(),
                questId = questId,
                lessonId = lessonId,
                currentPlayBackPosition = playbackPosition,
                percentage_completed = percentageCompleted.toInt()
            )
        )
    }


    
    /**
     * Works out which chapters of a subject have downloads to resume and returns one group of
     * them.
     */
    override suspend fun getChapterDownloadsInProgress(
        subjectId: Long, downloadAction: Int
    ): ResumedChapterDownloads {
        val enqueuedChapters: MutableList<EnqueuedChapters> = mutableListOf()
        val cancelledDownloads: MutableList<CancelledChapterDownload> = mutableListOf()
        val pausedDownloads: MutableList<PausedChapterDownload> = mutableListOf()
        val completedDownloads: MutableList<CompletedChapterDownloads> = mutableListOf()
        val defaultChapter: MutableList<DefaultChapter> = mutableListOf()
        // The subject id is narrowed to Int for the chapter query.
        val chapters = dao.fetchChapters(subjectId.toInt())

        // Each chapter uses MyDownloads.None, so its rows are read in every grade.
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
                    completedDownloads.add(CompletedChapterDownloads(entity.id.toLong()))
                }
                Status.CANCELLED -> {
                    cancelledDownloads.add(
                        CancelledChapterDownload(
                            chapterId = entity.id.toLong(),
                            progress = overallDownloadProgress.overallProgress,
                            status = Status.CANCELLED.value
                        )
                    )
                }
                Status.PAUSED -> {
                    pausedDownloads.add(
                        PausedChapterDownload(
                            chapterId = entity.id.toLong(),
                            progress = overallDownloadProgress.overallProgress,
                            status = Status.PAUSED.value
                        )
                    )
                }
                // A downloading chapter lists its lessons that have a stored row, each with its
                // quest name.
                Status.DOWNLOADING -> {
                    val videoUrls = dao.fetchVideoLessonsUrl(subjectId, entity.id.toLong())
                    // Lessons without a stored download progress are skipped
                    val lessons = videoUrls.mapNotNull { videoLessonsUrl ->
                        val downloadProgress = downloadLessonProgress(
                            subjectId = subjectId,
                            chapterId = entity.id.toLong(),
                            questId = videoLessonsUrl.questId.toLong(),
                            lessonId = videoLessonsUrl.lessonId.toLong()
                        )
                        // The quest is looked up per lesson; a missing quest gives an empty name.
                        downloadProgress?.let { videoDownloadProgress ->
                            val questName = dao.fetchQuest(videoLessonsUrl.questId.toLong())?.name ?: ""
                            LessonDownloadState(
                                lessonDetailUIModel = videoLessonsUrl,
                                isBulkDownload = videoDownloadProgress.isFromBulkDownload,
                                questName = questName
                            )
                        }
                    }
                    // Chapter id, position and name go with the lessons so the caller can rebuild
                    // the queue.
                    enqueuedChapters.add(
                        EnqueuedChapters(
                            videos = lessons,
                            chapterId = entity.id,
                            chapPos = entity.position,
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
        // Only one group is returned, chosen by priority: with one completed and two downloading
        // chapters the result is Completed holding one chapter.
        return when {
            completedDownloads.isNotEmpty() -> {
                ResumedChapterDownloads.Completed(completedChapters = completedDownloads)
            }
            enqueuedChapters.isNotEmpty() -> {
                ResumedChapterDownloads.Enqueud(enqueuedChapters = enqueuedChapters)
            }
            cancelledDownloads.isNotEmpty() -> {
                ResumedChapterDownloads.Cancel(
                    cancelledChapters = cancelledDownloads
                )
            }
            pausedDownloads.isNotEmpty() -> {
                ResumedChapterDownloads.Paused(pausedChapters = pausedDownloads)
            }
            else -> ResumedChapterDownloads.Default(defaultChapters = defaultChapter)
        }
    }
    /**
     * 100 is COMPLETED, 1 to 99 DOWNLOADING, and anything else, including 0, negatives and values
     * above 100, is QUEUED.
     */
    private fun getDownloadStatus(progress: Int): Status {
        return when (progress) {
            100 -> Status.COMPLETED
            in 1..99 -> Status.DOWNLOADING
            else -> Status.QUEUED
        }
    }
    
    /**
     * The subject name must exist, since !! throws otherwise.
     */
    override suspend fun getSubjectName(subjectId: Long): String {
        return dao.fetchSubjectName(subjectId)!!
    }
    /**
     * Writes the parsed lessons, then lists each lesson's id and encryption path. The write count
     * is only logged, and Success is returned even when nothing was written.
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
     * Flattens grade, subject, chapter, quest and lesson into one entry per lesson, in file order;
     * a lesson listed under two grades appears twice.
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
                            filepath = preloadedLesson.encryption_file_path
                        )
                    }
                }
            }
        }
    }
    /**
     * Gets the preloaded JSON, reading the copy already in the app first and fetching it with the
     * given keys otherwise.
     */
    override suspend fun fetchPreloadedContent(
        filePath: String,
        keys: DecryptionKeys
    ): ParsingPreloadedContentState {
        // A file already in the app is read first; if reading fails it is fetched again and read
        // once more.
        return if (jsonFileProvider.preloadedJsonFileExistsInApp()) {
            Timber.d("DecryptionWorker - file already available within app")
            val readFileResult = jsonFileProvider.readJsonFile()
            if (readFileResult is ReadJsonFileState.Success) {
                Timber.d("DecryptionWorker - file successfully read")
                return parsingPreloadedContentState(readFileResult)
            }
            // The fetch result is a sealed state, so the when needs no else branch.
            when (val fetchResult = jsonFileProvider.fetchJsonFile(filePath, keys)) {
                is FetchPreloadedJsonState.Success -> {
                    Timber.d("DecryptionWorker - file fetched successfully")
                    val readResult = jsonFileProvider.readJsonFile()
                    if (readResult is ReadJsonFileState.Success) {
                        Timber.d("DecryptionWorker - file successfully read")
                        // After a refetch, parsing still uses the default true, so a recorded
                        // successful encryption can still skip the insert.
                        return parsingPreloadedContentState(readResult)
                    }
                    Timber.d("DecryptionWorker - error in reading json file")
                    // A fetch that succeeds but cannot be read is reported as FileNotFound.
                    ParsingPreloadedContentState.FileNotFound
                }
                is FetchPreloadedJsonState.Failure -> {
                    Timber.d("DecryptionWorker - error in fetching json file")
                    ParsingPreloadedContentState.Failure(fetchResult.error)
                }
            }
        } else {
            Timber.d("DecryptionWorker - file not available within app")
            // With no file in the app, the fetched copy is parsed with false below, so its lessons
            // are always inserted.
            when (val fetchResult = jsonFileProvider.fetchJsonFile(filePath, keys)) {
                is FetchPreloadedJsonState.Success -> {
                    Timber.d("DecryptionWorker - file fetched with success")
                    val readResult = jsonFileProvider.readJsonFile()
                    if (readResult is ReadJsonFileState.Success) {
                        Timber.d("DecryptionWorker - file successfully read")
                        // false skips the encryption check in parsingPreloadedContentState.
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


    /**
     * Parses the file and decides whether its content applies to this user.
     */
    private suspend fun parsingPreloadedContentState(
        readFileResult: ReadJsonFileState.Success,
        isJsonFileAlreadyAvailable: Boolean = true
    ): ParsingPreloadedContentState {
        // The order is deserialize, then check the user's grade, then the flag; a null from Gson
        // or a parse error gives Failure(null).
        val preloadedContent = deserializePreloadedContent(readFileResult.jsonFile)
        return if (preloadedContent != null) {
            // Content for another grade is not inserted at all.
            if (isCurrentUsersGradePartOfPreloadedGradeGroup(preloadedContent)) {
                Timber.d("DecryptionWorker - user is part of grade")
                if (isJsonFileAlreadyAvailable) {
                    // When the file was already present and spHelper reports local encryption
                    // done, the database is left as it is.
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
            ParsingPreloadedContentState.Failure(null)
        }
    }


    /**
     * Writes preloaded lessons and returns how many were newly inserted.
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

                            // Two counts decide the action. No local lesson row inserts a full
                            // LessonEntity marked not encrypted; otherwise, when the online count
                            // is exactly 1, only the encryption path is set.
                            val localRecordCount =
                                dao.checkRecordCountForLesson(subjectID, chapterID, questID, lessonID)

                            // Both counts are read before either write, for every lesson in the
                            // file.
                            val onlineRecordCount =
                                dao.checkRecordCountForOnlineLesson(
                                    subjectID,
                                    chapterID,
                                    questID,
                                    lessonID
                                )
                            // A lesson already stored that does not have exactly one online row is
                            // left unchanged.
                            if (localRecordCount == 0) {
                                // Nullable fields from the file are stored as empty strings, and
                                // the subject's theme key and chapter name are copied in.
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
                                    subjectThemeKey = subject.subject_theme.key,
                                    chapter_name = chapter.name,
                                    encryption_file_path = lesson.encryption_file_path,
                                    is_lesson_encrypted = false,
                                    has_lesson_failed_decryption = false,
                                )

                                // The returned row id decides whether this insert counts.
                                val insertedID = dao.saveLesson(stored)
                                // The count grows only for inserts that return a non-zero row id;
                                // path updates are not counted.
                                if (insertedID != 0L) {
                                    onlineModeLessonPathsUpdateSuccessCount++
                                }
                            } else if (onlineRecordCount == 1) {

                                // Only the encryption path of the existing row changes here.
                                dao.setEncryptionPath(
                                    subjectId = subjectID,
                                    chapter = chapterID,
                                    questId = questID,
                                    lessonId = lessonID,
                                    filePath = lesson.encryption_file_path
                                )
                            }
                        }
                    }
                }
            }
        }

        return onlineModeLessonPathsUpdateSuccessCount
    }

    /**
     * Parses the JSON text into preloaded grades, giving null on any failure.
     */
    private fun deserializePreloadedContent(preloadedJsonData: String): List<PreloadedGrade>? {

        return try {
            // TypeToken keeps the List element type that Gson needs to build PreloadedGrade
            // objects.
            val type: Type = object : TypeToken<List<PreloadedGrade>>() {}.type
            Timber.d("PRELOADED JSON STRING IS $type")
            // Malformed JSON throws into the catch below, and Gson returns null for empty input;
            // both read as failure upstream.
            Gson().fromJson(preloadedJsonData, type) as List<PreloadedGrade>?
        } catch (e: Exception) {
            Timber.d("DecryptionWorker - deserialization exception: ${e.message}")
            null
        }
    }

    /**
     * Checks whether the stored user's grade appears in the preloaded file.
     */
    private fun isCurrentUsersGradePartOfPreloadedGradeGroup(preloadedContent: List<PreloadedGrade>): Boolean {
        val preloadedGradeNames = preloadedContent.map { it.gradeName }
        val user = spHelper.getUser()
        val userGrade = user?.grade

        val gradeCode = userGrade?.grade_code

        // Each gradeName is compared with the user's grade_code. With no stored user or grade the
        // code is null and the check is false unless some gradeName is null.
        return preloadedGradeNames.contains(gradeCode)
    }



    /**
     * Runs the query on the io scheduler and hands its result to onSuccess on the main thread;
     * an error goes to onFailure as processMsg gives it.
     */
    private fun <T : Any> fromDao(query: () -> T, onSuccess: (T) -> Unit, onFailure: (String) -> Unit) {
        // Single.fromCallable turns a null result into an error, which matches the non-null bound
        // on T.
        Single.fromCallable(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onFailure(processMsg(it) ?: "") })
    }

    /**
     * Overall performance for a grade, through fromDao.
     */
    override fun getAllAnalysisPerformance(
        gradeId: Long, success: (List<UiPerformance>) -> Unit, failure: (String) -> Unit
    ) = fromDao({ dao.getAllAnalysisPerformance(gradeId) }, success, failure)

    /**
     * Performance of one subject in a grade, through fromDao.
     */
    override fun getAnalysisPerformance(
        subjectId: Long, gradeId: Long,
        success: (List<UiSubjectPerformance>) -> Unit, failure: (String) -> Unit
    ) = fromDao({ dao.getSubjectPerformance(subjectId, gradeId) }, success, failure)

    /**
     * Test count of a subject in a grade.
     */
    override fun getTestCount(subjectId: Long, gradeId: Long, onSuccess: (Int) -> Unit, onFailure: (String) -> Unit) =
        fromDao({ dao.getTestCount(subjectId, gradeId) }, onSuccess, onFailure)

    /**
     * Lesson count of a subject in a grade.
     */
    override fun getLessonCount(subjectId: Long, gradeId: Long, onSuccess: (Int) -> Unit, onFailure: (String) -> Unit) =
        fromDao({ dao.getLessonCount(subjectId, gradeId) }, onSuccess, onFailure)

    /**
     * Progress rows for a subject, learner and grade.
     */
    override fun getAllProgress(
        subjectId: Long, learnerId: Long, gradeId: Long,
        onSuccess: (List<UiProgress>) -> Unit, onFailure: (String) -> Unit
    ) = fromDao({ dao.getAllProgress(subjectId, learnerId, gradeId) }, onSuccess, onFailure)

    /**
     * Lists the badges available to a learner in a country and grade group, marked awarded or not.
     */
    override fun getAvailableBadges(
        learnerId: Long, countryId: Long, gradeGroupId: Long?,
        onSuccess: (List<UiBadge>) -> Unit, onFailure: (String) -> Unit
    ) {
        // A null gradeGroupId is sent as 0L. Each row becomes a UiBadge copied with the row's
        // subject name and awarded flag, and this mapping runs on the io thread.
        dao.getAllAvailableBadges(learnerId, countryId, gradeGroupId ?: 0L)
            .map { badges ->
                badges.map { UiBadge(it.badge).copy(subjectName = it.subjectName, isAwarded = it.isAwarded) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onFailure(processMsg(it) ?: "") })
    }

    /**
     * Members here need no repository instance.
     */
    companion object {
        // Maps a search group name to its icon resource.
        fun getGroupIcon(name: String): Int {
            // Names are compared with the enum constants' toString, their exact upper-case names,
            // so "lesson" in lower case gets the default icon. Tests and exams share an icon, as
            // do lessons and chapters, and modules and live lessons.
            return when (name) {
                SEARCH_GROUP.QUEST.toString() -> {
                    R.drawable.ic_search_quest
                }
                SEARCH_GROUP.LESSON.toString() -> {
                    R.drawable.ic_search_video
                }
                SEARCH_GROUP.EXAM.toString() -> {
                    R.drawable.ic_search_test_exam
                }

                SEARCH_GROUP.TEST.toString() -> {
                    R.drawable.ic_search_test_exam
                }

                SEARCH_GROUP.CHAPTER.toString() -> {
                    R.drawable.ic_search_video
                }
                SEARCH_GROUP.MODULE.toString() -> {
                    R.drawable.ic_live_lesson_search
                }
                SEARCH_GROUP.LIVE_LESSON.toString() -> {
                    R.drawable.ic_live_lesson_search
                }
                else -> {
                    R.drawable.ic_test_maths
                }
            }
        }

        /**
         * The constant names are the strings getGroupIcon matches against, so renaming one changes
         * which names it recognises.
         */
        enum class SEARCH_GROUP {
            LESSON, QUEST, CHAPTER, TEST, EXAM, MODULE, LIVE_LESSON
        }
    }
}
