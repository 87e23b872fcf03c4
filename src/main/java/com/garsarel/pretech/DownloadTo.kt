package com.garsarel.pretech

import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import java.io.File

/** Fetches [url] and hands the open response to [block]; its answer is the download's. */
internal suspend fun downloadTo(
    client: HttpClient,
    url: String,
    block: suspend (HttpResponse) -> Boolean,
): Boolean = client.prepareGet(url).execute { block(it) }

/** Writes a response's body to [outputFile]. */
internal class WriteFileBlock(private val outputFile: File) : suspend (HttpResponse) -> Boolean {
    override suspend fun invoke(response: HttpResponse): Boolean = downloadFileToOutput(outputFile, response)
}
