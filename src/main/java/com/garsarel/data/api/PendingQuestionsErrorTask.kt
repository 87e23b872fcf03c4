/*
 * Hands its fixed message to onError when invoked; no response is read.
 */
package com.garsarel.data.api

internal class PendingQuestionsErrorTask(
    private val onError: ((String) -> Unit),
    private val message: String
) {

    operator fun invoke(){
        onError(message)
    }
}
