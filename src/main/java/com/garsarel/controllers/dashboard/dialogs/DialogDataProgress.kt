/*
 * Shows a modal progress dialog: a centered, full-width window on a transparent background, with a
 * title, an optional message and an image that spins without end. Title and message are held as
 * string resource IDs, turned into text in onCreate and bound into the inflated layout there.
 * setMessage and removeMessage also update the live view once a binding exists. Callers build the
 * dialog through getProgressDialog and then show and dismiss it; setting locked stops dismiss from
 * closing it.
 */
package com.garsarel.controllers.dashboard.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.garsarel.databinding.DialogDataProgressBinding
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly

class DialogDataProgress constructor(context: Context) : BaseDialog(context) {
    private var title: String? = null
    private var titleResId: Int? = null
    private var message: String? = null
    private var msgResId: Int? = null
    /**
     * While true, dismiss does nothing and the spinner keeps running, so the dialog stays open
     * until locked is cleared and dismiss is called again.
     */
    var locked = false
    /**
     * Null until onCreate runs, so the setters and show use safe calls and touch views only after
     * inflation.
     */
    var binding: DialogDataProgressBinding? = null

    /**
     * Turns the image one full circle per second around its own center, at a steady linear speed.
     */
    private val rotateAnimation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun setTitleMain(resId: Int) = apply {
        this.titleResId = resId
    }

    fun setMessage(resId: Int) = apply {
        this.msgResId = resId
        if (msgResId != null) {
            // Resolved right away so the text is ready whether or not the view exists yet.
            message = context.getString(msgResId!!)
        }
        if (message != null) {
            binding?.tvMessage?.showInstantly()
            binding?.tvMessage?.text = message
        } else {
            binding?.tvMessage?.hideInstantly()
        }
    }

    fun removeMessage() = apply {
        // Clearing the ID as well stops onCreate from restoring the message when the dialog is
        // created later.
        message = null
        msgResId = null
        binding?.tvMessage?.hideInstantly()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (titleResId != null) {
            title = context.getString(titleResId!!)
        }
        if (msgResId != null) {
            message = context.getString(msgResId!!)
        }
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogDataProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = title
        if (message != null) {
            binding.tvMessage.text = message
        } else {
            binding.tvMessage.hideInstantly()
        }

        binding.ivProgressBar.clearAnimation()
        binding.ivProgressBar.startAnimation(rotateAnimation)
        this.binding = binding
    }

    override fun show() {
        // Restarts the spin when the dialog is shown again after dismiss cleared it. On the first
        // show the binding is still null, and onCreate starts the animation instead.
        binding?.ivProgressBar?.startAnimation(rotateAnimation)
        super.show()
    }

    override fun dismiss() {
        if (!locked) {
            binding?.ivProgressBar?.clearAnimation()
            super.dismiss()
        }
    }

    companion object {
        private fun newInstance(context: Context) = DialogDataProgress(context)

        /**
         * When message is null, no message resource is set and onCreate hides the message view.
         */
        fun getProgressDialog(context: Context, title: Int, message: Int? = null): DialogDataProgress {
            val dialogProgress = newInstance(context)
            dialogProgress.setTitleMain(title)
            message?.let {
                dialogProgress.setMessage(message)
            }
            return dialogProgress
        }
    }
}
