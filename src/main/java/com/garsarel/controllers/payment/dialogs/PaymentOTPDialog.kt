/*
 * Shows a centred dialog without a title where the user enters a one-time code, then reports the
 * outcome through clickCallback. Both actions dismiss the dialog before calling back. Continue
 * passes CONTINUE with the typed text, and quit passes QUIT with null.
 */
package com.garsarel.controllers.payment.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Window
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontButton
import com.garsarel.controllers.customViews.CustomFontEditText
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.dashboard.dialogs.BaseDialog
import com.garsarel.util.extensions.setClickListener

class PaymentOTPDialog(context: Context,
                       private val clickCallback: ((Int, String?) -> Unit)) : BaseDialog(context) {
    companion object {
        const val CONTINUE = 0
        const val QUIT = 1
    }

    init {
        // The title feature has to be requested before content is set, so it is done at
        // construction, ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val display = DisplayMetrics()
        with(window) {
            this?.windowManager?.defaultDisplay?.getMetrics(display)
            this?.setGravity(Gravity.CENTER)
            // A transparent window background replaces the window's default one, leaving only the
            // layout's own drawing visible.
            this?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setContentView(R.layout.dialog_enter_otp)
        setView()
    }

    private fun setView() {
        findViewById<CustomFontButton>(R.id.payment_otp_btn_continue).setClickListener {
            dismiss()
            clickCallback(CONTINUE, findViewById<CustomFontEditText>(R.id.mobile_money_otp).text.toString())
        }

        findViewById<CustomFontTextView>(R.id.payment_otp_tv_quit).setClickListener {
            dismiss()
            clickCallback(QUIT, null)
        }
    }
}
