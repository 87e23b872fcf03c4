/*
 * Callback with no arguments; each call does nothing and returns Unit.
 */
package com.garsarel.profile.ui.screen

internal object ResetPasswordScreenLambda4Inner1 : () -> Unit {
    override fun invoke(): Unit = Unit
}
