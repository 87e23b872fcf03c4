/*
 * Declares one suspending check that answers true or false for a URL.
 */
package com.garsarel.sdk.api

interface VideoPlayerService {
    suspend fun checkCCUrl(
        url:String
    ):Boolean
}
