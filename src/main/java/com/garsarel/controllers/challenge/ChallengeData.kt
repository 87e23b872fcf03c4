/*
 * Gson target for the JSON the web page sends to the share bridge.
 */
package com.garsarel.controllers.challenge

data class ChallengeData(
    val title: String,
    val text: String,
    val url: String
)
