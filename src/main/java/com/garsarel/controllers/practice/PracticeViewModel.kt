/*
 * Runs a chapter practice session and the screens that follow it. getUiQuestions fetches the
 * chapter's questions, keeps those matching learnerLevel's difficulty, pads or trims them to that
 * level's count, attaches options and stores the result in questions. answerQuestion checks each
 * answer with the repository and writes the verdict into those same question objects, which
 * getRecommendedLessonOnFail and postPracticeProgress later read. This means learnerLevel must be
 * set before fetching, and questions must be loaded before either of those two methods is called.
 * Analysis results, practiced lessons, a progress flag and the practice response are published to
 * observers through LiveData.
 */
package com.garsarel.controllers.practice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.garsarel.controllers.subject.viewmodel.PracticeResponse
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.ResponsePracticeQuestion
import com.garsarel.data.api.response.ResponsePracticeServed
import com.garsarel.data.api.response.content.questions.ConfirmAnswerApiResponse
import com.garsarel.data.api.response.content.questions.analysis.ChapterPracticeAnalysisResponse
import com.garsarel.data.db.table.v2.QuestionEntity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestionResponse
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.util.AppAnalytics
import com.garsarel.util.UiState
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.bundleOf
import timber.log.Timber

/**
 * These are the question counts per level. adjustQuestionCountForLevel repeats 5, 10 and 15 as
 * literals, so both places must change together.
 */
const val BEGINNER_QUESTION_COUNT = 5
const val INTERMEDIATE_QUESTION_COUNT = 10
const val MASTER_QUESTION_COUNT = 15

