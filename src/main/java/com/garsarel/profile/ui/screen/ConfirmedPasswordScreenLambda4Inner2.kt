/*
 * Second no-argument callback; each call does nothing and returns Unit.
 */
package com.garsarel.profile.ui.screen

internal object ConfirmedPasswordScreenLambda4Inner2 : () -> Unit {
    override fun invoke(): Unit = Unit
}
