/*
 * Fragment whose only shown behaviour is having the app's main component inject into it.
 */
package com.garsarel.controllers.payment.options.bankTransfer

import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment

class BankTransferFragment : BaseFragment() {
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }
}
