/*
 * Supplies the number of onboarding pages as a zero-argument function; an empty list gives 0.
 */
package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda
import unnamed.OnboardingPage

internal class PagerStateLambda(
    private val onboardingPages: List<OnboardingPage>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Int {
        return onboardingPages.size
    }
}
