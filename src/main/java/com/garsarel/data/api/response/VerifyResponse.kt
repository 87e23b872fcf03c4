/*
 * Carries a verification reply: nullable BaseData status fields plus a non-null list of
 * SdCardResponse items.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyResponse(override val status: String?, override val message: String?
						, override val description: String?, val sdcards: List<SdCardResponse>) : BaseData(), Parcelable
