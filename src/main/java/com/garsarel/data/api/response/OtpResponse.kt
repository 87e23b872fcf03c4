/*
 * OTP reply with BaseData status texts and an Int data value, all defaulted, and
 * Java-serializable.
 */
package com.garsarel.data.api.response

import java.io.Serializable

class OtpResponse(
    override val status: String? = "",
    override val message: String? = "",
    override val description: String? = "",
    val data: Int? = 0,):
    BaseData(),
    Serializable {}
