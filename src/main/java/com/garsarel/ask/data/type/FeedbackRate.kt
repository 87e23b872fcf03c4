/*
 * Five-point rating scale, declared from worst to best, so ordinal runs from 0 to 4.
 */
package com.garsarel.ask.data.type

enum class FeedbackRate {
    VERY_BAD,
    BAD,
    NEUTRAL,
    GOOD,
    VERY_GOOD
}
