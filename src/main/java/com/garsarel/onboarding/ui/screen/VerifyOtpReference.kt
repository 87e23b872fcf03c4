/*
 * Adapts OnboardingDataViewModel.verifyOTP into a four-argument function object that takes three
 * Strings and the caller's Continuation. invoke casts the arguments, wraps verifyOTP in a suspend
 * lambda and starts it on that continuation. The caller then gets the Boolean directly or the
 * suspension marker.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.onboarding.ui.di.OnboardingDataViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

private class VerifyOtpReference(receiver: OnboardingDataViewModel) :
    FunctionReferenceImpl(
        4,
        receiver,
        OnboardingDataViewModel::class.java,
        "verifyOTP",
        "verifyOTP(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // A receiver of another type, or a null or non-String argument, makes these casts throw.
        val viewModel = receiver as OnboardingDataViewModel
        // Runs the suspend call with the caller's continuation
        val call: suspend () -> Boolean = {
            viewModel.verifyOTP(p1 as String, p2 as String, p3 as String)
        }
        return call.startCoroutineUninterceptedOrReturn(p4 as Continuation<Boolean>)
    }
}
