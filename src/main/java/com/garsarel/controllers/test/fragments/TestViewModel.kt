/*
 * Backs the chapter-test screens: it lists a chapter's tests with their analysis, loads questions
 * and options, checks chosen answers with the server, uploads a finished attempt and logs when a
 * test starts. Each loader is a liveData builder that emits Loading first, then one Success or
 * Error per result. analysisMap is shared state that both getChapterTestAnalysis and getUiTests
 * fill. confirmChapterTestAnswers sets isCorrect on the questions it is given, and
 * uploadTestProgress counts correct answers from isCorrect on each response's question.
 */
package com.garsarel.controllers.test.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.ResponseTestOptionSelected
import com.garsarel.data.api.response.ResponseTestQuestion
import com.garsarel.data.api.response.ResponseTestServed
import com.garsarel.data.api.response.content.questions.analysis.ChapterTestAnalysisData
import com.garsarel.data.db.ConfirmAnswerBody
import com.garsarel.data.db.ConfirmMultipleAnswersBody
import com.garsarel.data.db.table.TestServed
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestionResponse
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.data.uiModel.UiTest
import com.garsarel.util.AppAnalytics
import com.garsarel.util.Constants
import com.garsarel.util.ResponseState
import com.garsarel.util.UiState
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.bundleOf

