package com.garsarel.sdk.db

import com.garsarel.sdk.api.response.City
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.api.response.Grade
import com.garsarel.sdk.api.response.GradeGroups
import com.garsarel.sdk.api.response.State
import unnamed.BaseDao
import unnamed.DateParser
import unnamed.LessonFlow
import unnamed.RawQuery
import unnamed.TestOption
import unnamed.TestOptionMapper
import unnamed.TestQuestion
import unnamed.asLessonFlow

internal interface GarsaRelDao : BaseDao, SubjectCleaner {

    suspend fun getConfigCountries(
        shouldHaveStates: Boolean,
        shouldHaveGrades: Boolean,
        shouldHaveGroupGrades: Boolean,
    ): List<Country> {
        return getAllCountries().map {
            val country = Country(it)
            if (shouldHaveGrades) {
                // Grade and group columns stay unset unless requested. States are set to null when
                // not requested.
                country.grades = getAllGrades(country.id, -1).map { grade ->
                    Grade(grade)
                }
            } else {
                country.grades = null
            }
            if (shouldHaveGroupGrades) {
                // Unlike grades and states, grade_groups is left as Country(it) built it when not
                // requested.
                country.grade_groups = getAllGradeGroup(country.id).map { grade_grades ->
                    GradeGroups(grade_grades)
                }
            }
            if (shouldHaveStates) {
                // Each state issues its own city query, so the work grows with the number of
                // states and countries.
                country.states = getStatesByCountryId(country.id).map { tableState ->
                    val state = State(tableState)
                    state.cities = getCityByStateId(state.id).map { table ->
                        City(table)
                    }
                    state
                }
            } else {
                country.states = null
            }
            country
        }
    }

    // Lessons of the learner in the grade whose video progress is below the threshold, newest first
    fun getCurrentlyWatchingLessons(
        learnerId: Long,
        gradeId: Long,
        completionThreshold: Int,
        maxDisplayedItems: Int?,
        filterPreviouslyCompletedLessons: Boolean,
    ): LessonFlow {
        // This filter sits inside the progress subquery, so it applies before grouping. isComplete
        // is compared as the text '0'.
        val filter = if (filterPreviouslyCompletedLessons) " and isComplete = '0' " else ""
        // A null maxDisplayedItems adds no limit clause, which returns every match.
        val limit = maxDisplayedItems?.let {
            "limit $it"
        } ?: ""
        // The inner joins drop lessons that have no LessonProgress row or no
        // VideoLessonViewProgress row. Grouping by lessonId with max(updatedAt) gives one row per
        // lesson, and SQLite takes isComplete from that latest row. The comparison is strict: with
        // a threshold of 90, a lesson at 89 stays and one at 90 is dropped.
        val query = RawQuery(
            sql = "select TL.*, LP.isComplete as isCompleted, TS.name as subjectName, TS.content_code as subjectCode, " +
                "VL.currentPlayBackPosition, VL.percentageCompleted, TL.subjectThemeKey as subject_theme_key, " +
                "0 as show_interactive_quiz from lessons_table TL left join quests_table TQ on TL.quest_id = TQ.id " +
                "left join chapters_table TC on TQ.chapter_id = TC.id left join subjects_table TS on TC.subject_id = TS.id " +
                "inner join (    select max(updatedAt) updatedAt, lessonId, isComplete     from LessonProgress " +
                "    where learnerId = '$learnerId' and gradeId = '$gradeId' $filter" +
                "    group by lessonId     order by updatedAt desc) LP on LP.lessonId = TL.id " +
                "inner join (    select current_playback_position as currentPlayBackPosition, " +
                "           percentage_completed as percentageCompleted, " +
                "           lesson_id as lessonId     from VideoLessonViewProgress " +
                "   where percentage_completed < $completionThreshold) VL on VL.lessonId = LP.lessonId " +
                "order by LP.updatedAt desc $limit"
        )
        return asLessonFlow(getCurrentlyWatchingLessons(query))
    }

    suspend fun getExamQuestions(examId: Long): List<TestQuestion> {
        val examQuestions = mutableListOf<TestQuestion>()
        // Each question needs its own option query. Questions keep the order getExamQuestion
        // returns, and an exam with no questions yields an empty list.
        getExamQuestion(examId).forEach { examQuestion ->
            val tableExamOptions = getExamOption(examQuestion.id)
            examQuestions.add(
                TestQuestion(
                    examQuestion.id,
                    examId,
                    examQuestion.difficulty,
                    examQuestion.explanation,
                    TestOptionMapper.map(tableExamOptions.map {
                        TestOption(
                            it.id,
                            it.is_correct(),
                            it.position,
                            it.updated_at?.let { it1 ->
                                DateParser.format(it1)
                            },
                            it.value
                        )
                    }),
                    examQuestion.tags,
                    examQuestion.title,
                    examQuestion.type,
                    examQuestion.updated_at?.let { DateParser.format(it) },
                    examQuestion.authority
                )
            )
        }
        return examQuestions
    }

}
