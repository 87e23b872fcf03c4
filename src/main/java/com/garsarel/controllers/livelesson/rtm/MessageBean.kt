package com.garsarel.controllers.livelesson.rtm

/**
 * A bean to show message in list row.
 *
 */
data class MessageBean(
    val name: String,
    val message: String,
    val beSelf: Boolean
)
