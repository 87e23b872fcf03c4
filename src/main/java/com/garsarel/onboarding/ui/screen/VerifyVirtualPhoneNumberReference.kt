/*
 * Presents a function object registered under the name verifyVirtualPhoneNumber that takes two
 * String arguments and a trailing Continuation. invoke forwards both Strings to the view model's
 * verifyVirtualPhoneNumberUseCase.verify inside a suspend lambda and starts it on the caller's
 * continuation.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.onboarding.ui.di.OnboardingDataViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

private class VerifyVirtualPhoneNumberReference(receiver: OnboardingDataViewModel) :
    FunctionReferenceImpl(
        3,
        receiver,
        OnboardingDataViewModel::class.java,
        "verifyVirtualPhoneNumber",
        "verifyVirtualPhoneNumber(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A receiver of another type, or a null or non-String argument, makes these casts throw.
        val viewModel = receiver as OnboardingDataViewModel
        // Runs the suspend call with the caller's continuation
        val call: suspend () -> Boolean = {
            viewModel.verifyVirtualPhoneNumberUseCase.verify(p1 as String, p2 as String)
        }
        return call.startCoroutineUninterceptedOrReturn(p3 as Continuation<Boolean>)
    }
}
