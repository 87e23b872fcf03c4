/*
 * Stores the arguments of one SubscriptionDiscountOffer call, including its position and the three
 * referral callbacks, so the composer can replay that call when its restart scope is invalidated.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SubscriptionDiscountOfferContentLambda(private val modifier: Modifier, private val data: DiscountOfferItem,
    private val position: Int, private val onClick: (String) -> Unit, private val onReferralChanged: (
    String, String) -> Unit, private val onApplyReferral: (String) -> Unit,
    private val onResetReferral: (String) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // The replay forces recomposition by or-ing 1 into changed, and it reuses defaultFlags as
    // captured, so parameters left at their defaults stay defaulted.
    SubscriptionDiscountOffer(modifier=modifier, data=data, position=position, onClick=onClick,
        onReferralChanged=onReferralChanged, onApplyReferral=onApplyReferral, onResetReferral=onResetReferral,
        p1, updateChangedFlags(changed or 1), defaultFlags)
  }
}
