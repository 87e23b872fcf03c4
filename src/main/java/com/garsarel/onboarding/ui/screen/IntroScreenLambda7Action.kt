/*
 * A no-op Function0 that IntroScreenLambda7 passes as introContent's first argument.
 */
package com.garsarel.onboarding.ui.screen

internal object IntroScreenLambda7Action : Function0<Unit> {
    override fun invoke() { }
}
