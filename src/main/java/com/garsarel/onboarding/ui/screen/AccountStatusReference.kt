/*
 * Adapts OnboardingDataViewModel.accountStatus into a three-argument function object that takes
 * two String arguments and a trailing Continuation. invoke casts the arguments, wraps the view
 * model call in a suspend lambda and starts it on that continuation. The caller then gets the
 * status directly or the suspension marker.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.onboarding.ui.di.OnboardingDataViewModel
import com.garsarel.sdk.api.response.AccountStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

private class AccountStatusReference(
    receiver: OnboardingDataViewModel
) : FunctionReferenceImpl(
    3,
    receiver,
    OnboardingDataViewModel::class.java,
    "accountStatus",
    "accountStatus(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // receiver is the view model passed to the constructor, and a receiver of another type
        // makes this cast throw.
        val viewModel = receiver as OnboardingDataViewModel
        // Runs the suspend call with the caller's continuation
        val call: suspend () -> AccountStatus = {
            viewModel.accountStatus(
                p1 as String,
                p2 as String
            )
        }
        return call.startCoroutineUninterceptedOrReturn(p3 as Continuation<AccountStatus>)
    }
}
