/*
 * Immutable value pairing a question's id with the index of the option chosen for it.
 */
package com.garsarel.data.db

data class TestServedOptionSelected(
    val questionId: Long,
    val optionIndex: Int,
)
