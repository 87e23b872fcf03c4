/*
 * Page navigation links of a paged response; prev has no fixed type.
 */
package com.garsarel.data.api.response.content

data class Links(
    val first: String,
    val last: String,
    val next: String,
    val prev: Any
)
