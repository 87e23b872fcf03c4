/*
 * Three rating states; UNINITIALIZED is a value distinct from both SELECTED and UNSELECTED.
 */
package com.garsarel.ask.data.type

enum class FeedbackRateSelection {
    UNINITIALIZED,
    SELECTED,
    UNSELECTED
}
