package com.garsarel.sdk.api

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers

// Adds the learner's avatar image as the "avatar" part of the update form.
internal class UpdateLearnerAvatarForm(private val bytes: ByteArray, private val mimeType: String, private val filename: String) :
    Function1<FormBuilder, Unit> {
    /**
     * Implementing Function1 lets this be passed wherever a FormBuilder block is expected.
     */
    override operator fun invoke(formData: FormBuilder) {
        val headers = Headers.build {
            append("Content-Type", mimeType)
            // The part name comes from formData.append, so this header carries only the filename.
            append("Content-Disposition", "filename=\"$filename\"")
        }
        formData.append("avatar", bytes, headers)
    }
}
