/*
 * True only when the offer data is both referral-eligible and referral-enabled.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.StrikeThroughOfferData

private fun IsReferralCodeVisible(data: StrikeThroughOfferData): Boolean = data.isReferralEligible && data.isReferralEnabled
