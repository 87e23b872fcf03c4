/*
 * Generic response envelope holding a message, a status flag and a payload.
 */
package co.paystack.android.api.service.converter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class WrappedResponse<T>(
    val message: String,
    val data: T,
    val status: Boolean
)
