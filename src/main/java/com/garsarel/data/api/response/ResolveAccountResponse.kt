package com.garsarel.data.api.response

import java.io.Serializable

/**
 * status, message and description stay private and are read only through the BaseData overrides,
 * which may return null.
 */
data class ResolveAccountResponse(
        private val status:String?,
        private val message:String?,
        private val description:String?,
        val account_status:AccountStatus,
        val dialing_code :String,
        val mobile:String,
) : BaseData(), Serializable {
        override fun getStatus(): String? {
                return status
        }

        override fun getMessage(): String? {
                return message
        }

        override fun getDescription(): String? {
                return description
        }
}
