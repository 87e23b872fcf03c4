package com.garsarel.data.api.response

import java.io.Serializable

/**
 * status, message and description are the BaseData values, which may be null.
 */
data class ResolveAccountResponse(
        override val status:String?,
        override val message:String?,
        override val description:String?,
        val account_status:AccountStatus,
        val dialing_code :String,
        val mobile:String,
) : BaseData(), Serializable
