/*
 * Saves downloaded grade content under the id it receives, then reports the content, token and
 * serial number to onSuccess, and save failures go to onFailure. A null serial number is stored as
 * an empty string but is still passed to onSuccess as null.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.GradeContent

class GradeContentSaver(
    private val repo: RepoImpl,
    private val gradeContent: GradeContent,
    private val gradeContentToken: String,
    private val uniqueSerialNumber: String?,
    private val onFailure: (String) -> Unit,
    private val onSuccess: (GradeContent?, String, String?) -> Unit
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        repo.saveGradeContent(id, gradeContent, gradeContentToken, uniqueSerialNumber ?: "", {
            onSuccess.invoke(gradeContent, gradeContentToken, uniqueSerialNumber)
        }, onFailure)
    }
}
