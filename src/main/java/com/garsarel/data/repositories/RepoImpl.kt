/*
 * Combines a remote source, local storage, a card-content source and a location lookup behind
 * Repo, and delegates every member it does not override to one of them through Kotlin interface
 * delegation. The callback-style overrides wrap the remote success handler so that results are
 * enriched or stored before the caller hears of them. Most of them also route failure messages
 * through checkAndLogOut, so a session-ended message starts local cleanup instead of reaching the
 * caller. The suspend and Flow methods call the server, store what comes back through localRepo
 * and often read it back, and awaitResult turns localRepo's callbacks into a suspending result.
 * Shared state lives in spHelper (user, tokens, UUID) and in Constants (card path, themeMap).
 */
package com.garsarel.data.repositories

import android.content.Context
import com.google.gson.JsonObject
import com.garsarel.data.api.RemoteRepoImpl
import com.garsarel.data.api.response.Config
import com.garsarel.data.api.response.GradeContent
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.LearnerResponse
import com.garsarel.data.api.response.LiveContent
import com.garsarel.data.api.response.LoginResponse
import com.garsarel.data.api.response.RegisteredModules
import com.garsarel.data.db.ChapterLessonCount
import com.garsarel.data.db.table.SubjectContentState
import com.garsarel.data.db.table.SubjectFailure
import com.garsarel.data.db.table.TableSubject
import com.garsarel.data.db.table.v2.ChapterEntity
import com.garsarel.data.db.table.v2.ChapterTestEntity
import com.garsarel.data.db.table.v2.QuestionEntity
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.db.table.v2.SubjectPracticeEntity
import com.garsarel.data.db.table.v2.ThemeEntity
import com.garsarel.GarsaRelApp
import com.garsarel.R
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.ChapterProgression
import com.garsarel.data.uiModel.ChapterUIModel
import com.garsarel.data.uiModel.LessonDownloadState
import com.garsarel.data.uiModel.UiLessonQuiz
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.util.Response
import com.garsarel.util.Constants
import com.garsarel.util.ResponseState
import com.garsarel.util.UiState
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.logOut
import com.tonyodev.fetch2.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import kotlin.coroutines.suspendCoroutine

/**
 * The one repository the View app talks to: network calls go to remoteRepo, what they bring back
 * is stored through localRepo (learner, addresses, subscriptions, live content, grade content),
 * card content comes from dataRepo, and the location lookup from ipLocationRepo. Everything not
 * overridden here is handed on as it is.
 */
