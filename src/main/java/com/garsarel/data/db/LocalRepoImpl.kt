package com.garsarel.data.db

import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.GradeContent
import com.garsarel.data.api.response.SyncDownloadData
import com.garsarel.data.db.table.FtsSearch
import com.garsarel.data.db.table.GradeSubjectMapping
import com.garsarel.data.db.table.LessonProgress
import com.garsarel.data.db.table.PracticeQuestionsServed
import com.garsarel.data.db.table.PracticeServed
import com.garsarel.data.db.table.QuizQuestionsServed
import com.garsarel.data.db.table.QuizServed
import com.garsarel.data.db.table.TableBoard
import com.garsarel.data.db.table.TableMetaGrade
import com.garsarel.data.db.table.TableMetaLanguage
import com.garsarel.data.db.table.UserSearch
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.data.uiModel.UiUserSearch
import com.garsarel.provider.PreloadedJsonFileProvider
import com.garsarel.util.AppAnalytics
import com.garsarel.util.FileWrapper
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

// Local database repository: runs DAO work on the io scheduler and reports results on the main thread.
class LocalRepoImpl @Inject constructor(
    val spHelper: SPHelper,
    val dao: GarsaRelDao,
    private val fileWrapper: FileWrapper,
    private val firebaseAnalytics: AppAnalytics,
    private val jsonFileProvider: PreloadedJsonFileProvider
) : LocalRepo {

    /**
     * Runs after the constructor properties are assigned, so member injection into this instance
     * finishes before construction returns.
     */
    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun saveLessonProgress(
        lessonId: Long, questId: Long,
        gradeId: Long, isComplete: Boolean, timeSpent: Long, learnerId: Long,
        onSuccess: () -> Unit, onFailure: (msg: String) -> Unit
    ) {
        Completable.fromAction {
            // A completed save first calls deleteIncompleteLesson for this lessonId. Both steps
            // share one action, so if the delete throws, the insert is skipped and onFailure
            // receives the error.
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

                override fun onSubscribe(d: Disposable) {

                }

                // Errors from the delete or the insert pass through processMsg before reaching
                // onFailure. Both callbacks run on the main thread.
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e))
                }
            })
    }


    override fun saveGradeContent(
        gradeGroupPackageId: Long,
        gradeContent: GradeContent,
        gradeContentToken: String,
        uniqueCardSerialId: String?,
        onSuccess: () -> Unit,
        onFailure: (msg: String) -> Unit
    ) {

        // Only the boards, grade and language from the response meta are converted here.
        // Everything then goes to the DAO in a single call on the io thread.
        Completable.fromAction {

            val ls = ArrayList<TableBoard>()
            val grade = TableMetaGrade(gradeContent.meta.grade)
            val language = TableMetaLanguage(gradeContent.meta.language)

            val subjects = ArrayList<GradeSubjectMapping>()

            val boardNameShortNameMap = HashMap<String, String>()

            // This builds one TableBoard per board in the meta, in the order the response lists
            // them.
            gradeContent.meta.boards.forEach {

                boardNameShortNameMap[it.name] = it.short_name

                ls.add(TableBoard(it))

            }

            // Success is reported only after this call returns without throwing. Any exception
            // inside it is routed to onFailure.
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
                    onFailure(processMsg(e))
                }
            })


    }

    override fun saveUserSearch(
        searchSubjectId: Long,
        gradeId: Long,
        userSearch: UserSearch, onSuccess: (ls: List<UiUserSearch>) -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        Completable.fromAction {
            dao.saveUserSearch(userSearch)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    // The caller's onSuccess never gets the saved row directly. After the insert
                    // it receives the reloaded list for this subject and grade, fetched in a
                    // second io round trip. A failure in that reload also goes to onFailure.
                    getAllUserSearch(searchSubjectId, gradeId, onSuccess, onFailure)
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    val msg = processMsg(e)

                    onFailure(msg)
                }
            })
    }

    override fun getAllUserSearch(
        subjectId: Long,
        gradeId: Long,
        onSuccess: (ls: List<UiUserSearch>) -> Unit, onFailure: (msg: String) -> Unit
    ) {


        // In RxJava 2, a null return from fromCallable becomes an error, so a null DAO result
        // arrives at onFailure rather than onSuccess.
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
                    onFailure(processMsg(e))
                }
            })


    }

    override fun getAllFtsSearch(
        searchText: String,
        subjectId: Long,
        gradeId: Long,
        isExtendedSearch: Boolean,
        onSuccess: (ls: List<FtsSearch>) -> Unit, onFailure: (msg: String) -> Unit
    ) {
        // Both branches run inside the callable on io, so the string building and the query stay
        // off the main thread.
        Single.fromCallable {

            if (isExtendedSearch) {
                val split = searchText.split(" ")

                val sb = StringBuilder()

                // Each space-separated word gets a trailing "*" so it matches as a prefix in the
                // full-text query: "cell div" becomes the terms "cell*" and "div*".
                split.forEach {
                    sb.append(it)

                    sb.append("* ")
                }

                sb.trim()

                // This shadows the parameter, so only the starred query reaches the DAO. Grade and
                // subject are not passed on this path.
                val searchText = sb.toString()


                dao.getAllFtsExtendedSearchResult(searchText)
            } else {
                // The format doubles % to write a literal one, so "cell" becomes "%cell%", which
                // matches the text anywhere and is filtered by grade and subject.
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
                    onFailure(processMsg(e))
                }
            })

    }

    override fun getFtsMultipleQuests(
        questIds: List<Long>,
        onSuccess: (ls: List<UiQuest>) -> Unit, onFailure: (msg: String) -> Unit
    ) {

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
                    onFailure(processMsg(e))
                }
            })

    }

    override fun getFtsMultipleLesson(
        lessonIds: List<Long>,
        subjectId: Long,
        onSuccess: (ls: List<UiLessonWithQuest>) -> Unit, onFailure: (msg: String) -> Unit
    ) {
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
                    onFailure(processMsg(e))
                }
            })

    }

    override fun getAllRecommendedLessons(
        gradeId: Long,
        onSuccess: (ls: List<UiLessonWithQuest>) -> Unit, onFailure: (msg: String) -> Unit
    ) {
        // The DAO already returns a Single, so the query starts only when it is subscribed here
        // and runs on the io scheduler.
        dao.getAllRecommendedLessons(gradeId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : SingleObserver<List<UiLessonWithQuest>> {
                    override fun onSuccess(t: List<UiLessonWithQuest>) {
                        onSuccess.invoke(t)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        onFailure(processMsg(e))
                    }
                }
            )
    }

    override fun getLessonsPracticedByChapter(
        chapterId: Long,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (ls: List<UiLesson>) -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        // This DAO Single also runs only on subscribe. Its result is handed back on the main
        // thread.
        dao.getLessonPracticedByChapter(chapterId, learnerId, gradeId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<UiLesson>> {
                override fun onSuccess(t: List<UiLesson>) {
                    onSuccess.invoke(t)
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    onFailure(processMsg(e))
                }
            })
    }

    /**
     * This overload applies no scheduler, so the thread that runs the query is decided by the
     * caller and the DAO. An empty result maps to an empty list.
     */
    override suspend fun getLessonsPracticedByChapter(
        chapterId: Long,
        learnerId: Long,
        gradeId: Long
    ): List<UiLesson> {
        val chapters =
            dao.getLessonPracticedForChapter(chapterId, learnerId, gradeId)
        val uiLessons: List<UiLesson> = chapters.map {
            UiLesson(it)
        }
        return uiLessons
    }

    override fun logOutDelete(
        learnerId: Long,
        gradeId: Long,
        onSuccess: () -> Unit, onFailure: (msg: String) -> Unit
    ) {
        // Observable.fromCallable emits the single Unit result and then completes. Success is
        // reported once from onNext, and onComplete has nothing left to do.
        Observable.fromCallable {
            dao.deleteOnLogOut(learnerId, gradeId)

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
                        onFailure(processMsg(e))
                    }
                }
            )
    }

    override fun getLessonProgress(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (ls: List<LessonProgress>) -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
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
                        onFailure(processMsg(e))
                    }
                }
            )
    }

    override fun getServedQuiz(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (ls1: List<QuizServed>, ls2: List<QuizQuestionsServed>) -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        // Both reads run one after the other on the same io thread. If either throws, onSuccess is
        // not called and only onFailure runs with that error.
        Observable.fromCallable {
            val quiz = dao.getServedQuiz(isSynced, learnerId)
            val questions = dao.getServedQuizQuestions(isSynced, learnerId)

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
                        onFailure(processMsg(e))
                    }
                }
            )
    }

    override fun getServedPractice(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (ls1: List<PracticeServed>, ls2: List<PracticeQuestionsServed>) -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        // This pairs the lists the same way getServedQuiz does: practice rows and their question
        // rows are read in sequence and delivered together in one onSuccess call.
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
                        onFailure(processMsg(e))
                    }
                }
            )
    }

    override fun insertProgressData(
        learnerId: Long,
        gradeId: Long,
        syncDownloadData: SyncDownloadData,
        onSuccess: () -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        // The DAO call returns Unit, which is never null, so onSuccess runs whenever the call
        // returns without throwing.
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
                        onFailure(processMsg(e))
                    }
                }
            )
    }

    override fun updateSyncStatusLessonProgress(
        learnerId: Long,
        gradeId: Long,
        onSuccess: () -> Unit,
        onFailure: (msg: String) -> Unit
    ) {
        // The Unit result is emitted once through onNext, which is where success is reported. The
        // quiz and practice variants below follow the same shape.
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
                        onFailure(processMsg(e))
                    }
                }
            )
    }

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
                        onFailure(processMsg(e))
                    }
                }
            )
    }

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
                        onFailure(processMsg(e))
                    }
                }
            )
    }


}
