/*
 * Compound view for the code-sending row: it inflates its layout through view binding, and setView
 * shows an icon, a label and a click behavior for one of six states. Waiting states show a
 * spinning progress icon and remove the click listener. Finished states show a static icon and
 * send clicks to onClick, which hides the view. setView returns the view itself, so calls can be
 * chained.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout

import com.garsarel.R
import com.garsarel.databinding.ViewSendOtpBinding
import com.garsarel.util.extensions.hide
import com.garsarel.util.extensions.setClickListener

class SendOtpView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    View.OnClickListener {

    val binding = ViewSendOtpBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Endless one-second spin around the icon's center, shared by all waiting states.
     */
    private val rotateAnimation: RotateAnimation =
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            this.duration = 1000
            this.interpolator = LinearInterpolator()
            this.repeatCount = Animation.INFINITE
        }

    fun setView(state: STATE): SendOtpView {

        val ivOtp = binding.ivOtp
        // Stops any running spin and resets rotation first, so moving from a waiting state to a
        // finished one leaves the icon upright.
        ivOtp?.clearAnimation()
        ivOtp?.rotation = 0.0f

        val tvOtp = binding.tvOtp
        val flSendOtp = binding.flSendOtp

        when (state) {
            STATE.SENDING -> {
                ivOtp?.setImageResource(R.drawable.ic_otp_progress_bar)
                ivOtp?.startAnimation(rotateAnimation)
                tvOtp?.setText(R.string.sending_code)
                // A null listener makes the row ignore taps while the code is being sent.
                flSendOtp?.setOnClickListener(null)
            }
            STATE.SENT -> {
                ivOtp?.setImageResource(R.drawable.ic_otp_check)
                tvOtp?.setText(R.string.sent_code)
                // With this as listener, a tap on the row reaches onClick.
                flSendOtp?.setClickListener(this)
            }
            STATE.CALL -> {
                ivOtp?.setImageResource(R.drawable.ic_otp_call)
                tvOtp?.setText(R.string.call_code)
                flSendOtp?.setClickListener(this)
            }
            STATE.USSD -> {
                ivOtp?.setImageResource(R.drawable.ic_otp_progress_bar)
                ivOtp?.startAnimation(rotateAnimation)
                tvOtp?.setText(R.string.code_sending_to_whatsapp)
                flSendOtp?.setOnClickListener(null)
            }
            STATE.USSD_SENT -> {
                ivOtp?.setImageResource(R.drawable.ic_ussd)
                tvOtp?.setText(R.string.code_sent_to_whats_app)
                flSendOtp?.setClickListener(this)
            }
            STATE.VIRTUAL_NUMBER -> {
                ivOtp?.setImageResource(R.drawable.ic_otp_progress_bar)
                ivOtp?.startAnimation(rotateAnimation)
                tvOtp?.setText(R.string.virtual_number_verify)
                flSendOtp?.setOnClickListener(null)
            }
        }
        return this
    }

    companion object {
        enum class STATE {
            SENDING, SENT, CALL, USSD, USSD_SENT, VIRTUAL_NUMBER
        }
    }

    override fun onClick(v: View?) {
        // A tap on the row, in any state that enables clicks, calls the hide extension on this
        // view.
        hide()
    }
}