class PracticeViewModel @Inject constructor(
    private val spHelper: SPHelper,
    internal val repo: Repo,
    private val appAnalytics: AppAnalytics
) : ViewModel() {
    /**
     * This is set only when getUiQuestions succeeds, and because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var questions: List<UiQuestion>
    /**
     * Practice level runs from 1 to 3. The initial -1 falls back to Easy difficulty and a target
     * of five questions.
     */
    var learnerLevel = -1
    var questionResponses: MutableList<QuestionResponse> = mutableListOf()
    /**
     * Holds the size of the full fetched list, taken before difficulty filtering and trimming.
     */
    var numberOfQuestionsInPractice = 1

    /**
     * The learner is read from preferences once, on first access, and is not refreshed afterwards.
     */
    internal val currentLearner: Learner? by lazy {
        spHelper.user
    }

    internal val _practiceAnalysisResponseMutableLiveData =
        MutableLiveData<UiState<ChapterPracticeAnalysisResponse>>()
    val analysisResponseLiveData: LiveData<UiState<ChapterPracticeAnalysisResponse>>
        get() = _practiceAnalysisResponseMutableLiveData

    private val _practiceLessonsForChapterMutableLiveData = MutableLiveData<List<UiLesson>>()
    val practiceLessonsForChapterLiveData: LiveData<List<UiLesson>>
        get() = _practiceLessonsForChapterMutableLiveData

    private val _showProgressMutableLiveData = MutableLiveData<Boolean>()
    val showProgressLiveData: LiveData<Boolean>
        get() = _showProgressMutableLiveData

    private val _practiceResponseMutableLiveData = MutableLiveData<PracticeResponse>()
    val practiceResponseLiveData: LiveData<PracticeResponse> get() = _practiceResponseMutableLiveData

    fun getUiQuestions(
        chapterId: Long,
        buildNumber: String,
    ): LiveData<UiState<List<UiQuestion>>> = liveData {
        // Loading is emitted first, then one Success or Error for each state the repository flow
        // sends that is not Loading.
        emit(UiState.Loading)

        repo.getChapterPracticeQuestions(chapterId.toInt(), buildNumber).collect { state ->
            when (state) {
                is UiState.Success -> {
                    numberOfQuestionsInPractice = state.data.size
                    val allDifficultyQuestions = state.data

                    // For example, at level 2 only questions whose difficulty equals
                    // "Intermediate" pass this filter.
                    val filteredQuestions = state.data.filter { question ->
                        question.difficulty == getDifficultyForLevel(learnerLevel)
                    }

                    val actualFilteredQuestions =
                        adjustQuestionCountForLevel(
                            allDifficultyQuestions,
                            filteredQuestions,
                            learnerLevel
                        )

                    questions = actualFilteredQuestions
                        .mapIndexed { index, questionEntity ->
                            val optionEntities = repo.fetchOptions(questionEntity.id, "practice-test")

                            UiQuestion(questionEntity, optionEntities)
                        }
                        .mapIndexed { index, uiQuestion ->
                            uiQuestion.apply {
                                practiceLevel = learnerLevel
                                // Each question is stamped with the level and its position in the
                                // final list, after trimming and shuffling.
                                this.index = index
                            }
                        }

                    emit(UiState.Success(questions))
                    // Responses are cleared after emitting, so those from an earlier set of
                    // questions are not kept alongside the new set.
                    questionResponses = mutableListOf()
                }

                is UiState.Error -> {
                    emit(UiState.Error(state.message))
                }

                is UiState.Loading -> {}
            }
        }
    }

    /**
     * Pads or trims filteredQuestions to the level's target count. For example, level 2 targets
     * 10: with 6 matching questions, 4 remain, so 4 random questions of other difficulties are
     * added and the next pass finds 0 and stops. With 12 matching questions, remaining is -2, so a
     * random 10 of the 12 are kept.
     */
    internal fun adjustQuestionCountForLevel(
        allQuestions: List<QuestionEntity>,
        filteredQuestions: List<QuestionEntity>,
        learnerLevel: Int
    ): List<QuestionEntity> {
        var mutableFilteredQuestions = filteredQuestions.toMutableList()
        var remainingQuestions: Int

        // Set the number of questions to pick based on the level
        val targetQuestionCount = when (learnerLevel) {
            1 -> 5
            2 -> 10
            3 -> 15
            else -> 5 // Default to 5 questions
        }
        do {
            remainingQuestions = targetQuestionCount - mutableFilteredQuestions.size

            if (remainingQuestions == 0) {
                break
            } else if (remainingQuestions > 0) {
                // Select additional questions from the other difficulties if we don't have enough
                val additionalQuestions = allQuestions
                    .filter { question ->
                        question.difficulty != getDifficultyForLevel(learnerLevel)
                    }
                    .shuffled() // Randomizes the order
                    .take(remainingQuestions) // Take just enough questions to reach the target
                    .ifEmpty { allQuestions.shuffled().take(remainingQuestions) }
                // If no question of another difficulty exists, the extras come from the whole list
                // instead. If even that is empty, the loop stops short of the target.
                if (additionalQuestions.isEmpty()) break
                mutableFilteredQuestions += additionalQuestions
            } else {
                // Remove randomly any extra questions if we had more than targetQuestionCount
                mutableFilteredQuestions =
                    mutableFilteredQuestions.shuffled().take(targetQuestionCount).toMutableList()
                break
            }
        } while (remainingQuestions != 0)

        return mutableFilteredQuestions
    }

    /**
     * Sends the selected options to the repository for checking and, on success, emits the same
     * question object after updating it.
     */
    fun answerQuestion(
        questionResponse: QuestionResponse,
        buildNumber: String
    ): LiveData<UiState<com.garsarel.data.uiModel.UiQuestion>> =
        liveData {
            emit(UiState.Loading)
            val state = repo.confirmAnswer(
                questionId = questionResponse.question.id,
                optionIds = questionResponse.selectedOptionIds.toList(),
                buildNumber,
                "chapters/practice-test/check-answer"
            )
            when (state) {
                is UiState.Success<*> -> {
                    val confirmAnswerApiResponsesetData =
                        (state.data as ConfirmAnswerApiResponse).data
                    // The verdict, explanation and correct option ids are written into the
                    // question object itself. Of its options, only those whose id appears in the
                    // response get a new is_correct.
                    questionResponse.question.apply {

                        isCorrect = confirmAnswerApiResponsesetData.is_correct
                        explanation = confirmAnswerApiResponsesetData.explanation
                        correctOptionIds = confirmAnswerApiResponsesetData.correct_options
                        //change correct options to highlight
                        confirmAnswerApiResponsesetData.options.map { responseOption ->
                            options.firstOrNull { it.id == responseOption.id }?.is_correct =
                                responseOption.is_correct
                        }
                    }
                    emit(UiState.Success(questionResponse.question))
                }

                is UiState.Error -> {
                    emit(state)
                }

                is UiState.Loading -> {}
            }
        }

    /**
     * Counts incorrect questions by their first associated lesson id, skipping questions with
     * none, and returns the lesson with the most. For example, two wrong answers for lesson 7 and
     * one for lesson 9 return 7. The result is -1 when nothing was wrong, and on a tie the strict
     * comparison keeps whichever lesson the HashMap iterates first.
     */
    fun getRecommendedLessonOnFail(): Long {
        val lessonFails = HashMap<Long, Int>()

        // Count the number of incorrect answers for each lesson ID
        questions.forEach {
            if (!it.isCorrect) {
                it.associatedLessonIds.firstOrNull()?.let { lessonId ->
                    if (lessonFails.containsKey(lessonId)) {
                        lessonFails[lessonId] = lessonFails[lessonId]!! + 1
                    } else {
                        lessonFails[lessonId] = 1
                    }
                }
            }
        }

        // Find the lesson ID with the highest number of incorrect answers
        var maxFails = 0
        var recommendedLessonId = -1L

        for ((lessonId, numFails) in lessonFails) {
            if (numFails > maxFails) {
                maxFails = numFails
                recommendedLessonId = lessonId
            }
        }

        return recommendedLessonId
    }

    /**
     * Returns null when the repository has no lesson for the id.
     */
    suspend fun fetchUiLesson(lessonId: Long): UiLesson? =
        repo.fetchLesson(lessonId)?.let {
            UiLesson(it)
        }

    /**
     * Builds one ResponsePracticeServed for the whole session and posts it. It needs a stored
     * learner and at least one response, because it unwraps spHelper.user and uses the first
     * response's shownAt as the attempt time.
     */
    fun postPracticeProgress(
        questionResponses: List<QuestionResponse>,
        chapterId: Long,
        levelOneScorePercentage: Double,
        levelTwoScorePercentage: Double,
        levelThreeScorePercentage: Double,
        buildNumber: String,
    ): LiveData<UiState<String>> =
        liveData {
            emit(UiState.Loading)

            val learner = spHelper.user!!

            val responseQuestions = mutableListOf<ResponsePracticeQuestion>()
            var totalCorrect = 0
            var totalTimeSpent = 0L
            questionResponses.forEach { questionResponse ->
                val isCorrect = questionResponse.question.isCorrect
                if (isCorrect)
                    totalCorrect++

                totalTimeSpent += questionResponse.question.timeSpent

                // Each question record gets a fresh random uuid and the current learnerLevel as
                // its practice level.
                responseQuestions.add(
                    ResponsePracticeQuestion(
                        id = questionResponse.question.id,
                        grade_id = learner.grade.id,
                        is_correct = questionResponse.question.isCorrect,
                        practice_level = learnerLevel,
                        shown_at = questionResponse.question.shownAt.toString(),
                        time_spent = questionResponse.question.timeSpent,
                        uuid = UUID.randomUUID().toString()
                    )
                )
            }

            // Computes the percentage correct as a Double: 3 correct out of 5 gives 300 / 5.0 =
            // 60.0.
            val chapterScore = totalCorrect * 100 / questionResponses.size.toDouble()

            val responsePracticeServed = ResponsePracticeServed(
                id = 0,
                attempted_at = questionResponses[0].question.shownAt.toString(),
                chapter_id = chapterId,
                grade_id = learner.grade.id,
                learner_id = learner.id,
                level_1_score_percentage = levelOneScorePercentage,
                level_2_score_percentage = levelTwoScorePercentage,
                level_3_score_percentage = levelThreeScorePercentage,
                score_percentage = chapterScore,
                questions = responseQuestions,
                time_spent = totalTimeSpent,
                uuid = UUID.randomUUID().toString()
            )
            val scoreList = listOf(responsePracticeServed)
            // Loading states from the repository are dropped here, since Loading was already
            // emitted above.
            repo.postPracticeProgress(scoreList, buildNumber).collect { state ->
                when (state) {
                    is UiState.Loading -> {}
                    is UiState.Error -> emit(state)
                    is UiState.Success -> emit(state)
                }
            }
        }

    /**
     * Logs a practice-start event together with the chapter and subject details.
     */
    fun trackPracticeStart(
        chapterId: Long,
        chapterName: String,
        subjectId: Long,
        subjectName: String
    ): Job =
        viewModelScope.launch {
            appAnalytics.logEventAll(
                "ul_practice_started", bundleOf(
                    "screen_name" to "PracticeFragment",
                    "chapter_id" to chapterId,
                    "chapter_name" to chapterName,
                    "subject_id" to subjectId,
                    "subject_name" to subjectName
                )
            )
        }

    fun getPracticeAnalysis(chapterId: Long, buildNumber: String): Job =
        viewModelScope.launch {
            val practiceAnalysisResponse = repo.fetchChapterPracticeAnalysis(chapterId, buildNumber)
            // LiveData.value may only be set on the main thread, so the result is assigned there.
            withContext(Dispatchers.Main) {
                _practiceAnalysisResponseMutableLiveData.value = practiceAnalysisResponse
            }
        }

    /**
     * Shows progress, loads the lessons on the IO dispatcher, then publishes them and hides
     * progress, with each assignment made on Main.
     */
    fun getPracticeLesson(chapterId: Int): Job =
        viewModelScope.launch(Dispatchers.Main) {
            _showProgressMutableLiveData.value = true

            val practiceLessonsForChapter = withContext(Dispatchers.IO) {
                // If no learner is stored, -1 is passed for both the learner id and the grade id.
                repo.getLessonsPracticedByChapter(
                    chapterId.toLong(),
                    currentLearner?.id ?: -1L,
                    currentLearner?.grade?.id ?: -1L
                )
            }
            _practiceLessonsForChapterMutableLiveData.value = practiceLessonsForChapter
            _showProgressMutableLiveData.value = false
        }

    fun setPracticeResponse(practiceResponse: PracticeResponse) {
        Timber.d("practiceResponse: $practiceResponse")
        _practiceResponseMutableLiveData.value = practiceResponse
    }

    /**
     * Maps a level to the difficulty label that is compared with QuestionEntity.difficulty. Any
     * level outside 1 to 3 counts as Easy.
     */
    internal fun getDifficultyForLevel(learnerLevel: Int): String {
        return when (learnerLevel) {
            1 -> "Easy"
            2 -> "Intermediate"
            3 -> "Hard"
            else -> "Easy"
        }
    }
}
