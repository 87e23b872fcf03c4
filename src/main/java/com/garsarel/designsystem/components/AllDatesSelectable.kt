package com.garsarel.designsystem.components

// Validator that accepts every date

internal object AllDatesSelectable : (Long) -> Boolean {
    /**
     * Ignores dateMillis, so no date is ever disabled.
     */
    override fun invoke(dateMillis: Long): Boolean {
        return true
    }
}
