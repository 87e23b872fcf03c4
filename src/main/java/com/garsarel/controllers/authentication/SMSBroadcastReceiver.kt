/*
 * Handles the SMS Retriever broadcast. It takes a six-digit code from the message and reports it
 * through the static callback as (false, code), and reports a timeout as (true, null). Other
 * status codes and messages without a code trigger no callback.
 */
package com.garsarel.controllers.authentication

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SMSBroadcastReceiver: BroadcastReceiver() {
    companion object {
        /**
         * The callback is static, so it outlives any receiver instance; OtpActivity sets it in
         * onCreate and clears it in onDestroy.
         */
        var callback: ((Boolean, String?) -> Unit)? = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status

            val statusCode = status?.statusCode
            when (statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    val otp = getOtpFromMessage(message)
                    if (otp != null) callback?.invoke(false, otp)
                }
                CommonStatusCodes.TIMEOUT -> {
                    callback?.invoke(true, null)
                }
            }
        }
    }

    // Six-digit code inside the SMS text
    private var otpPattern: Pattern = Pattern.compile("(\\d{6})")

    /**
     * find takes the first run of six digits, so a seven-digit run such as 1234567 yields 123456;
     * group 0 equals the single capture group here.
     */
    private fun getOtpFromMessage(message: String): String? {
        val matcher = otpPattern.matcher(message)
        return if (matcher.find()) {
            matcher.group(0)
        } else null
    }
}
