/*
 * Implements the sdk repository by pairing network calls on apiService with local storage in
 * localRepo and learner state in preferenceHelper, and delegates the BaseRepo members to a
 * BaseRepoImpl instance. Practice exams and themes go through a fetch-convert-save path, where
 * responses become entities before being stored. Practice exam results are streamed to a
 * FlowCollector, while themes are returned as the list that was built. Login and learner updates
 * run the network call first and then local enrichment steps, with each step able to stop the
 * chain.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import com.garsarel.sdk.api.response.LearnerResponse
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.db.table.v2.BackgroundComponentEntity
import unnamed.BackgroundComponent
import com.garsarel.sdk.db.table.v2.SubjectPracticeEntity
import com.garsarel.sdk.db.table.v2.ThemeEntity
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.ApiService
import unnamed.ConfigRepo
import unnamed.LocalRepo
import unnamed.Repository
import com.garsarel.sdk.api.response.payment2.CheckLoginBody
import com.garsarel.sdk.api.response.ValidateTokenResponse
import com.garsarel.sdk.RemoteRepoProvider
import com.garsarel.sdk.PreferenceHelperProvider

/**
 * The sdk's repository: network calls through [apiService], local data through [localRepo].
 */
class RepoImpl(
    internal val apiService: ApiService,
    internal val localRepo: LocalRepo,
    internal val configRepo: ConfigRepo,
    internal val preferenceHelper: PreferenceHelper,
) : Repository,
    BaseRepo by BaseRepoImpl() {
    /**
     * Emits cached practice exams, then refreshes every subject from the network and saves each
     * subject's exams, questions and options. If nothing was cached, it emits a second local read
     * after the refresh. Example: two subjects, an empty cache and both requests failing gives
     * failedCount 2, so an empty success is emitted and then a failure.
     */
    private suspend fun emitSubjectPracticeExams(
        countryId: Long,
        collector: FlowCollector<Result<List<SubjectPracticeEntity>>>
    ) {
        // Only subjects already stored locally are requested. With no subjects and an empty cache
        // the loop is skipped and 0 equals 0 at the final check, so both the success and the
        // failure are emitted.
        val allSubjectIds = localRepo.getAllSubjectIds()

        val practiceExams = localRepo.fetchSubjectPracticeExams(allSubjectIds, countryId)
        var emittedInitial = false

        // Cached exams are emitted right away; a final read is only emitted if nothing was cached.
        if (practiceExams.isNotEmpty()) {
            collector.emit(Result.success(practiceExams))
            emittedInitial = true
        }

        var failedCount = 0

        for (subjectId in allSubjectIds) {
            // Requests run one after another, one per subject. A failed request is only counted
            // and the loop moves on to the next subject.
            val networkResult = apiService.getSubjectExams(subjectId, countryId)

            networkResult.fold(
                onSuccess = { subjectPracticeResponse ->
                    val subjectName = localRepo.fetchSubject(subjectId)?.name ?: ""
                    localRepo.saveSubjectPracticeExams(
                        subjectPracticeResponse.toSubjectPracticeEntities(
                            subjectId,
                            subjectName,
                            countryId
                        )
                    )

                    subjectPracticeResponse.data.forEach { examData ->
                        val examId = examData.id
                        // Each exam's questions are tied to that exam's id, and the options for
                        // all of its questions are saved in the same call.
                        val questions = examData.toQuestionEntities(examId)
                        localRepo.saveQuestions(
                            questions,
                            examData.getAllOptionsForQuestions()
                        )
                    }
                },
                onFailure = {
                    failedCount++
                }
            )
        }

        // Reading again after the loop picks up the exams that were just saved. When cached data
        // was emitted earlier, the refreshed data is stored but this method does not emit it.
        if (!emittedInitial) {
            val finalPractices = localRepo.fetchSubjectPracticeExams(allSubjectIds, countryId)
            collector.emit(Result.success(finalPractices))
        }

        // The failure comes after the success emission, so collectors receive the list first.
        if (failedCount == allSubjectIds.size && !emittedInitial) {
            collector.emit(Result.failure(Exception("Couldn't fetch any practice exams")))
        }
    }

     /**
      * Runs the network and database work in fetchThemes on Dispatchers.IO instead of the caller's
      * dispatcher.
      */
     suspend fun getThemesFromNetworkAndCache(): Result<List<ThemeEntity>> {
        return withContext(Dispatchers.IO) { fetchThemes() }
    }

    private suspend fun fetchThemes(): Result<List<ThemeEntity>> {
        // The return inside getOrElse leaves fetchThemes itself, so a network error is returned
        // before any theme is built or saved.
        val response = apiService.getThemes().getOrElse { error ->
            return Result.failure(error)
        }

        val themes = mutableListOf<ThemeEntity>()
        val backgroundComponents = mutableListOf<BackgroundComponentEntity>()

        // Each entry's key is the subject id. It becomes both the ThemeEntity key and the
        // subjectThemeKey of that subject's background components, and null fields are stored as
        // empty strings.
        response.data.forEach { (subjectId, themeResponse) ->
            themes += ThemeEntity(
                key = subjectId,
                analysisBigBg = themeResponse.analysisBigBg ?: "",
                analysisSmallBg = themeResponse.analysisSmallBg ?: "",
                bigBannerBg = themeResponse.bigBannerBg ?: "",
                collapsedIconResId = themeResponse.collapsedIconResId ?: "",
                colorPrimary = themeResponse.colorPrimary ?: "",
                colorPrimaryDark = themeResponse.colorPrimaryDark ?: "",
                colorSecondary = themeResponse.colorSecondary ?: "",
                dashboardBtnBackground = themeResponse.dashboardBtnBackground ?: "",
                expandedIconBackResId = themeResponse.expandedIconBackResId ?: "",
                expandedIconResId = themeResponse.expandedIconResId ?: "",
                filterFillIconResId = themeResponse.filterFillIconResId ?: "",
                listBannerBg = themeResponse.listBannerBg ?: "",
                nextLessonResId = themeResponse.nextLessonResId ?: "",
                overlayColor = themeResponse.overlayColor ?: "",
                pathColor = themeResponse.pathColor ?: "",
                plainSubjectIcon = themeResponse.plainSubjectIcon ?: "",
                playPauseSelectorResId = themeResponse.playPauseSelectorResId ?: "",
                practiceBeginnerDrawableResId = themeResponse.practiceBeginnerDrawableResId ?: "",
                practiceMasterDrawableResId = themeResponse.practiceMasterDrawableResId ?: "",
                practiceProDrawableResId = themeResponse.practiceProDrawableResId ?: "",
                testNowBtnResId = themeResponse.testNowBtnResId ?: "",
                videoPauseIcon = themeResponse.videoPauseIcon ?: "",
                videoPlayIcon = themeResponse.videoPlayIcon ?: "",
            )

            // Positions are clamped to at least -1 (unset), so -5 becomes -1 and 3 stays 3.
            fun entityOf(component: BackgroundComponent, type: String) = BackgroundComponentEntity(
                id = 0L,
                drawableResourceId = component.drawableResourceId,
                width = component.width,
                height = component.height,
                frPositionX = component.frPositionX,
                frPositionY = component.frPositionY,
                positionX = component.positionX.coerceAtLeast(-1),
                positionY = component.positionY.coerceAtLeast(-1),
                repeatTimes = component.repeatTimes,
                frSeparationX = component.frSeparationX,
                frSeparationY = component.frSeparationY,
                separationX = component.separationX,
                separationY = component.separationY,
                scaleType = component.scaleType,
                subjectThemeKey = subjectId,
                type = type
            )

            // Journey components get the "journey" type and id 0L; each subject adds exactly one
            // chapter-detail component, after its journey components.
            backgroundComponents += themeResponse.journeyBackgroundComponent.map { entityOf(it, "journey") }
            backgroundComponents += entityOf(themeResponse.chapterDetailBg, "chapter-detail")
        }

        // Themes and components are saved together in one call, only after every entry has been
        // converted.
        localRepo.saveThemes(themes, backgroundComponents)

        // Returns the list built in memory, not a fresh read from localRepo.
        return Result.success(themes)
    }
    /**
     * Passes both flags through unchanged to validateToken.
     */
    suspend fun homeValidateToken(forceLogout: Boolean, forceRefresh: Boolean): Result<TokenResponse> {
        return validateToken(forceLogout = forceLogout, forceRefresh = forceRefresh)
    }

    /**
     * On success, returns the network result unchanged, but only after two local steps succeed:
     * filling the learners' grade display names and saving address and subscription data. The
     * first local failure is logged and returned instead.
     */
    suspend fun verifyOtp(mobileNumber: String, dialingCode: String, otp: String): Result<LoginResponse> = coroutineScope {
        val result = apiService.verifyOtp(mobileNumber, dialingCode, otp)

        if (result.isFailure) {
            return@coroutineScope result
        }

        val response = result.getOrThrow()

        val fillGradeDisplayName = localRepo.fillGradeDisplayName(response.learners)
        if (fillGradeDisplayName.isFailure) {
            // exceptionOrNull is non-null here because isFailure was checked just above.
            val error = fillGradeDisplayName.exceptionOrNull()!!
            logError(error)
            return@coroutineScope Result.failure(error)
        }

        val saveAddressAndSubscription = localRepo.saveAddressAndSubscription(response)
        if (saveAddressAndSubscription.isFailure) {
            val error = saveAddressAndSubscription.exceptionOrNull()!!
            // Reported once by the save step and once more by the enclosing step.
            logError(error)
            logError(error)
            return@coroutineScope Result.failure(error)
        }

        return@coroutineScope result
    }

    /**
     * Always returns the network result as is. The local steps after it only decide whether the
     * learner is written to preferences, which needs a successful call, a true flag, a non-null
     * learner and a successful grade-name fill.
     */
    suspend fun updateLearner(id: Long, gradeId: Long, country: Long): Result<Pair<Boolean, LearnerResponse>> = coroutineScope {
        val result = apiService.updateLearner(id, gradeId, country)

        val error = result.exceptionOrNull()
        if (error != null) {
            // The error message goes to handleError before the failed result is returned below.
            handleError(error.message)
        }

        if (result.isFailure) {
            return@coroutineScope result
        }

        val (success, response) = result.getOrThrow()

        if (!success) {
            return@coroutineScope result
        }

        // If the response has no learner, nothing is stored locally.
        val learner = response.learner ?: return@coroutineScope result

        val fillGradeDisplayName = localRepo.fillGradeDisplayName(listOf(learner))
        if (fillGradeDisplayName.isFailure) {
            // Unlike verifyOtp, a failed grade-name fill is not logged here. It only skips the
            // preference update, and the caller still sees the network result.
            return@coroutineScope result
        }
        // The learner passed to fillGradeDisplayName is the same one stored here, together with
        // the flag true.
        preferenceHelper.setLearner(learner, true)
        return@coroutineScope result
    }

    /** At the start, the signed-in learner's themes are fetched and cached for the home. */
    suspend fun prefetch(learnerId: Long) {
        // Learner ids of 0 or below skip the fetch. The theme Result is discarded, so the caller
        // is not told about a failure.
        if (learnerId > 0) getThemesFromNetworkAndCache()
    }
}
