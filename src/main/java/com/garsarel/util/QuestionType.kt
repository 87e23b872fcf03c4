/*
 * String keys for four question kinds: lesson quiz, chapter practice, chapter test and subject
 * exam.
 */
package com.garsarel.util

object QuestionType
{
    const val LESSON_QUIZ = "quiz-question"
    const val CHAPTER_PRACTICE = "practice-test"
    const val CHAPTER_TEST = "test"
    const val SUBJECT_EXAM = "practice-exam"
}
