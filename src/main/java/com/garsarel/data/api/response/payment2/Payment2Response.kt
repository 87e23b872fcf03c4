/*
 * Carries the same two string fields as its sibling type: status and data.
 */
package com.garsarel.data.api.response.payment2

data class Payment2Response(
    val status: String,
    val data: String
)
