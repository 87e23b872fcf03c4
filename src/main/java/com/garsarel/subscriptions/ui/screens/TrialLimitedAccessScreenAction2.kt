/*
 * A second stateless no-op callback; calling invoke has no effect at all.
 */
package com.garsarel.subscriptions.ui.screens

import kotlin.jvm.internal.Lambda

internal object TrialLimitedAccessScreenAction2 :
    Lambda<Unit>(/* arity = */ 0),
    Function0<Unit> {
    override operator fun invoke() {
        // Does nothing.
    }
}
