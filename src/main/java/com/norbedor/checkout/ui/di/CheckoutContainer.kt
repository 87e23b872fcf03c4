/*
 * Builds the factory once, on first access to this object, using dataModule's paystackRepository.
 */
package com.norbedor.checkout.ui.di

import com.norbedor.checkout.data.di.dataModule
import com.norbedor.checkout.ui.CheckoutViewModel

internal object CheckoutContainer {

    val checkoutViewModelFactory = CheckoutViewModel.CheckoutViewModelFactory(
        dataModule().paystackRepository,
    )
}
