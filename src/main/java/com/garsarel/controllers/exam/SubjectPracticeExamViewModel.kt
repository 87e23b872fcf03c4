/*
 * A ViewModel that turns repository calls for subject practice exams into LiveData of UiState: it
 * lists exams grouped per subject, loads questions with their options, confirms answers with the
 * server, posts exam progress and fetches analysis. Each method that returns LiveData builds a new
 * liveData block that emits Loading first and then the results of its repository calls. Successful
 * analysis results are cached in analysisMap. confirmSubjectPracticeAnswers writes isCorrect onto
 * the UiQuestion objects it is given, and postExamProgress scores from that same flag, so the
 * score only reflects flags already set on those question objects.
 */
package com.garsarel.controllers.exam

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.garsarel.data.api.response.ResponseExamOptionSelected
import com.garsarel.data.api.response.ResponseExamQuestion
import com.garsarel.data.api.response.ResponseExamServed
import com.garsarel.data.api.response.content.questions.analysis.SubjectExamAnalysisData
import com.garsarel.data.api.response.content.questions.analysis.SubjectExamAnalysisResponse
import com.garsarel.data.db.ConfirmAnswerBody
import com.garsarel.data.db.ConfirmMultipleAnswersBody
import com.garsarel.data.db.ExamWithSubjectName
import com.garsarel.data.db.table.v2.SubjectPracticeEntity
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestionResponse
import com.garsarel.data.uiModel.UiExam
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.data.uiModel.WaecModel
import com.garsarel.util.ResponseState
import com.garsarel.util.UiState
import com.garsarel.util.extensions.toWaecModels
import java.util.UUID
import javax.inject.Inject

