package com.garsarel.controllers.payment.options

import com.garsarel.controllers.payment.chooseOption.ChooseOptionFragment
import com.garsarel.data.db.SubscriptionDetail

/**
 * The online payment screen that ConfirmDetailFragment opens for PAY_BY_CARD: ChooseOptionFragment
 * (its layout is the online payment one), under the name MainComponent gives it.
 */
class OnlinePaymentFragment : ChooseOptionFragment() {

    companion object {
        fun newInstance(subscriptionDetail: SubscriptionDetail) = OnlinePaymentFragment().apply {
            arguments = ChooseOptionFragment.newInstance(subscriptionDetail).arguments
        }
    }
}
