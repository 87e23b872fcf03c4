/*
 * A callback-based contract for fetching a grade's content, plus a shared message for a grade
 * mismatch.
 */
package com.garsarel.data.repositories

import android.content.Context

import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.GradeContent

interface DataRepo {

    /**
     * Results come through callbacks rather than a return value. onSuccess gets nullable content,
     * a non-null current version string and a nullable fetched version, and onFailure gets a
     * nullable message.
     */
    fun getGradeContent(
        context: Context,
        deviceUuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        authToken: String,
        grade: Grade,
        contentToken: String,
        onSuccess: (model: GradeContent?, currentGradeContentVersion: String, gradeContentVersion: String?) -> Unit,
        onFailure: (msg: String?) -> Unit
    )

    companion object {
        // Being const, this text can be compared against failure messages.
        const val GRADE_ID_DOES_NOT_MATCH = "Grade id not matching"
    }
}
