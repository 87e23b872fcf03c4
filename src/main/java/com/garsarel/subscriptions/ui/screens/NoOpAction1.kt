/*
 * Stateless singleton action whose invoke body is empty.
 */
package com.garsarel.subscriptions.ui.screens

internal object NoOpAction1 : Function0<Unit> {
    override fun invoke() {
    }
}
