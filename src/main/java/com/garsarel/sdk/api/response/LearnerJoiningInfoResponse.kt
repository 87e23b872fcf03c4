/*
 * Models a serializable response with the BaseData status fields, which default to null, plus id,
 * name, mobile, rtc and rtm, which have no defaults and so must be present for decoding.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LearnerJoiningInfoResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
    val id: Long,
    val name: String,
    val mobile: String,
    val rtc: Rtc,
    val rtm: Rtm
) : BaseData()
