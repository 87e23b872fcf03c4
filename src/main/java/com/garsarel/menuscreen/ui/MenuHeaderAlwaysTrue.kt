/*
 * A reusable no-argument predicate that returns true on every call.
 */
package com.garsarel.menuscreen.ui

internal object MenuHeaderAlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean = true
}
