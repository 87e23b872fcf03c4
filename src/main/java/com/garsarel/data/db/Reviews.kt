package com.garsarel.data.db

/**
 * Only isSelected is mutable.
 */
data class Reviews(
    val review: String,
    var isSelected: Boolean = false
) {
    companion object {
        /** convert review string list to data class list */
        fun List<String>.toReviewList(): List<Reviews> {
            // Each review starts unselected; an empty list yields an empty list.
            return this.map { reviewText ->
                Reviews(review = reviewText)
            }
        }
    }
}
