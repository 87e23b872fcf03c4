/*
 * Defines three named sources, FROM_BANK_TRANSFER, FROM_MOMO_TRANSFER and FROM_GOOGLE_PAY_BILLING,
 * with no data attached.
 */
package com.garsarel.controllers.payment.chooseOption

enum class UpdateLeanerType{
    FROM_BANK_TRANSFER,
    FROM_MOMO_TRANSFER,
    FROM_GOOGLE_PAY_BILLING
}