class SubjectPracticeExamViewModel @Inject constructor(
    private val repo: Repo,
    private val spHelper: SPHelper
) : ViewModel() {

    /**
     * Holds the last successful analysis for each exam id. It is filled only by
     * getSubjectExamAnalysis and is public and mutable, so callers can read it or change it.
     */
    val analysisMap: MutableMap<Long, SubjectExamAnalysisData> = LinkedHashMap()

    suspend fun fetchTheme(subjectThemeKey: String) = repo.fetchTheme(subjectThemeKey)

    fun getSubjectExamAnalysis(examId: Long, buildNumber: String): LiveData<UiState<SubjectExamAnalysisResponse>> = liveData {
        emit(UiState.Loading)
        val response = repo.fetchSubjectExamAnalysis(examId, buildNumber)
        // The cache is written only on success with a body, so a failed reload keeps the previous
        // entry for that exam.
        if (response.state == ResponseState.SUCCESS && response.data != null){
            analysisMap[examId] = response.data.data
            emit(UiState.Success(response.data))
        }else{
            emit(UiState.Error("Couldn't load analysis, ${response.description}"))
        }
    }


    fun getWaecModels(gradeId: Long, countryId: Long, buildNumber: String): LiveData<UiState<List<WaecModel>>> = liveData {
        emit(UiState.Loading)
        // Every Success from the repository flow produces its own emitted list. Upstream Loading
        // is ignored because Loading was already emitted above.
        repo.getSubjectPracticeExams(gradeId, countryId, buildNumber).collect { state ->
            when (state) {
                is UiState.Success<List<SubjectPracticeEntity>> -> {
                    // Each entity is paired with its subject lookup, and mapNotNull then drops any
                    // entity whose subject comes back null. The remaining exams are wrapped with a
                    // question count taken from the repository.
                    val entities = state.data.map { entity -> entity to repo.fetchSubject(entity.subjectId, gradeId, countryId) }
                    val examList = entities.mapNotNull { entityPair ->
                        entityPair.second?.let { subject ->
                            ExamWithSubjectName(subject.name, subject.id.toLong(), UiExam(entityPair.first, repo.fetchQuestionCountForSubjectPracticeId(entityPair.first.id).toInt()))
                        }

                    }
                    // When a theme key is null, an empty key is passed to fetchTheme.
                    val waecModels = examList.toWaecModels(fetchTheme = {
                        fetchTheme(it.orEmpty())
                    })
                    val filtered = mutableListOf<WaecModel>()

                    waecModels.forEach { model ->
                        model.apply {
                            // This filters each model's years in place. A model whose years have
                            // counts [0, 12] keeps one year, and a model whose years all have zero
                            // questions is left empty and is not added below.
                            years = model.years.filter { uiExam -> uiExam.questionsCount > 0 }
                        }
                        if (model.years.isNotEmpty()) {
                            filtered.add(model)
                        }
                    }
                    filtered.forEach { model ->
                        val subjectName = spHelper.getSubjectCountryName(model.subjectId)
                        if (!subjectName.isNullOrEmpty()) {
                            model.subjectName = subjectName
                        }
                    }

                    emit(UiState.Success(filtered))
                }
                is UiState.Error -> emit(state)
                is UiState.Loading -> return@collect
            }

        }
    }

    fun getSubjectPracticeQuestions(subjectPracticeId: Long): LiveData<UiState<List<UiQuestion>>> = liveData {
        emit(UiState.Loading)
        // The cast requires the injected Repo to be a LocalRepo, and it throws ClassCastException
        // otherwise.
        val uiQuestions = (repo as LocalRepo).fetchQuestionsForParentId(subjectPracticeId = subjectPracticeId.toInt())
            .map {
                // Options are fetched in a separate call for each question, always with the
                // "practice-exam" type.
                val options = repo.fetchOptions(it.id, "practice-exam")
                UiQuestion(it, options)
            }

        // A question list that loads but is empty is reported as an Error.
        emit(if (uiQuestions.isNotEmpty()) UiState.Success(uiQuestions) else UiState.Error("Couldn't load questions!"))
    }

    fun confirmSubjectPracticeAnswers(
        questionResponses: List<QuestionResponse>,
        uiQuestions: List<UiQuestion>,
        buildNumber: String
    ): LiveData<UiState<List<UiQuestion>>> = liveData {
        emit(UiState.Loading)
        // Only questions with at least one selected option are sent. If none are answered, the
        // questions are returned unchanged and no request is made.
        val answered = questionResponses.filter { it.selectedOptionIds.isNotEmpty() }

        if (answered.isEmpty()) {
            emit(UiState.Success(uiQuestions))
        } else {
            val answers = mutableListOf<ConfirmAnswerBody>()
            answered.forEach {
                answers.add(ConfirmAnswerBody(it.question.id, it.selectedOptionIds.toList()))
            }
            val confirmBody = ConfirmMultipleAnswersBody(answers)
            val response = repo.confirmSubjectPracticeAnswer(confirmBody, buildNumber)

            if (response.state == ResponseState.SUCCESS && response.data != null) {
                // Server results are matched back to the passed UiQuestion objects by id and
                // written in place. Answers whose ids match no question, and options that match no
                // local option, are skipped.
                response.data.data.answers.forEach { confirmAnswer ->
                    uiQuestions.find { it.id == confirmAnswer.question_id }?.apply {
                        isCorrect = confirmAnswer.is_correct
                        explanation = confirmAnswer.explanation
                        confirmAnswer.options.forEach { option ->
                            options?.find { it.id == option.id }?.apply {
                                is_correct = option.is_correct
                            }
                        }
                    }
                }
                emit(UiState.Success(uiQuestions))
            } else {
                // On failure the questions are left unmodified and only the description is
                // surfaced.
                emit(UiState.Error(response.description))
            }
        }
    }

    fun postExamProgress(
        questionResponses: List<QuestionResponse>,
        uiExam: UiExam,
        buildNumber: String
    ): LiveData<UiState<String>> = liveData {
        emit(UiState.Loading)
        // With no stored user, no question records are built and questionProgress stays null, so
        // only Loading is ever emitted.
        val user = spHelper.getUser()
        var score = 0
        var totalTimeSpent = 0L
        val questionToSend = mutableListOf<ResponseExamQuestion>()
        // The score counts questions whose isCorrect is set, and time spent is summed across all
        // responses.
        questionResponses.forEach { questionResponse ->
            if (questionResponse.question.isCorrect) score++
            totalTimeSpent += questionResponse.question.timeSpent
            if (user != null) {
                questionToSend.add(
                    ResponseExamQuestion(
                        questionResponse.question.id,
                        questionResponse.question.timeSpent,
                        user.grade.id,
                        UUID.randomUUID().toString(),
                        questionResponse.question.shownAt.toString(),
                        if (questionResponse.selectedOptionIds.isNotEmpty()) {
                            // An answered question reports its correctness. A skipped question
                            // sends null, so the server can tell it apart from a wrong answer.
                            questionResponse.question.isCorrect
                        } else null,
                        false,
                        options_selected = questionResponse.selectedOptionIds.map {
                            ResponseExamOptionSelected(
                                it,
                                UUID.randomUUID().toString()
                            )
                        }
                    )
                )
            }
        }
        val grade = user?.grade
        val questionProgress = if (user != null && grade != null) {
            // The score is a percentage of the exam's questionsCount: 7 correct out of 20 gives
            // 35.0. Because this is double division, a count of zero yields Infinity or NaN rather
            // than an exception.
            ResponseExamServed(
                uiExam.subject_id,
                uiExam.id,
                (score.toDouble() * 100) / uiExam.questionsCount,
                grade.id,
                totalTimeSpent,
                UUID.randomUUID().toString(),
                questionResponses.first().question.shownAt.toString(),
                questionToSend
            )
        } else null

        questionProgress?.let {
            // The exam is posted as a one-item list. On success, the exam is marked attempted
            // before Success is emitted.
            repo.postExamProgress(listOf(questionProgress), buildNumber).collect { state ->
                when (state) {
                    is UiState.Success -> {
                        repo.setExamAttempted(uiExam.id)
                        emit(state)
                    }
                    is UiState.Error -> {
                        emit(state)
                    }
                    is UiState.Loading -> {

                    }
                }
            }
        }
    }
}
