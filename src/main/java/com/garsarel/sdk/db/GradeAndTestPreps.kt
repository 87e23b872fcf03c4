/*
 * Pairs a grade with an optional test-prep row and compares pairs by the ids of both. The
 * companion builds such lists either from grades alone or from test-prep rows matched to grades by
 * grade_code.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.api.response.Grade
import com.garsarel.sdk.db.table.TableTestPreps
import kotlinx.serialization.Serializable

@Serializable
class GradeAndTestPreps(
    val tableTestPreps: TableTestPreps? = null,
    var grade: Grade
) {

    constructor(value: Grade) : this(grade = value)

    /**
     * Equal when grade ids match and test-prep ids match; a missing row on both sides counts as
     * matching.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is GradeAndTestPreps){
            return false
        }
        if (other.tableTestPreps?.id != tableTestPreps?.id) {
            return false
        }
        if (other.grade.id != grade.id) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two ids as equals, using 0 when there is no test-prep id.
        var result = tableTestPreps?.id?.hashCode() ?: 0
        result = 31 * result + grade.id.hashCode()
        return result
    }

    companion object{
        fun List<Grade>.toGradeAndTestPrepsFromTableGrade(): List<GradeAndTestPreps> {
            val gradeAndTestPreps = mutableListOf<GradeAndTestPreps>()
            for (grade in this){
                // Each grade gets no test-prep row, and input order is kept.
                gradeAndTestPreps.add(GradeAndTestPreps(grade))
            }
            return gradeAndTestPreps
        }

        fun List<TableTestPreps>.toGradeAndTestPrepsFromTestPrep(grades: List<Grade>): List<GradeAndTestPreps> {
            val gradeAndTestPreps = mutableListOf<GradeAndTestPreps>()
            for (prep in this){
                // first throws NoSuchElementException when no grade has this grade_code; if
                // several match, the earliest in grades is used.
                val matchingGrade = grades.first { it.grade_code == prep.grade_code }
                gradeAndTestPreps.add(GradeAndTestPreps(tableTestPreps = prep, grade = matchingGrade))
            }
            return gradeAndTestPreps
        }
    }
}
