/*
 * Fetches a country's grade groups and grades, pairs each group with a grade that points to it,
 * and maps the pairs to CountryGrade values. A failure from either lookup becomes the returned
 * failure.
 */
package com.garsarel.subscriptions.domain.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.CountryGrade
import unnamed.CountryGradeMapper
import unnamed.GradeRepository
import unnamed.GradeWithGroup

class GetCountryGradeUseCase(
    private val repoImpl: GradeRepository,
    private val mapper: CountryGradeMapper,
) {

    suspend operator fun invoke(countryId: Long): Result<List<CountryGrade>> = coroutineScope {

        // The two lookups run one after the other; failures are only checked once both have finished.
        val gradeGroupsResult =
            async { repoImpl.getCountryGradeGroups(countryId) }.await()

        val gradesResult =
            async { repoImpl.getCountryGrades(countryId) }.await()

        // Groups are checked first, so if both lookups fail, the groups error is returned.
        val gradeGroups = gradeGroupsResult.getOrElse { return@coroutineScope Result.failure(it) }
        val grades = gradesResult.getOrElse { return@coroutineScope Result.failure(it) }

        // Groups with no matching grade are dropped; find keeps only the first match, so group 5
        // with grades A and B gives one pair with A.
        val result = gradeGroups.mapNotNull { group ->
            grades.find { it.grade_group_id == group.id }?.let { grade ->
                GradeWithGroup(grade, group)
            }
        }

        Result.success(result.map { mapper.map(it) })
    }
}
