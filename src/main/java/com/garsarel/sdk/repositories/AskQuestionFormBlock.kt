package com.garsarel.sdk.repositories

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.ContentType
import io.ktor.http.defaultForFile
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File

/**
 * Form builder handed to formData(); each questionMap entry becomes a text part.
 */
internal class AskQuestionFormBlock(
    private val questionMap: Map<String, String>,
    private val image: File?
): (FormBuilder) -> Unit {
    override fun invoke(formData: FormBuilder) {
        questionMap.forEach { (name, value) ->
            formData.append(name, value)
        }

        // The image part is appended once, after all question fields
        val file = image
        // A null or missing file only skips the image step; the question fields are still
        // appended.
        if (file == null || !file.exists()) {
            return
        }

        formData.append(
            key = "question_image",
            value = file.readBytes(),
            headers = Headers.build {
                append(HttpHeaders.ContentType, ContentType.defaultForFile(file).toString())
                append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
            }
        )
    }
}
