/*
 * Callback that takes a String, ignores it and returns Unit.
 */
package com.garsarel.profile.ui.screen

internal object ResetPasswordScreenLambda4Inner2 : (String) -> Unit {
    override fun invoke(it: String): Unit = Unit
}
