package com.garsarel.home.data.premium

import com.garsarel.sdk.sp.PreferenceHelper

/** Whether the signed-in learner has a premium plan (a premium learner or an active subscription). */
class PremiumSubscriptionManager(private val preferenceHelper: PreferenceHelper) {
    val isPremiumUser: Boolean
        get() = preferenceHelper.getLearner()?.premium == true || preferenceHelper.hasActiveSubscription()
}
