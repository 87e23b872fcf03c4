/*
 * Handles a downloaded grade-content result. Content whose meta names a different grade is
 * rejected. Matching content is saved under the grade's group package id and then reported to
 * onSuccess. A null result is reported as success with no content. Failures from the id lookup and
 * from the save go to the same onFailure.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.GradeContent

class GradeContentCallback(
    private val grade: Grade,
    private val onFailure: (String) -> Unit,
    private val repo: RepoImpl,
    private val onSuccess: (GradeContent?, String, String?) -> Unit
) : (GradeContent?, String, String?) -> Unit {
    override fun invoke(content: GradeContent?, gradeContentToken: String, uniqueSerialNumber: String?) {
        if (content != null) {
            if (grade.id != content.meta.grade.id) {
                onFailure.invoke("Grade id not matching")
            } else {
                repo.getGradeGroupPacakgeIdFromGrade(
                    grade.id,
                    { id ->
                        repo.saveGradeContent(id!!, content, gradeContentToken, uniqueSerialNumber ?: "", {
                            onSuccess.invoke(content, gradeContentToken, uniqueSerialNumber)
                        }, onFailure)
                    },
                    onFailure
                )
            }
        } else {
            // With no content, the serial number is also reported as null.
            onSuccess.invoke(null, gradeContentToken, null)
        }
    }
}
