/*
 * Paging counts of a paged response: page position, item range, size and total.
 */
package com.garsarel.data.api.response.content

data class Meta(
    val current_page: Int,
    val from: Int,
    val last_page: Int,
    val path: String,
    val per_page: Int,
    val to: Int,
    val total: Int
)
