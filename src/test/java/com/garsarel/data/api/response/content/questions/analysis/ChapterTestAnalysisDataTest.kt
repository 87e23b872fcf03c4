/*
 * Checks how a chapter test analysis scores its questions and sorts them into correct, incorrect
 * and unanswered, and how an analysed question maps to a UI question. The helpers fill only the
 * fields these cases read: a question's id, answered flag, correct flag, time and options, and an
 * option's id, correctness and selection.
 */
package com.garsarel.data.api.response.content.questions.analysis

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChapterTestAnalysisDataTest {

    private fun option(id: Long, correct: Boolean, selected: Boolean) =
        OptionAnalysisResponse("", id, correct, id.toInt(), "", "o$id", selected)

    private fun question(id: Long, answered: Boolean, correct: Boolean, time: Int, options: List<OptionAnalysisResponse> = emptyList()) =
        QuestionAnalysisResponse("", "easy", "", id, listOf(7L), options, "", "single", "", "q$id", "Single Answer", "", correct, answered, time, "")

    private fun analysis(vararg q: QuestionAnalysisResponse) = ChapterTestAnalysisData("c", "", 600, 1, "t", "", q.toList(), "")

    @Test
    fun scoreCountsOnlyAnsweredCorrectQuestionsOverAllQuestions() {
        // A question flagged correct but not answered must not score.
        val data = analysis(
            question(1, answered = true, correct = true, time = 10),
            question(2, answered = true, correct = false, time = 20),
            question(3, answered = false, correct = true, time = 30),
            question(4, answered = false, correct = false, time = 35)
        )
        // One scoring question out of four gives 1 / 4 = 25 percent, so unanswered questions still
        // count in the denominator.
        assertEquals(25f, data.getScorePercentage(), 0.001f)
        assertEquals(1, data.getCorrectAnswerCount())
        assertEquals(listOf(1L), data.getCorrectAnswers().map { it.id })
        assertEquals(listOf(2L), data.getIncorrectAnswers().map { it.id })
        // Question 3 lands among the unanswered questions even though its correct flag is set.
        assertEquals(listOf(3L, 4L), data.getUnansweredQuestions().map { it.id })
        assertEquals(23, data.getAverageSpeed()) // 95 / 4, truncated
    }

    @Test
    fun solutionQuestionIsCorrectOnlyWhenAnsweredAndKeepsSelections() {
        // toUiQuestion takes the super id, here 99, as its argument and carries over the
        // question's time and options.
        val answered = question(5, answered = true, correct = true, time = 12,
            options = listOf(option(1, correct = true, selected = true), option(2, correct = false, selected = false)))
            .toUiQuestion(99)
        assertTrue(answered.isCorrect)
        assertEquals(99L, answered.superId)
        assertEquals(12L, answered.timeSpent)
        // Option order and each option's selected and correct flags carry over unchanged.
        assertEquals(listOf(true, false), answered.options.map { it.was_selected })
        assertEquals(listOf(true, false), answered.options.map { it.is_correct })
        // A question that is correct but unanswered maps to isCorrect false, the same rule the
        // score follows.
        assertFalse(question(6, answered = false, correct = true, time = 0).toUiQuestion(99).isCorrect)
    }
}
