/*
 * Implements the sync repository over the preference helper, main API and DAO. saveBadge writes a
 * badge response body into a stream the caller opened, in chunks. Only after a full write does it
 * add the badge name to the caller's list. It never closes the stream, so the caller keeps
 * ownership of it.
 */
package com.garsarel.sdk.repositories

import io.ktor.utils.io.core.isEmpty
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.db.GarsaRelDao
import com.garsarel.sdk.sp.PreferenceHelper
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import java.io.FileOutputStream
import unnamed.SyncRepo

class SyncRepoImpl(
  private val preferenceHelper: PreferenceHelper,
  private val api: GarsaRelApi,
  private val dao: GarsaRelDao
) : SyncRepo {

  // Streams a successful badge response into the file, then records the badge as downloaded.
  suspend fun saveBadge(
    response: HttpResponse,
    outputStream: FileOutputStream,
    badgesDownloaded: ArrayList<String>,
    badge: String
  ) {
    // A non-success status leaves both the stream and the list unchanged.
    if (!response.status.isSuccess()) {
      return
    }
    val channel: ByteReadChannel = response.body()
    while (!channel.isClosedForRead) {
      // Each pass reads at most DEFAULT_BUFFER_SIZE (8192) bytes. A 20000-byte body could arrive
      // as 8192, 8192, then 3616.
      val packet = channel.readRemaining(DEFAULT_BUFFER_SIZE.toLong())
      while (!packet.isEmpty) {
        val bytes = packet.readBytes()
        outputStream.write(bytes)
      }
    }
    outputStream.flush()
    // This line is reached only when every byte was written and flushed, so an exception mid-copy
    // leaves the badge unrecorded.
    badgesDownloaded += badge
  }
}
