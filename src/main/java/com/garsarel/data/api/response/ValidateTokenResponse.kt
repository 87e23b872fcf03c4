/*
 * Carries a token-validation reply whose status, message and description override BaseData; every
 * property is nullable, so readers must handle absent values.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateTokenResponse(override val status: String?, override val message: String?
                                 , override val description: String?
                                 , val learner: Learner?, val garsarel_live_enabled: Boolean?
                                 , val show_registered_learners_count: Boolean?) : BaseData(), Parcelable
