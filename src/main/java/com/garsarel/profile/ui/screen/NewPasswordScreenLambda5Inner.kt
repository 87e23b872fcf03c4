package com.garsarel.profile.ui.screen

import unnamed.NewPasswordEvent

/**
 * Ignores the event it receives and returns Unit.
 */
internal object NewPasswordScreenLambda5Inner : (NewPasswordEvent) -> Unit {
    override fun invoke(it: NewPasswordEvent): Unit = Unit
}