class RepoImpl(
    val remoteRepo: RemoteRepo,
    val localRepo: LocalRepo,
    val dataRepo: DataRepo,
    val ipLocationRepo: IpLocationRepo,
    val spHelper: SPHelper
) : Repo, LocalRepo by localRepo, RemoteRepo by remoteRepo, IpLocationRepo by ipLocationRepo {

    /**
     * True when the message says the session is over: the learner's stored data is cleared and the
     * app starts again from login (onFailure told only when the clearing fails).
     */
    fun checkAndLogOut(message: String, onFailure: (String) -> Unit): Boolean {
        // The check is exact string equality; any other message returns false, and the caller then
        // reports it through its own onFailure.
        if (message == RemoteRepoImpl.logOutFailureMessage) {
            // With no stored user, -1 is passed for both the learner id and the grade id, and the
            // delete is still attempted.
            val user = spHelper.getUser()
            // The return value is true whatever logOutDelete later reports. If
            // GarsaRelApp.appContext is null, the ?. call skips logOut without any report.
            logOutDelete(user?.id ?: -1L, user?.grade?.id ?: -1L, { GarsaRelApp.appContext?.logOut(spHelper) }, CheckAndLogOutFailure(onFailure))
            return true
        }
        return false
    }

    /**
     * Suspends until block calls one of the two callbacks handed to it. Callers treat a null
     * result as success and a non-null string as the error message. Block must call back exactly
     * once: with no call the coroutine never resumes, and a second resume makes suspendCoroutine
     * throw IllegalStateException.
     */
    private suspend fun awaitResult(block: (onSuccess: () -> Unit, onFailure: (String?) -> Unit) -> Unit): String? =
        suspendCoroutine { continuation ->
            block(SaveLiveContentSuccess(continuation), SaveLiveContentResult(continuation))
        }

    /**
     * Content is read from the card when one was found (dataRepo), else from the server. A grade
     * whose content is already stored keeps working when the server can't be reached.
     */
    override fun getGradeContent(
        context: Context, deviceUuid: String, appToken: String, buildNumber: String, language: String,
        authToken: String, grade: Grade, contentToken: String,
        onSuccess: (model: GradeContent?, currentGradeContentVersion: String, gradeContentVersion: String?) -> Unit,
        onFailure: (msg: String?) -> Unit
    ) {
        // Adapts the nullable-message onFailure to a (String) -> Unit so that one handler fits
        // both the callback object and the fallback path.
        val failure: (String) -> Unit = { onFailure(it) }
        // One callback instance serves both branches, so card content and server content are
        // handled the same way.
        val callback = GradeContentCallback(grade, failure, this, onSuccess)
        // A non-empty card path selects dataRepo; otherwise the request goes to the server.
        if (com.garsarel.util.Constants.memoryCardWithGradeContentPath.isNotEmpty()) {
            // Here onFailure is passed straight through, so card failures skip the stored-grade
            // check used on the server path.
            dataRepo.getGradeContent(
                context, deviceUuid, appToken, buildNumber, language, authToken, grade, contentToken,
                callback, onFailure
            )
        } else {
            // On a server failure, a null message is turned into an empty string before anything
            // else sees it.
            remoteRepo.getGradeContent(
                context, deviceUuid, appToken, buildNumber, language, authToken, grade, contentToken,
                callback
            ) { message ->
                val errorMsg = message ?: ""
                // hasGradeData decides the outcome. Its first callback receives the logout-check
                // object, which carries the message, the content token and onSuccess. The trailing
                // lambda reports the original server message through failure.
                localRepo.hasGradeData(
                    grade.id,
                    GradeContentLogOutCheckOne(this, errorMsg, failure, onSuccess, contentToken)
                ) { failure(errorMsg) }
            }
        }
    }

    /**
     * ValidateTokenResult receives the success result together with onlyCheckToken and this
     * repository. A session-ended message is consumed by checkAndLogOut and is not also passed to
     * onFailure.
     */
    override fun validateToken(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        onlyCheckToken: Boolean, onSuccess: (Learner?, Boolean) -> Unit, onFailure: (String) -> Unit
    ) {
        remoteRepo.validateToken(
            appToken, deviceUuid, language, buildNumber, authToken, onlyCheckToken,
            ValidateTokenResult(onlyCheckToken, onSuccess, this, onFailure)
        ) { if (!checkAndLogOut(it, onFailure)) onFailure(it) }
    }

    override fun getConfig(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, apiConfigToken: String,
        onSuccess: (Config?) -> Unit, onFailure: (String) -> Unit
    ) {
        // A null config goes to onSuccess(null) without being saved. Otherwise saveSplashConfig
        // must succeed before the caller is told, and a save failure goes to onFailure. Remote
        // failures here skip checkAndLogOut.
        remoteRepo.getConfig(deviceUuid, language, appToken, buildNumber, apiConfigToken, { config ->
            if (config == null) onSuccess(null)
            else saveSplashConfig(config, {
                // The user is read from spHelper when the save completes, not when getConfig was
                // called. The callback object is built and invoked at once.
                ConfigUserGradeNameCallback(spHelper.getUser(), this, ConfigSuccessForwarder(onSuccess), config).invoke()
            }, onFailure)
        }, onFailure)
    }

    override fun getLearnersList(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        onSuccess: (LoginResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        // A null response is forwarded untouched. Otherwise fillGradeDisplayName runs over the
        // learners, with a missing list treated as empty. Its success and retry objects both carry
        // the whole response and both caller handlers.
        remoteRepo.getLearnersList(deviceUuid, language, appToken, buildNumber, authToken, { response ->
            if (response == null) onSuccess(null)
            else fillGradeDisplayName(
                response.learners ?: emptyList(),
                LearnersListSaveAction(this, response, onFailure, onSuccess),
                LearnersListRetry(this, response, onFailure, onSuccess)
            )
        }) { if (!checkAndLogOut(it, onFailure)) onFailure(it) }
    }

    override fun getLearnerById(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        id: Long, onSuccess: (Boolean, LearnerResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        remoteRepo.getLearnerById(deviceUuid, language, appToken, buildNumber, authToken, id, { changed, response ->
            val learner = response?.learner
            // A missing response and a response without a learner both skip the name fill and
            // report changed as received. The fill's failure lambda builds the same
            // LearnerSaveCallback as its success, so the learner is handled the same way whether
            // or not the fill worked.
            if (response == null || learner == null) onSuccess(changed, response)
            else fillGradeDisplayName(
                listOf(learner),
                LearnerSaveCallback(this, learner, onFailure, onSuccess, changed, response)
            ) { LearnerSaveCallback(this, learner, onFailure, onSuccess, changed, response).invoke() }
        }) { if (!checkAndLogOut(it, onFailure)) onFailure(it) }
    }

    override fun logout(
        context: Context?, deviceUuid: String, language: String, appToken: String, buildNumber: String,
        authToken: String, onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        // LogoutSuccess wraps onSuccess together with this repository and onFailure.
        remoteRepo.logout(
            context, deviceUuid, language, appToken, buildNumber, authToken,
            LogoutSuccess(onSuccess, this, onFailure)
        ) { if (!checkAndLogOut(it, onFailure)) onFailure(it) }
    }

    override fun verifyOtp(
        uuid: String, appToken: String, buildNumber: String, language: String, mobileNumber: String,
        dialingCode: String, otp: String, onSuccess: (LoginResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        // Failures from verifyOtp go straight to onFailure without the logout check. On the fill's
        // failure path a null message becomes an empty string before VerifyOtpFailure receives it.
        remoteRepo.verifyOtp(uuid, appToken, buildNumber, language, mobileNumber, dialingCode, otp, { response ->
            if (response == null) onSuccess(null)
            else fillGradeDisplayName(
                response.learners ?: emptyList(),
                VerifyOtpSuccess(this, response, onFailure, onSuccess),
                { VerifyOtpFailure(this, response, onFailure, onSuccess).invoke(it ?: "") }
            )
        }, onFailure)
    }

    /**
     * Builds the success handler shared by all five updateLearner overloads. A null changed
     * becomes false for the wrapper objects, but the no-learner path forwards changed as received,
     * so that value can still be null.
     */
    private fun updateLearnerSuccess(
        onSuccess: (Boolean?, LearnerResponse?) -> Unit,
        onFailure: (String) -> Unit
    ): (Boolean?, LearnerResponse?) -> Unit = { changed, response ->
        val learner = response?.learner
        if (response == null || learner == null) onSuccess(changed, response)
        else fillGradeDisplayName(
            listOf(learner),
            UpdateLearner1Success(this, learner, onSuccess, changed ?: false, response),
            { UpdateLearner1Failure(onSuccess, changed ?: false, response).invoke(it ?: "") }
        )
    }

    /**
     * The overloads differ only in the fields sent. Each one wires the same success wrapper and
     * the same logout check.
     */
    override fun updateLearner(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        id: Long, gradeId: Long, country: Long,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit, onFailure: (String) -> Unit
    ) = remoteRepo.updateLearner(
        deviceUuid, language, appToken, buildNumber, authToken, id, gradeId, country,
        updateLearnerSuccess(onSuccess, onFailure)
    ) { if (!checkAndLogOut(it, onFailure)) onFailure(it) }

    override fun updateLearner(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        id: Long, address: JsonObject,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit, onFailure: (String) -> Unit
    ) = remoteRepo.updateLearner(
        deviceUuid, language, appToken, buildNumber, authToken, id, address,
        updateLearnerSuccess(onSuccess, onFailure)
    ) { if (!checkAndLogOut(it, onFailure)) onFailure(it) }

    /**
     * Any of firstname through file may be null; they are passed to the remote call unchanged.
     */
    override fun updateLearner(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        id: Long, firstname: String?, lastname: String?, parentName: String?, parentPhone: String?,
        parentTitle: String?, parentDialingCode: String?, file: File?,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit, onFailure: (String) -> Unit
    ) = remoteRepo.updateLearner(
        deviceUuid, language, appToken, buildNumber, authToken, id, firstname, lastname, parentName,
        parentPhone, parentTitle, parentDialingCode, file, updateLearnerSuccess(onSuccess, onFailure)
    ) { if (!checkAndLogOut(it, onFailure)) onFailure(it) }

    override fun updateLearner(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        id: Long, brand: String, model: String, ram: String,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit, onFailure: (String) -> Unit
    ) = remoteRepo.updateLearner(
        deviceUuid, language, appToken, buildNumber, authToken, id, brand, model, ram,
        updateLearnerSuccess(onSuccess, onFailure)
    ) { if (!checkAndLogOut(it, onFailure)) onFailure(it) }

    override fun updateLearner(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        id: Long, sendbird_token: String,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit, onFailure: (String) -> Unit
    ) = remoteRepo.updateLearner(
        deviceUuid, language, appToken, buildNumber, authToken, id, sendbird_token,
        updateLearnerSuccess(onSuccess, onFailure)
    ) { if (!checkAndLogOut(it, onFailure)) onFailure(it) }

    /**
     * The modules that came back are stored for the learner's grade before they are handed on.
     */
    override suspend fun getModules(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        id: Long, isTestPrep: Boolean, contentToken: String
    ): Response<LiveContent> {
        val response = remoteRepo.getModules(appToken, deviceUuid, language, buildNumber, authToken, id, isTestPrep, contentToken)
        // A response without data is returned as it is, whatever its state.
        val content = response.data ?: return response
        // Content is saved only when the state is SUCCESS and is304 is false; otherwise the
        // response is returned without saving.
        if (response.state == ResponseState.SUCCESS && !content.is304) {
            // The grade id comes from spHelper, not from the id parameter.
            val error = awaitResult { success, failure ->
                localRepo.saveLiveContent(content, spHelper.getLearnerGradeId(), success, failure)
            }
            // A save error replaces the whole response with an ERROR that carries only the
            // description, so the fetched modules are not returned.
            if (error != null) return Response(description = error, state = ResponseState.ERROR)
        }
        return response
    }

    /**
     * The ids of the learner's registered modules are stored so that screens can mark them.
     */
    override suspend fun getRegisteredModules(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String
    ): Response<RegisteredModules?> {
        val response = remoteRepo.getRegisteredModules(appToken, deviceUuid, language, buildNumber, authToken)
        val modules = response.data ?: return response
        // Unlike getModules, the state is not checked: any response with data is saved.
        val error = awaitResult { success, failure ->
            localRepo.insertRegisteredModule(modules.module_ids, success, failure)
        }
        return if (error != null) Response(description = error, state = ResponseState.ERROR) else response
    }

    override suspend fun getThemesFromNetworkAndCache(): UiState<List<ThemeEntity>> {
        val response = remoteRepo.fetchThemes(
            getAppToken(), spHelper.getUUID(), getLanguage(), GarsaRelApp.appContext?.getString(R.string.build_number) ?: "", spHelper.getAuthToken()
        )
        // Missing data becomes an Error with the server description, and nothing is saved.
        val data = response.data ?: return UiState.Error(response.description)
        val (themes, components) = data.toThemeAndBackgroundComponentEntities()
        // The themes are saved before the loop below so that fetchTheme reads rows that already
        // exist.
        localRepo.saveThemes(themes, components)
        // the screens read the subject themes by key from Constants.themeMap
        themes.forEach { Constants.themeMap[it.key] = localRepo.fetchTheme(it.key) }
        return UiState.Success(themes)
    }

    /**
     * Stored subjects come first, then the server's list once it is stored.
     */
    override suspend fun getRecordedSubjects(
        buildNumber: String, gradeId: Long, countryId: Long
    ): Flow<UiState<List<SubjectEntity>>> = flow {
        // Possible emission orders: Loading, then the stored list if there is one, then the
        // refreshed list. For example, with 3 stored subjects and a failed request the flow emits
        // Loading and then Success(3) with no error. With nothing stored and a failed request it
        // emits Loading and then Error.
        emit(UiState.Loading)
        // toInt keeps only the low 32 bits of each Long id.
        val stored = localRepo.fetchSubjects(countryId.toInt(), gradeId.toInt())
        if (stored.isNotEmpty()) emit(UiState.Success(stored))
        val response = remoteRepo.fetchSubjects(
            getAppToken(), spHelper.getUUID(), getLanguage(), buildNumber, spHelper.getAuthToken(), gradeId, countryId
        )
        val data = response.data
        if (data == null) {
            if (stored.isEmpty()) emit(UiState.Error(response.description))
            return@flow
        }
        localRepo.saveSubjects(data.toSubjectListItemEntities(countryId.toInt(), gradeId.toInt()))
        // The list is read back after saving, so the emitted value matches local storage and not
        // the raw response.
        emit(UiState.Success(localRepo.fetchSubjects(countryId.toInt(), gradeId.toInt())))
    }

    private suspend fun ensureSubjectContent(subjectId: Long, gradeId: Long, countryId: Long, buildNumber: String) {
        // Content is fetched only when no chapter is stored for the subject, and the fetched
        // result feeds the full-text search update. A subject whose server content holds no
        // chapters is fetched again on every call.
        if (localRepo.getChapterCountForSubject(subjectId) == 0) {
            localRepo.updateFtsSearch(fetchSubjectContentFromNetworkAndCache(subjectId, gradeId, countryId, buildNumber))
        }
    }

    override suspend fun getChapterAndLessonCount(
        buildNumber: String, countryId: Long, gradeId: Long, subjectId: Long
    ): UiState<ChapterLessonCount> = try {
        // Any exception, including one from the network fetch, becomes an Error; a null message
        // becomes "Something went wrong".
        ensureSubjectContent(subjectId, gradeId, countryId, buildNumber)
        UiState.Success(localRepo.fetchChapterAndLessonCount(subjectId))
    } catch (e: Exception) {
        UiState.Error(e.message ?: "Something went wrong")
    }

    override suspend fun getChaptersForSubject(
        subjectId: Long, gradeId: Long, countryId: Long, buildNumber: String, downloadAction: Int
    ): SubjectContentState {
        // There is no try here, so exceptions from the fetch reach the caller, unlike in
        // getChapterAndLessonCount.
        ensureSubjectContent(subjectId, gradeId, countryId, buildNumber)
        val chapters = localRepo.fetchChapters(subjectId)
        if (chapters.isEmpty()) return SubjectContentState.Failure(SubjectFailure.FailureNoChapter)
        val progressions = getChaptersProgression(subjectId, chapters, downloadAction)
        // This failure applies only when every chapter has zero lessons. Counts [0, 0] give
        // FailureNoLessons, while [0, 4] give Success with both chapters, including the empty one.
        if (progressions.all { it.lessonCount == 0 }) return SubjectContentState.Failure(SubjectFailure.FailureNoLessons)
        return SubjectContentState.Success(chapters.size, progressions.map {
            ChapterUIModel(
                chapterId = it.chapter.id,
                position = it.chapter.position,
                iconThumbnailUrl = it.chapter.icon_thumb,
                lessonCount = it.lessonCount,
                name = it.chapter.name,
                learningProgress = it.progress,
                downloadProgress = it.downloadProgression,
                videoLessonsUrl = it.videoLessonsDetail,
                downloadStatus = it.status
            )
        })
    }

    override suspend fun getChapters(
        subjectId: Long, gradeId: Long, countryId: Long, buildNumber: String
    ): UiState<List<ChapterEntity>> = try {
        ensureSubjectContent(subjectId, gradeId, countryId, buildNumber)
        // Unlike fetchChapters above, this lookup also takes the grade id.
        UiState.Success(localRepo.fetchChaptersForGrade(subjectId, gradeId))
    } catch (e: Exception) {
        UiState.Error(e.message ?: "Something went wrong")
    }

    override suspend fun getChaptersProgression(
        subjectId: Long, chapters: List<ChapterEntity>, downloadAction: Int
    ): List<ChapterProgression> = chapters.map { chapter ->
        val chapterId = chapter.id.toLong()
        // When no ongoing record is found, the download progress is 0 and the status is
        // Status.NONE.
        val ongoing = localRepo.getRealChapterProgress(subjectId, chapterId, null, downloadAction)
        val lessons = localRepo.getVideoLessonsUrl(subjectId, chapterId)
        // If two quests share an id, associate keeps the last name. A lesson whose questId has no
        // match gets an empty name.
        val questNames = localRepo.fetchQuestsForChapterId(chapterId).associate { it.id to it.name }
        ChapterProgression(
            chapter = chapter,
            progress = localRepo.getChapterProgression(chapterId),
            lessonCount = localRepo.getLessonCountForChapter(chapterId),
            videoLessonsDetail = lessons.map { LessonDownloadState(it, false, questNames[it.questId] ?: "") },
            downloadProgression = ongoing?.realProgress ?: 0,
            status = ongoing?.realStatus ?: Status.NONE
        )
    }

    override suspend fun getChapterTests(
        chapterId: Long, buildNumber: String
    ): Flow<UiState<List<ChapterTestEntity>>> = flow {
        emit(UiState.Loading)
        val stored = localRepo.fetchChapterTestsForChapterId(chapterId)
        // Stored tests are returned without a network call, so once a chapter has tests they are
        // never refreshed here.
        if (stored.isNotEmpty()) {
            emit(UiState.Success(stored))
            return@flow
        }
        val response = remoteRepo.fetchChapterTests(
            getAppToken(), spHelper.getUUID(), getLanguage(), buildNumber, spHelper.getAuthToken(), chapterId
        )
        val data = response.data
        if (data == null) {
            emit(UiState.Error(response.description))
            return@flow
        }
        // The tests are saved first, then the questions and options of each test. The emitted list
        // is read back from storage.
        localRepo.saveChapterTests(data.toChapterTestEntities(chapterId))
        data.data.forEach { test ->
            val questions = test.toQuestionEntities()
            localRepo.saveQuestions(questions, test.questions.flatMap { it.toOptionEntities() })
        }
        emit(UiState.Success(localRepo.fetchChapterTestsForChapterId(chapterId)))
    }

    override suspend fun getChapterPracticeQuestions(
        chapterId: Int, buildNumber: String
    ): Flow<UiState<List<QuestionEntity>>> = flow {
        emit(UiState.Loading)
        // Practice questions are always fetched; the emitted list is the one built from the
        // response, not one read back from storage.
        val response = remoteRepo.fetchChapterPracticeQuestions(
            getAppToken(), spHelper.getUUID(), getLanguage(), buildNumber, spHelper.getAuthToken(), chapterId
        )
        val data = response.data
        if (data == null) {
            emit(UiState.Error(response.description))
            return@flow
        }
        val questions = data.toChapterPracticeQuestionEntities(chapterId)
        localRepo.saveQuestions(questions, data.data.flatMap { it.toOptionEntities() })
        emit(UiState.Success(questions))
    }

    override suspend fun getLessonQuiz(lessonId: Long, buildNumber: String): Flow<UiState<UiLessonQuiz>> = flow {
        emit(UiState.Loading)
        val response = remoteRepo.fetchLessonQuizQuestions(
            getAppToken(), spHelper.getUUID(), getLanguage(), buildNumber, spHelper.getAuthToken(), lessonId
        )
        val data = response.data
        if (data == null) {
            emit(UiState.Error(response.description))
            return@flow
        }
        val quiz = data.data
        // Quiz questions are not saved. The mapIndexed below depends on questions being built from
        // the same list in the same order, so index i pairs each entity with its own options.
        val questions = quiz.questions.map { it.toQuestionEntity(lessonId = lessonId.toInt()) }
        emit(UiState.Success(UiLessonQuiz(lessonId, quiz.show_interactive_quiz,
            quiz.questions.mapIndexed { i, q -> UiQuestion(questions[i], q.toOptionEntities()) })))
    }

    override suspend fun getSubjectPracticeExams(
        gradeId: Long, countryId: Long, buildNumber: String
    ): Flow<UiState<List<SubjectPracticeEntity>>> = flow {
        emit(UiState.Loading)
        val subjects = localRepo.fetchSubjects(countryId.toInt(), gradeId.toInt())
        val all = mutableListOf<SubjectPracticeEntity>()
        for (subject in subjects) {
            // One request is made per stored subject. A subject whose response has no data is
            // skipped without an error.
            val response = remoteRepo.fetchSubjectPractices(subject.id.toLong(), buildNumber, countryId)
            val data = response.data ?: continue
            val practices = data.toSubjectPracticeEntities(subject.id.toLong(), subject.subjectThemeKey, countryId)
            localRepo.saveSubjectPracticeExams(practices)
            data.data.forEach { exam ->
                localRepo.saveQuestions(exam.toQuestionEntities(exam.id), exam.questions.flatMap { it.toOptionEntities() })
            }
            all.addAll(practices)
        }
        // Falls back to stored exams when no subject produced any practices, including when
        // responses held empty lists. With no stored subjects the flow emits Success with an empty
        // list. No Error is ever emitted.
        if (all.isEmpty() && subjects.isNotEmpty()) {
            emit(UiState.Success(localRepo.fetchSubjectPracticeExams(subjects.map { it.id.toLong() }, countryId)))
        } else {
            emit(UiState.Success(all))
        }
    }

    override fun getAllSubjects(
        gradeId: Long, validateToken: Boolean,
        success: (List<TableSubject>) -> Unit, errorBlock: (String) -> Unit
    ) {
        // When validateToken is false, the subjects come straight from local storage.
        if (!validateToken) return localRepo.getAllSubjects(gradeId, success, errorBlock)
        // This calls the overridden validateToken with onlyCheckToken true, so session-ended
        // messages pass through checkAndLogOut. The learner result is ignored, and a validation
        // failure goes to errorBlock.
        validateToken(
            getAppToken(), spHelper.getUUID(), getLanguage(), GarsaRelApp.appContext?.getString(R.string.build_number) ?: "",
            spHelper.getAuthToken(), true, { _, _ -> localRepo.getAllSubjects(gradeId, success, errorBlock) }, errorBlock
        )
    }

    override suspend fun askQuestion(
        appToken: String, uuid: String, language: String, buildNumber: String, authToken: String,
        questionRequestMap: HashMap<String, okhttp3.RequestBody>, image: okhttp3.MultipartBody.Part?,
        success: (com.garsarel.data.api.response.AskQuestionResponse) -> Unit, failure: (String) -> Unit
    ) {
        // Only askQuestionV2 is called. Any state other than Success or Error, such as Loading,
        // invokes neither callback.
        when (val state = remoteRepo.askQuestionV2(buildNumber, questionRequestMap, image)) {
            is UiState.Success -> success(state.data)
            is UiState.Error -> failure(state.message)
            else -> {}
        }
    }
}
