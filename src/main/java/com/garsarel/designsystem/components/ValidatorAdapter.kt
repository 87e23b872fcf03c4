/*
 * Wraps a validator lambda as its own class, returning its verdict unchanged.
 */
package com.garsarel.designsystem.components

// Forwards each date to dateValidator

internal class ValidatorAdapter(
    private val dateValidator: (Long) -> Boolean,
) : (Long) -> Boolean {
    override fun invoke(dateMillis: Long): Boolean {
        return dateValidator(dateMillis)
    }
}
