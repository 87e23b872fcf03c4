/*
 * Handles an incoming string on an IO coroutine. It first checks whether grade data exists for the
 * grade, then passes the string to repo.reportError. onSuccess gets the stored contentToken and
 * null for the other two arguments only when the check succeeds, the grade exists and reportError
 * returns false. A failed check calls onFailure, and any other case calls neither callback.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.Grade
import com.garsarel.sdk.api.response.GradeContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class GradeContentTokenCallback(
    private val repo: RepoImpl,
    private val grade: Grade,
    private val onFailure: (String) -> Unit,
    private val onSuccess: (
        gradeContent: GradeContent?,
        contentToken: String,
        customToken: String?,
    ) -> Unit,
    private val contentToken: String,
) : ((String) -> Unit) {
    override operator fun invoke(it: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val hasGradeResult = repo.hasGradeData(
                gradeId = grade.id,
            )
            hasGradeResult.exceptionOrNull()?.let { e ->
                onFailure(e.message.orEmpty())
            }

            if (hasGradeResult.isSuccess) {
                val hasGrade: Boolean = hasGradeResult.getOrThrow()
                // reportError runs whenever the check succeeds, even when no grade data exists.
                val errorReported: Boolean = repo.reportError(
                    error = it,
                )
                if (!errorReported && hasGrade) {
                    onSuccess(
                        null,
                        this@GradeContentTokenCallback.contentToken,
                        null,
                    )
                }
            }
        }
    }
}
