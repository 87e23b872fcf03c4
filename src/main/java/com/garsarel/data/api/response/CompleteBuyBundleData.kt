/*
 * Wraps the single id carried by a completed bundle purchase.
 */
package com.garsarel.data.api.response

data class CompleteBuyBundleData(
    val id: Long
)
