/*
 * Saves grade content that arrives through invoke, then reports the outcome. When content is
 * present, an IO coroutine looks up a grade group package id for the requested grade, saves the
 * content under that id with the token and serial number, and calls onSuccess or onFailure.
 * Because invoke only launches this work, both callbacks run later and on an IO thread.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.Grade
import com.garsarel.sdk.api.response.GradeContent
import com.garsarel.sdk.utils.SdkConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class GradeContentLoadedCallback(
    private val repo: RepoImpl,
    private val grade: Grade,
    private val isSubscriptionPremium: Boolean,
    private val onFailure: (String) -> Unit,
    private val onSuccess: (
        grade: GradeContent?,
        gradeContentToken: String,
        uniqueSerialNumber: String?,
    ) -> Unit,
) : (gradeContent: GradeContent?, gradeContentToken: String, uniqueSerialNumber: String?) -> Unit {
    override operator fun invoke(
        gradeContent: GradeContent?,
        gradeContentToken: String,
        uniqueSerialNumber: String?,
    ) {
        // The let block returns the launched Job, which is never null, so the trailing elvis fires
        // only when gradeContent itself is null; that path calls onSuccess at once on the caller's
        // thread, with no lookup or save.
        gradeContent?.let {
            if (
                grade.id != it.meta.grade.id &&
                isSubscriptionPremium
            ) {
                // The flag is only read here; nothing else happens on a grade mismatch.
                SdkConstants.isEnabled
            }
            CoroutineScope(Dispatchers.IO).launch {
                val gradeGroupPackageIdLookupResult = repo.getGradeGroupPacakgeIdFromGrade(
                    grade.id,
                )
                // A failed lookup calls onFailure with the exception message, or an empty string
                // when it has none, and the save is skipped.
                gradeGroupPackageIdLookupResult.exceptionOrNull()?.let { e ->
                    onFailure(e.message.orEmpty())
                }
                if (gradeGroupPackageIdLookupResult.isSuccess) {
                    val gradeGroupPackageId: Long = gradeGroupPackageIdLookupResult.getOrThrow()
                    val saveResult = repo.saveGradeContent(
                        gradeGroupPackageId,
                        it,
                        gradeContentToken,
                        uniqueSerialNumber,
                    )

                    // After the save, one of onSuccess or onFailure runs, depending on the save
                    // result.
                    if (saveResult.isSuccess) {
                        onSuccess(it, gradeContentToken, uniqueSerialNumber)
                    }
                    saveResult.exceptionOrNull()?.let { e ->
                        onFailure(e.message.orEmpty())
                    }
                    if (saveResult.isFailure) {
                        Result.failure<Unit>(
                            saveResult.exceptionOrNull()!!,
                        )
                    }
                }
            }
        } ?: onSuccess(null, gradeContentToken, null)
    }
}
