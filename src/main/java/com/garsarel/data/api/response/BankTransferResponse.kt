/*
 * Bank-transfer payment reply: BaseData decides success from status, and Parcelable lets the
 * pay_at_bank_details payload travel between components.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankTransferResponse(
    override val status: String?,
    override val message: String?,
    override val description: String?,
    val pay_at_bank_details: BankTransferDetails
): BaseData(), Parcelable
