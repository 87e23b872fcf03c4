/*
 * A click handler that does nothing, shared as a single object.
 */
package com.garsarel.home.ui.widgets

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
