package com.garsarel.data.db

import android.os.Bundle
import android.util.LongSparseArray
import androidx.room.EmptyResultSetException
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.Config
import com.garsarel.data.db.table.ExamQuestionsServed
import com.garsarel.data.db.table.LikeDislikeData
import com.garsarel.data.db.table.SplashTableWrapper
import com.garsarel.data.db.table.TableBadge
import com.garsarel.data.db.table.TestQuestionsServed
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.ExamHighlightModel
import com.garsarel.data.uiModel.ExamSolutionModel
import com.garsarel.data.uiModel.HighlightModel
import com.garsarel.data.uiModel.TestSolutionModel
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.safeSubString
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

// Room-backed reads and writes for served tests and exams, badges, likes and
// dislikes, and splash config, each run on the IO scheduler and delivered to the
// main thread through callbacks.
class LocalRepoImpl(
    private val spHelper: SPHelper,
    private val dao: GarsaRelDao
) : LocalRepo {

    // Reports the error to analytics and maps it to a user-facing message;
    // an empty Room result maps to null.
    fun processMsg(throwable: Throwable): String? {
        val bundle = Bundle()
        // A null localized message is sent as an empty string, and the text goes through
        // safeSubString(0, 36) before it is put in the bundle under "Error".
        bundle.putString("Error", (throwable.localizedMessage ?: "").safeSubString(0, 36))
        // The analytics event is only sent when the app context exists; the message is returned
        // either way.
        GarsaRelApp.appContext?.let {
            ContextExtensionUtils.trackEvents(it, "Error_Message", bundle, true, false)
        }
        // Room raises EmptyResultSetException when a single-row query finds nothing, so
        // onFailure(null) means "no row" rather than a failure. Every other error, including a
        // null value from a callable, gets the generic text below. Callers must tell null apart
        // from a message.
        return if (throwable is EmptyResultSetException) {
            null
        } else {
            // Without an app context the string resource cannot be read, so this fixed English
            // text is returned instead.
            GarsaRelApp.appContext?.getString(R.string.exception_message)
                ?: "Something is wrong. Please try again after sometime."
        }
    }

    override fun getServedTest(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (testServedModel: TestServedModel) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        // The three DAO reads run one after another on the IO thread. An exception from any of
        // them skips onNext, so onSuccess never gets a partly built model. fromCallable emits one
        // item and completes, so onSuccess runs at most once, on the main thread.
        Observable.fromCallable {
            TestServedModel(
                dao.getServedTest(isSynced, learnerId),
                dao.getServedTestQuestion(isSynced, learnerId),
                dao.getServedTestQuestionSelectedOption(isSynced, learnerId)
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TestServedModel> {
                // The Disposable is not stored, so once subscribed, neither the read nor the later
                // callback can be cancelled from here.
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: TestServedModel) {
                    onSuccess(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e))
                }
                // Nothing to do on completion: the single item has already reached onSuccess in
                // onNext.
                override fun onComplete() {}
            })
    }


    override fun getServedExam(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (testServedModel: ExamServedModel) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        // Same shape as getServedTest: three reads on the IO thread, then one ExamServedModel
        // delivered on the main thread, or onFailure if any read throws.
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
                    onFailure(processMsg(e))
                }
                override fun onComplete() {}
            })

    }

    override fun updateSyncStatusTestServed(
        learnerId: Long,
        gradeId: Long,
        onSuccess: () -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        // The DAO call returns Unit, which RxJava accepts as a non-null item. onNext therefore
        // always fires after a successful update, and onComplete carries no extra meaning.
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
                    onFailure(processMsg(e))
                }
                override fun onComplete() {}
            })
    }

    override fun updateSyncStatusExamServed(
        learnerId: Long,
        gradeId: Long,
        onSuccess: () -> Unit,
        onFailure: (error: String?) -> Unit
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
                    onFailure(processMsg(e))
                }
                override fun onComplete() {}
            })
    }

    override fun insertTestServed(
        test_id: Long,
        chapter_id: Long,
        learnerId: Long,
        gradeId: Long,
        testQuestions: List<TestQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>,
        onSuccess: () -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        // The questions and the selected-option map are handed to the DAO as given; this method
        // neither copies nor checks them. selectedOptionsIdMap is a LongSparseArray keyed by a
        // long, holding a list of option ids for each key.
        Observable.fromCallable {
            dao.insertTestServed(
                test_id,
                chapter_id,
                learnerId,
                gradeId,
                testQuestions,
                selectedOptionsIdMap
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
                    onFailure(processMsg(e))
                }
                override fun onComplete() {}
            })
    }

    override fun getLatestTestServedHighlight(
        test_id: Long,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (HighlightModel) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        Observable.fromCallable {
            // A missing highlight reaches the caller as onFailure(null) only if the DAO throws
            // EmptyResultSetException. Any other exception gives the generic message.
            dao.getLatestTestServedHighlight(
                test_id, learnerId, gradeId
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HighlightModel> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: HighlightModel) {
                    onSuccess(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e))
                }
                override fun onComplete() {}
            })
    }

    override fun getTestSolutions(
        testId: Long,
        learnerId: Long,
        gradeId: Long,
        testServedId: String,
        onSuccess: (TestSolutionModel) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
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
                    onFailure(processMsg(e))
                }
                override fun onComplete() {}
            })
    }

    override fun getTestStatistics(
        testServedId: String,
        onSuccess: (List<TestStatistics>) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        // Single emits exactly one value or one error, so the caller gets exactly one of onSuccess
        // or onFailure.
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
                    onFailure(processMsg(e))
                }
            })
    }

    override fun insertExamServed(
        exam_id: Long,
        subject_id: Long,
        learnerId: Long,
        gradeId: Long,
        examQuestions: List<ExamQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>,
        onSuccess: () -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        Observable.fromCallable {
            // Mirrors insertTestServed, with subject_id in place of chapter_id and exam questions
            // in place of test questions.
            dao.insertExamServed(
                exam_id,
                subject_id,
                learnerId,
                gradeId,
                examQuestions,
                selectedOptionsIdMap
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
                    onFailure(processMsg(e))
                }
                override fun onComplete() {}
            })
    }

    override fun getLatestExamServedHighlight(
        exam_id: Long,
        learnerId: Long,
        onSuccess: (ExamHighlightModel) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        // Only learnerId and exam_id reach the DAO here. Unlike the test highlight, this call
        // takes no grade id.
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
                    onFailure(processMsg(e))
                }
            })
    }

    override fun getExamStatistics(
        examServedId: String,
        onSuccess: (List<ExamStatistics>) -> Unit,
        onFailure: (error: String?) -> Unit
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
                    onFailure(processMsg(e))
                }
            })
    }

    override fun getExamSolutions(
        examId: Long,
        learnerId: Long,
        gradeId: Long,
        examServedId: String,
        onSuccess: (ExamSolutionModel) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        Single.fromCallable {
            // The DAO call runs inside fromCallable on the IO thread. Any exception from it
            // becomes onFailure on the main thread through processMsg.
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
                    onFailure(processMsg(e))
                }
            })
    }

    override fun getRecentlyWatchedList(
        learnerId: Long,
        gradeId: Long,
        onSuccess: (List<UiLessonWithProgress>) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        // The DAO already returns a Single, so no fromCallable wrapper is needed; subscribeOn
        // moves the query to the IO thread. A Room query that returns a list emits an empty list
        // when nothing matches, so this normally reports success rather than onFailure(null).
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
                    onFailure(processMsg(e))
                }
            })
    }


    override fun saveSplashConfig(
        config: Config,
        onSuccess: () -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        Single.fromCallable {
            // The wrapper is built first. If converting the config throws, nothing is written,
            // neither to SPHelper nor to the database.
            val splashTableWrapper = SplashTableWrapper.toSplashTableWrapper(config)
            // The offline file names are saved before the DAO write. If dao.saveSplashConfig then
            // throws, these names stay saved while onFailure is reported.
            spHelper.saveOfflineFilesName(
                config.offline_data_filename,
                config.offline_meta_filename
            )
            // All twelve table lists from the wrapper are passed in a single DAO call. The order
            // of arguments must match the DAO signature, because several of them may share a list
            // type.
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
                    onFailure(processMsg(e))
                }
            })
    }

    override fun getSplashConfig(
        shouldHaveStates: Boolean,
        shouldHaveGrades: Boolean,
        shouldHaveGradeGroups: Boolean,
        onSuccess: (config: Config) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        Single.fromCallable {
            // The three flags are passed straight to the DAO. Any exception it raises for missing
            // data becomes onFailure through processMsg.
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
                    onFailure(processMsg(e))
                }
            })
    }


    override fun updateSyncStatusBadgeServed(
        learnerId: Long,
        gradeId: Long,
        onSuccess: () -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        Single.fromCallable {
            // Single<Unit> is used for a write with no result, so onSuccess fires once when the
            // update returns without throwing.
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
                    onFailure(processMsg(e))
                }
            })
    }

    override fun getServedBadges(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (servedBadges: BadgesServedModel) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        Single.fromCallable {
            // The two badge reads run in sequence on the IO thread, and both must succeed before
            // the model is delivered.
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
                    onFailure(processMsg(e))
                }
            })
    }

    override fun serveBadge(
        isFromLesson: Boolean,
        lessonId: Long,
        isFromTest: Boolean,
        testId: Long,
        isPerfectScore: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (badgeList: List<TableBadge>) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        Single.fromCallable {
            // The DAO both checks eligibility and inserts. The list it returns is passed to the
            // caller unchanged, and may be empty.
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
                    onFailure(processMsg(e))
                }
            })
    }

    override fun getLikesDislikes(
        isSynced: Boolean,
        onSuccess: (List<LikeDislikeData>) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        // Like getRecentlyWatchedList, the DAO returns its own Single, which is subscribed on the
        // IO thread here.
        dao.getLikesDislikes(isSynced)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<LikeDislikeData>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: List<LikeDislikeData>) {
                    onSuccess.invoke(t)
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e))
                }
            })
    }

    override fun updateSyncStatusLikeDislikes(
        onSuccess: () -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        Single.fromCallable {
            // The DAO call takes no arguments, so this update is not limited to one learner or
            // grade.
            dao.updateSyncStatusLikeDislike()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }
                override fun onError(e: Throwable) {
                    onFailure(processMsg(e))
                }
            })
    }

    override fun insertLikeDislike(
        lessonId: Long,
        liked: Boolean,
        onSuccess: () -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        Single.fromCallable {
            // The LikeDislikeData row is built inside the callable, so it is also created on the
            // IO thread, just before the insert.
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
                    onFailure(processMsg(e))
                }
            })
    }
}
