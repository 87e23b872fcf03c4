/*
 * Holds one payment mode row's data; modeType, shouldAutoRenew and countryCode choose which labels
 * PaymentAdapter shows.
 */
package com.garsarel.controllers.payment.chooseOption

import com.garsarel.controllers.payment.chooseOption.ChooseOptionFragment.Companion.PaymentOptions

class PaymentModeData(
    val displayName: String,
    val modeName: String,
    var modeType: PaymentOptions,
    val shouldAutoRenew: Boolean,
    var icon: Int,
    val countryCode: String,
)
