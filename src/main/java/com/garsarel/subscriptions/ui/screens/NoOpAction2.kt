/*
 * A second stateless singleton action whose invoke does nothing.
 */
package com.garsarel.subscriptions.ui.screens

internal object NoOpAction2 : Function0<Unit> {
    override fun invoke() {
    }
}