class TestViewModel @Inject constructor(private val spHelper: SPHelper, private val repo: Repo,
                                        private val appAnalytics: AppAnalytics) : ViewModel() {

    /**
     * Analysis cached by test id. Each successful fetch overwrites the entry for that id, and
     * nothing here removes entries.
     */
    val analysisMap = mutableMapOf<Long, ChapterTestAnalysisData>()

    fun getChapterTestAnalysis(testId: Long, buildNumber: String): LiveData<UiState<ChapterTestAnalysisData>> = liveData {
        emit(UiState.Loading)
        val result = repo.fetchChapterTestAnalysis(testId, buildNumber)
        if (result.state == ResponseState.SUCCESS) {
            // The !! throws if a SUCCESS result carries null data.
            analysisMap[testId] = result.data!!.data

            emit(UiState.Success(result.data.data))
        } else {
            emit(UiState.Error("Couldn't load analysis, ${result.description}"))
        }
    }

    var currentTheme: Theme = Constants.DEFAULT_THEME
    suspend fun fetchTheme(subjectThemeKey: String) = repo.fetchTheme(subjectThemeKey)

    fun getUiTests(chapterId: Long, buildNumber: String): LiveData<UiState<List<UiTest>>> = liveData {
        emit(UiState.Loading)

        // Each Success emitted by the flow rebuilds and emits the whole list. Loading and any
        // other state from the flow is dropped.
        repo.getChapterTests(chapterId, buildNumber).collect {
            if (it is UiState.Success) {
                val chapter = repo.fetchChapter(chapterId)
                // Makes one sequential analysis request per test. If that request fails, the test
                // still appears, but hasBeenTested is not set.
                val result = it.data.map { t ->
                    val res = repo.fetchChapterTestAnalysis(t.id, buildNumber)
                    if (res.state == ResponseState.SUCCESS) {
                        analysisMap[t.id] = res.data!!.data
                        // The !! throws if the chapter is missing from the repo.
                        return@map UiTest(t, chapter!!.subjectThemeKey, repo.fetchQuestionCountForChapterTestId(t.id)).apply {
                            hasBeenTested = true
                        }
                    }

                    UiTest(t, chapter!!.subjectThemeKey, repo.fetchQuestionCountForChapterTestId(t.id))
                }

                emit(UiState.Success(result))
            } else if (it is UiState.Error) {
                emit(UiState.Error(it.message))
            }
        }
    }

    fun getChapterTestQuestions(chapterTestId: Long): LiveData<UiState<List<UiQuestion>>> = liveData {
        emit(UiState.Loading)

        // This cast needs the injected Repo to be a LocalRepo, or it throws. The id is narrowed to
        // Int, and options are fetched with the "test" argument.
        val result = (repo as LocalRepo).fetchQuestionsForParentId(chapterTestId = chapterTestId.toInt()).map {
            UiQuestion(it, repo.fetchOptions(it.id, "test"))
        }

        // An empty question list is reported as an error, not an empty success.
        emit(if (result.isNotEmpty()) UiState.Success(result) else UiState.Error("Couldn't load questions!"))
    }

    fun confirmChapterTestAnswers(questionResponses: List<QuestionResponse>, uiQuestions: List<UiQuestion>,
                                  buildNumber: String): LiveData<UiState<List<UiQuestion>>> = liveData {
        emit(UiState.Loading)

        // When no question has a selected option, the server is skipped and the questions come
        // back unchanged as a success.
        if (questionResponses.count { it.selectedOptionIds.isNotEmpty() } == 0) {
            emit(UiState.Success(uiQuestions))
            return@liveData
        }

        // Only questions with at least one selected option are sent.
        val body = ConfirmMultipleAnswersBody(questionResponses.filter { it.selectedOptionIds.isNotEmpty() }.map {
            ConfirmAnswerBody(it.question.id, it.selectedOptionIds.toList())
        })

        val response = repo.confirmChapterTestAnswers(body, buildNumber)
        if (response.state == ResponseState.SUCCESS) {
            response.data!!.data.answers.forEach { answer ->
                uiQuestions.find { it.id == answer.question_id }!!.apply {
                    isCorrect = answer.is_correct
                    explanation = answer.explanation

                    answer.options.forEach { option ->
                        options.find { it.id == option.id }!!.apply {
                            is_correct = option.is_correct
                        }
                    }
                }
            }

            emit(UiState.Success(uiQuestions))
        } else {
            emit(UiState.Error(response.description))
        }
    }

    fun uploadTestProgress(questionResponses: List<QuestionResponse>, uiTest: UiTest,
                           buildNumber: String): LiveData<UiState<String>> = liveData {
        emit(UiState.Loading)
        // Requires a saved user, or throws.
        val user = spHelper.user!!

        var correct = 0
        var timeSpentOnTest = 0L
        val questions = mutableListOf<ResponseTestQuestion>()
        questionResponses.forEach {
            // Counts isCorrect even for questions with no selection. The per-question field below
            // sends null for those questions.
            correct += if (it.question.isCorrect) 1 else 0
            timeSpentOnTest += it.question.timeSpent

            questions.add(ResponseTestQuestion(it.question.id, it.question.timeSpent, user.grade.id,
                    UUID.randomUUID().toString(), it.question.shownAt.toString(),
                    if (it.selectedOptionIds.isNotEmpty()) it.question.isCorrect else null,
                    false, it.selectedOptionIds.map { id -> ResponseTestOptionSelected(id, UUID.randomUUID().toString()) }))
        }

        // Despite the name, this is the score as a percentage. For example, 7 correct with
        // questionsCount 10 gives 70.0. A questionsCount of 0 gives Infinity, or NaN when nothing
        // is correct.
        val durationPercentage = correct.toDouble() * 100 / uiTest.questionsCount
        // first() throws on an empty questionResponses. The attempt's start time is taken from the
        // first response's shownAt.
        val testServed = ResponseTestServed(uiTest.chapter_id, uiTest.id, durationPercentage, user.grade.id,
                timeSpentOnTest, UUID.randomUUID().toString(), questionResponses.first().question.shownAt.toString(),
                questions)

        // Loading from the upload is not re-emitted, because the builder already emitted it.
        repo.postTestProgress(listOf(testServed), buildNumber).collect { response ->
            when (response) {
                is UiState.Loading -> {
                    // Ignore
                }

                is UiState.Error -> emit(response)

                is UiState.Success -> {
                    // The attempt is stored locally only after the server accepts it, keyed by
                    // user id and grade id.
                    spHelper.user!!.run {
                        repo.saveTestServed(TestServed(id, grade.id, testServed))
                    }

                    emit(response)
                }
            }
        }
    }

    fun trackTestStart(uiTest: UiTest): Job = viewModelScope.launch {
        // When no subject id is found, nothing is logged.
        val refinedSubjectThemeKey = repo.fetchSubjectId(uiTest.subject_theme_key) ?: return@launch
        val subject = repo.fetchSubject(refinedSubjectThemeKey)
        val chapter = repo.fetchChapter(uiTest.chapter_id)

        // The subject!! and chapter!! calls throw if either lookup returns null, which fails the
        // launched job.
        appAnalytics.logEventAll("ul_test_started", bundleOf("screen_name" to "TestListFragment",
                "test_id" to uiTest.id, "test_name" to uiTest.name,
                "subject_id" to subject!!.id, "subject_name" to subject!!.name,
                "chapter_id" to chapter!!.id, "chapter_name" to chapter!!.name))
    }
}
