package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.TestOptionSelected
import kotlinx.serialization.Serializable

@Serializable
data class ResponseTestOptionSelected(
    val id: Long,
    val option_id: String
) {
    companion object {
        // The stored option id becomes the response id; the row id is sent as the option id.
        fun List<TestOptionSelected>.toResponseOptionSelected(): List<ResponseTestOptionSelected> = map {
            // One entry per row, in the same order. An empty list gives an empty list, and the
            // stored option_id must already be a Long.
            ResponseTestOptionSelected(
                it.option_id,
                it.id.toString()
            )
        }
    }
}
