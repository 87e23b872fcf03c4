package com.garsarel.sdk.db

import android.os.Bundle
import com.garsarel.sdk.api.response.Grade
import com.garsarel.sdk.db.table.TableGrade
import com.garsarel.sdk.db.table.TableGradeConfigToken
import com.garsarel.sdk.sp.PreferenceHelper
import unnamed.Analytics
import unnamed.LocalRepo
import unnamed.logErrorResult
import unnamed.toAnalyticsValue

/**
 * Every read runs inside runCatching, so a DAO exception is turned into a failed result instead of
 * reaching the caller.
 */
class LocalRepoImpl(
    private val spHelper: PreferenceHelper,
    private val dao: GarsaRelDao,
    private val analytics: Analytics
) : LocalRepo {

    companion object {
        enum class SEARCH_GROUP {
            LESSON,
            QUEST,
            CHAPTER,
            TEST,
            EXAM,
            MODULE,
            LIVE_LESSON,
        }
    }

    suspend fun getGradeAndTestPreps(): Result<List<GradeAndTestPreps>> {
        val result = kotlin.runCatching {
            var grades = listOf<TableGrade>()
            val learner = spHelper.getLearner()
            // With no stored learner, grades stay empty, so the result holds no grades and any
            // test-prep lookup runs with an empty code list.
            if (learner != null) {
                // Premium learners get every grade in their grade group; all other learners get
                // the grades of their country.
                if (learner.premium) {
                    grades = dao.getGradeByGradeGroup(learner.grade_group_id)
                } else {
                    grades = dao.getCountryGrades(learner.country.id)
                }
            }
            val gradeAndTestPreps = mutableListOf<GradeAndTestPreps>()
            gradeAndTestPreps.addAll(
                GradeAndTestPreps.toGradeAndTestPrepsFromTableGrade(
                    listOfTableGrades = grades.map { Grade(it) }
                ))
            // Test preps are appended only when enabled, and always after the grade entries, so
            // grades come first in the list.
            if (spHelper.isTestPrepEnabled()) {
                val grade_codes = grades.map { it.grade_code }
                val testPreps = dao.getTestPreps(grade_codes)
                gradeAndTestPreps.addAll(
                    GradeAndTestPreps.toGradeAndTestPrepsFromTestPrep(
                        listOfTestPreps = testPreps,
                        listOfGrades = grades.map { Grade(it) }
                    ))
            }
            gradeAndTestPreps
        }
        // On failure the exception message goes under the "Error" key after toAnalyticsValue; a
        // null message stores a null value.
        if (result.isFailure) {
            val bundle = Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { toAnalyticsValue(it) })
            }
            return logErrorResult(
                analytics = analytics,
                param = bundle,
                value = "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun getGradeByGradeGroup(gradeGroupId: Long): Result<List<TableGrade>> {
        val result = kotlin.runCatching {
            dao.getGradeByGradeGroup(gradeGroupId)
        }
        if (result.isFailure) {
            val bundle = Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { toAnalyticsValue(it) })
            }
            return logErrorResult(
                analytics = analytics,
                param = bundle,
                value = "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun getGradeConfigToken(gradeId: Long): Response<TableGradeConfigToken> {
        val result = kotlin.runCatching {
            dao.getGradeConfigToken(gradeId)
        }
        // Unlike the other reads, this one logs nothing to analytics and returns a Response
        // instead of a Result.
        return if (result.isSuccess) {
            Response(
                data = result.getOrNull(),
                responseState = ResponseState.SUCCESS
            )
        } else {
            Response(
                message = result.exceptionOrNull()?.localizedMessage ?: "",
                responseState = ResponseState.ERROR
            )
        }
    }

    override suspend fun getGradeGroupId(gradeId: Long, countryId: Long): Result<Long> {
        val result = kotlin.runCatching {
            dao.getGradeGroupId(gradeId,countryId)
        }
        if (result.isFailure) {
            val bundle = Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { toAnalyticsValue(it) })
            }
            return logErrorResult(
                analytics = analytics,
                param = bundle,
                value = "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun getGradeGroupPacakgeIdFromGrade(gradeId: Long): Result<Long> {
        val result = kotlin.runCatching {
            dao.getGradeGroupPackageIdFromGrade(gradeId)
        }
        if (result.isFailure) {
            val bundle = Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { toAnalyticsValue(it) })
            }
            return logErrorResult(
                analytics = analytics,
                param = bundle,
                value = "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }
}
