/*
 * Saves exam progress as a channel producer: the outcome of repo.saveExamProgress is sent once as
 * a Result, then the producer stays open until the collector closes the channel.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.ResponseExamServed
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class PostExamProgressAction (private val repo: RemoteRepoImpl, private val responseExamServed: List<ResponseExamServed>?){
    suspend operator fun ProducerScope<Result<String>>.invoke() {
        try {
            val a = repo.saveExamProgress(responseExamServed)
            // Success carries an empty string, not any data from the save.
            if (a.isSuccess) trySend(Result.success(""))
            a.exceptionOrNull()?.let { trySend(Result.failure(it)) }
        }catch (exception: Throwable) {
            // The channel is still awaited before the failure is passed on
            awaitClose {  }
            throw exception
        }
        awaitClose {  }

    }
}
