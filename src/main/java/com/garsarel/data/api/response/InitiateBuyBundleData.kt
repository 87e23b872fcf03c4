/*
 * Pairs an id with a reference string for starting a bundle purchase.
 */
package com.garsarel.data.api.response

data class InitiateBuyBundleData(
    val id: Long,
    val reference: String
)
