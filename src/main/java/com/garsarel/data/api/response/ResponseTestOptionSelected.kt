/*
 * Wraps one selected option as a serializable record and converts stored option rows into these
 * records.
 */
package com.garsarel.data.api.response

import com.garsarel.data.db.table.TestOptionSelected
import java.io.Serializable

data class ResponseTestOptionSelected(
    val id: Long,
    val option_id: String,
) : Serializable {
    companion object {
        /**
         * Builds one record per stored row, in input order, so an empty input returns an empty
         * list.
         */
        fun List<TestOptionSelected>.toResponseOptionSelected(): List<ResponseTestOptionSelected> {
            val options = arrayListOf<ResponseTestOptionSelected>()
            forEach {
                options.add(ResponseTestOptionSelected(it.option_id, it.id.toString()))
            }
            return options
        }
    }
}
