/*
 * Lists the payment methods as a closed set of subclasses, each carrying a title and subtitle.
 * Most keep the defaults "Google Pay Billing" and "Card"; Uganda overrides only the subtitle, and
 * the two transfer types override only the title.
 */
package com.garsarel.controllers.payment.chooseOption

sealed class PaymentMethod(val title: String = "Google Pay Billing", val subTitle: String = "Card") {
    class GooglePayBillingNigeria: PaymentMethod()
    class GooglePayBillingUganda: PaymentMethod(subTitle = "Mobile Money")
    class GooglePayBillingUsa: PaymentMethod()
    class GooglePayBillingSierraLeone: PaymentMethod()
    class GooglePayBillingSouthAfrica: PaymentMethod()
    class GooglePayBillingRwanda: PaymentMethod()
    class GooglePayBillingGhana: PaymentMethod()
    class GooglePayBillingKenya: PaymentMethod()
    class GooglePayBillingLiberia: PaymentMethod()
    class GooglePayBillingGambia: PaymentMethod()
    class GooglePayBillingUk: PaymentMethod()
    class UgandaTransfer: PaymentMethod(title = "Mobile Money Transfer")
    class NigeriaTransfer: PaymentMethod(title = "Bank Transfer")
}
