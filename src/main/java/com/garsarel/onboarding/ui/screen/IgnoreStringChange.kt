/*
 * A string callback that discards its argument and changes no state.
 */
package com.garsarel.onboarding.ui.screen

internal object IgnoreStringChange :
    Function1<String, kotlin.Unit> {
    override fun invoke(
        it: String,
    ) {
    }
}
