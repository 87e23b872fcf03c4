package com.garsarel.pretech

import java.io.File

import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadFileToOutput(
    outputFile: File,
    httpResponse: HttpResponse
): Boolean {
    // true reflects only a success status; a failed copy throws, leaving no file.
    if (httpResponse.status.isSuccess()) {
        withContext(Dispatchers.IO) {
            writeFileToOutput(outputFile, httpResponse)
        }
        return true
    }
    return false
}
