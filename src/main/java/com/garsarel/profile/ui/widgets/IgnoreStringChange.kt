package com.garsarel.profile.ui.widgets

/**
 * A single shared no-op for string callbacks whose input is discarded.
 */
object IgnoreStringChange : (String) -> Unit {

    override fun invoke(it: String) {
        // The value is discarded.
    }
}
