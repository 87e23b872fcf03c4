/*
 * Card payment reply with only status fields and no payload; unlike the other replies here, it is
 * not Parcelable.
 */
package com.garsarel.data.api.response

data class CardPaymentResponse(
    override val status: String?,
    override val message: String?,
    override val description: String?
): BaseData()
