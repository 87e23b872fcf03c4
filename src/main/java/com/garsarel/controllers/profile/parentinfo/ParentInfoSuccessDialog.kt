/*
 * Shows a centered success dialog that fills the screen's width on a transparent background and
 * ignores taps outside it. Its one button closes the dialog and then runs the callback passed in
 * by the caller.
 */
package com.garsarel.controllers.profile.parentinfo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import com.garsarel.controllers.dashboard.dialogs.BaseDialog
import com.garsarel.databinding.LayoutProfileUpdateDialogBinding

class ParentInfoSuccessDialog(
    context: Context,
    private val onSuccessfulClicked: () -> Unit = {}
) : BaseDialog(context) {

    // The view is inflated on first use, inside onCreate, rather than when the dialog is
    // constructed.
    private val viewBinding by lazy { LayoutProfileUpdateDialogBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val displayMetrics = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(viewBinding.root)

        setCanceledOnTouchOutside(false)
        // The dialog's width fills the screen and its height follows the content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // Setting click listener for dismiss dialog
        viewBinding.btnCompleteProfile.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback always sees it
            // already closed.
            dismiss()
            onSuccessfulClicked.invoke()
        }
    }
}
