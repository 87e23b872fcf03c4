/*
 * Lets OtpActivity pass a code read from SMS to its current fragment.
 */
package com.garsarel.controllers.authentication

interface OtpListener {
    fun receivedOtp(otp: String)
}
