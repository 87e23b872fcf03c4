/*
 * Pairs a reason string with a selection flag that defaults to false.
 */
package com.garsarel.ask.data.type

data class FeedbackReason(
    val value: String,
    val selected: Boolean = false
)
