package com.garsarel.sdk.db

/** A module the learner put on the wishlist. */
data class TableWishlist(
    val id: Long,
    val moduleId: Long,
)
