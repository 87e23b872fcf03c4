/*
 * A single shared callback that takes an in-app message string and discards it.
 */
package com.garsarel.controllers.dashboard

object InAppMessageIgnoreCallback : (String) -> Unit {

    override fun invoke(message: String) {
        // ignore
    }
}
