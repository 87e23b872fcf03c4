package com.garsarel.sdk.db

/** A keyword the search suggests. */
data class SearchKeyword(
    val id: Long = 0,
    val keyword: String,
)
