/*
 * Checks that a chapter test's API data maps to stored question entities and option rows, and that
 * UiQuestion rebuilds them with their options in position order. It also checks which parent id a
 * question entity reports as its super id.
 */
package com.garsarel.data.api.response.content.questions

import com.garsarel.data.uiModel.UiQuestion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChapterTestQuestionMappingTest {

    /**
     * Each option's id and position differ, so sorting by position can be told apart from sorting
     * by id.
     */
    private fun option(id: Int, position: Int) = OptionApiResponse("", id, position, "", "o$id")

    /**
     * Positions 3, 1 and 2 belong to ids 1, 2 and 3, so sorting by position gives the ids 2, 3, 1.
     */
    private val question = QuestionApiResponse(
        "", "hard", 42, null, listOf(option(1, 3), option(2, 1), option(3, 2)), null,
        "Multiple Answer", "t", "title", "multiple answer", "u"
    )

    @Test
    fun chapterTestQuestionsAreLinkedToTheTestAndReachTheScreenWithSortedOptions() {
        val test = ChapterTestApiData("code", "", 900, 7, "Test", "", listOf(question), "")
        val entity = test.toQuestionEntities().single()
        assertEquals(7, entity.chapterTestId)
        // Every parent other than the chapter test is filled with -1.
        assertEquals(listOf(-1, -1, -1), listOf(entity.lessonId, entity.chapterId, entity.subjectPracticeId))
        assertEquals(emptyList<Int>(), entity.studyLessonIds)
        assertEquals("", entity.publishedAt)

        val options = test.getAllOptionsForQuestions()
        assertEquals(listOf(42, 42, 42), options.map { it.questionId })
        assertEquals("Multiple Answer", options.first().questionType)

        val ui = UiQuestion(entity, options)
        // With lesson, chapter and practice all at -1, superId comes from the test id 7.
        assertEquals(7L, ui.superId)
        assertEquals(listOf(2L, 3L, 1L), ui.options.map { it.id })
        assertTrue(ui.isMultipleChoice())
    }

    @Test
    fun superIdPrefersLessonThenChapterThenPracticeThenTest() {
        // Lesson 5 is chosen even though a chapter and a test are also set.
        assertEquals(5, question.toQuestionEntity(lessonId = 5, chapterId = 9, chapterTestId = 3).availableSuperId())
        assertEquals(9, question.toQuestionEntity(chapterId = 9, subjectPracticeId = 4).availableSuperId())
        assertEquals(4, question.toQuestionEntity(subjectPracticeId = 4, chapterTestId = 3).availableSuperId())
    }

    /**
     * With no parent at all, availableSuperId throws IllegalStateException instead of returning a
     * value.
     */
    @Test(expected = IllegalStateException::class)
    fun questionWithoutAnyParentHasNoSuperId() {
        question.toQuestionEntity().availableSuperId()
    }
}
