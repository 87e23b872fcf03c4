/*
 * Shows a centred, title-less confirmation dialog for cancelling auto-renewal. The expiry date is
 * filled into its message. The dialog closes and then reports which of its two buttons was tapped
 * to the caller through onClick.
 */
package com.garsarel.controllers.profile.cancelSubscription

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Window
import com.garsarel.R
import com.garsarel.controllers.dashboard.dialogs.BaseDialog
import com.garsarel.databinding.DialogAutoRenewCancellationBinding
import com.garsarel.util.extensions.setClickListener

class ConfirmCancellationDialog(
    context: Context,
    private val expiryDate: String,
    private val onClick: (Int) -> Unit
) : BaseDialog(context) {

    companion object {

        /**
         * These codes are passed to onClick: the confirm button sends 0 and the cancel button
         * sends 1.
         */
        const val CONFIRM_CLICKED: Int = 0
        const val CANCEL_CLICKED: Int = 1

    }

    var binding: DialogAutoRenewCancellationBinding? = null

    init {
        // This has to run before onCreate sets the content view, because Android rejects window
        // feature requests made after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val displayMetrics = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        window?.setGravity(Gravity.CENTER)
        // The transparent window background lets only the inflated layout's own shape show around
        // the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogAutoRenewCancellationBinding.inflate(layoutInflater).apply {
            setContentView(root)

            ifYouProceed.text = context.getString(R.string.if_you_proceed, expiryDate)

            // Each button dismisses first and then calls onClick, so the callback runs while the
            // dialog is already closing.
            btnConfirmCancellation.setClickListener {
                dismiss()
                onClick(CONFIRM_CLICKED)
            }

            cancel.setClickListener {
                dismiss()
                onClick(CANCEL_CLICKED)
            }
        }
    }


}
