package com.garsarel.provider

/**
 * Outcome of reading the stored JSON: its text, or an error message.
 */
sealed class ReadJsonFileState {
    data class Failure(val error: String?) : ReadJsonFileState()
    data class Success(val jsonFile: String) : ReadJsonFileState()
}
