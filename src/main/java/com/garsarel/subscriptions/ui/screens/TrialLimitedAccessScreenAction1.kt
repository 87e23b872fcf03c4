/*
 * Stateless no-op callback; invoking it does nothing and returns Unit.
 */
package com.garsarel.subscriptions.ui.screens

import kotlin.jvm.internal.Lambda

internal object TrialLimitedAccessScreenAction1 :
    Lambda<Unit>(/* arity = */ 0),
    Function0<Unit> {
    override operator fun invoke() {
        // Does nothing.
    }
}
