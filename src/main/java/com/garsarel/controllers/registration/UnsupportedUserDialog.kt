/*
 * Shows a modal dialog with one message and one quit button that the user cannot dismiss in any
 * other way. create() builds the instance, putting both texts into the arguments bundle and
 * keeping the quit callback in a plain field. onCreateDialog() then reads those arguments back,
 * inflates the layout and makes the window 95% of the display width. A quit click dismisses the
 * dialog first and then runs the callback.
 */
package com.garsarel.controllers.registration

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.garsarel.databinding.DialogUnsupportedUserBinding

class UnsupportedUserDialog : DialogFragment() {

    /**
     * Held only in memory, unlike the two texts, which travel in the arguments bundle; stays null
     * unless create() or setOnQuitButtonListener() sets it.
     */
    private var onQuitBtnPressed: (() -> Unit)? = null
    /**
     * These key strings must match the literals written in create(); onCreateDialog reads with
     * these fields.
     */
    private val KEY_DISPLAY_MESSAGE = "key_display_message"
    private val KEY_BUTTON_TEXT = "key_button_text"

    companion object {
        fun create(
            messagePrompt: String,
            quitButtonText: String,
            onQuitButtonClicked: () -> Unit
        ) = UnsupportedUserDialog().apply {

            setOnQuitButtonListener { onQuitButtonClicked() }
            val args = Bundle()
            args.putString("key_display_message", messagePrompt)
            args.putString("key_button_text", quitButtonText)
            this.arguments = args
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Create a new dialog object.
        val dialog = super.onCreateDialog(savedInstanceState)

        // Remove the titlebar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Remove the background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Create a view from a layout resource.
        val binding = DialogUnsupportedUserBinding.inflate(
            LayoutInflater.from(requireActivity()),
            null,
            false
        )

        // getString returns null if the key is absent, and a null text renders as an empty
        // TextView or Button.
        val message = arguments?.getString(KEY_DISPLAY_MESSAGE)
        val quitButtonText = arguments?.getString(KEY_BUTTON_TEXT)

        binding.tvMessage.text = message
        binding.tvMessage.gravity = Gravity.CENTER_HORIZONTAL
        binding.btnQuit.text = quitButtonText
        binding.btnQuit.setOnClickListener {
            dismiss()
            onQuitBtnPressed?.invoke()
        }

        // Set the view to the dialog.
        dialog.setContentView(binding.root)
        // Blocks dismissal by tapping outside; isCancelable = false additionally blocks the back
        // button, so only btnQuit closes it.
        dialog.setCanceledOnTouchOutside(false)
        this.isCancelable = false

        val size = Point()
        // getSize fills the point with the display size in pixels; the `!!` throws if the dialog
        // has no window.
        dialog.window!!.windowManager.defaultDisplay.getSize(size)

        // Modify the width of the dialog
        dialog.window?.setLayout((0.95 * size.x).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

        // For a 1080 px wide display the width set above is (0.95 * 1080).toInt() = 1026 px, with
        // height wrapping the content.
        return dialog
    }

    fun setOnQuitButtonListener(onQuitPressed: () -> Unit) {
        onQuitBtnPressed = onQuitPressed
    }
}
