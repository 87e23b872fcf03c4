/*
 * Shows a centered dialog with a transparent window background, filled with a caller-supplied
 * title and body, and uses the type code to choose the positive button's behavior and image. In
 * onCreate the layout is inflated and bound, and the cancel control only dismisses. For the three
 * renewal-related types the positive button dismisses and then runs the supplied action; every
 * other type only dismisses.
 */
package com.garsarel.controllers.dashboard.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import com.garsarel.R
import com.garsarel.databinding.DialogSubscriptionExpiryBinding
import com.garsarel.util.extensions.setClickListener

class SubscriptionReminderDialog(
    context: Context,
    private val title: String,
    private val body: String,
    private val type: Int = REMINDER,
    private val action: () -> Unit = {}
) : BaseDialog(context) {

    // Holds the inflated layout; it stays null until onCreate runs, hence the safe calls below.
    var binding: DialogSubscriptionExpiryBinding? = null

    // Type codes passed as the type argument; KEEP_LEARNING has no branch of its own and takes the
    // else path.
    companion object {
        const val REMINDER = 0
        const val EXPIRED = 1
        const val EXPIRED_7_14 = 2
        const val KEEP_LEARNING = 3
        const val GENERAL = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        window?.setGravity(Gravity.CENTER)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogSubscriptionExpiryBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.apply {
            tvStatusTitle.text = title
            tvStatusBody.text = body
            cancel.setClickListener {
                dismiss()
            }
            when (type) {
                // For the renewal types the button dismisses first and then invokes action, and
                // its label is replaced with the renew-now string.
                EXPIRED_7_14, REMINDER, EXPIRED -> {
                    btnPositive.setClickListener {
                        dismiss()
                        action.invoke()
                    }
                    btnPositive.text = btnPositive.context.getString(R.string.renew_now)
                    // Only EXPIRED and EXPIRED_7_14 swap the image; REMINDER keeps whatever image
                    // the layout defines.
                    when (type) {
                        EXPIRED -> {
                            appCompatImageView2.setImageResource(R.drawable.ic_subscription_expired)
                        }
                        EXPIRED_7_14 -> {
                            appCompatImageView2.setImageResource(R.drawable.ic_subscription_expired_after)
                        }
                    }
                }
                GENERAL -> {
                    appCompatImageView2.setImageResource(R.drawable.ic_in_app_general_message)
                    btnPositive.setClickListener {
                        dismiss()
                    }
                }
                else -> {
                    btnPositive.setClickListener {
                        dismiss()
                    }

                }
            }
        }
    }
}
