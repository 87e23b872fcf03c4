/*
 * A dialog that fills the screen, sits at the bottom and has a transparent background; it shows a
 * message and a progress indicator and reports when it becomes visible and when it is dismissed.
 * newInstance puts the message and cancelability into the arguments Bundle, which onCreate reads
 * back. The two callbacks are set directly as fields. The window is styled in onActivityCreated,
 * the text is bound in onViewCreated, and the visible callback is deferred until after that.
 */
package com.garsarel.block

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.databinding.DialogFragmentBlockBinding

class BlockDialogFragment : DialogFragment() {

    /**
     * Invoked from onDismiss after the superclass has handled the dismissal; held only as a field,
     * unlike the message and cancelability.
     */
    var dismissCallback: (() -> Unit)? = null
    var visibleCallback: (() -> Unit)? = null
    /**
     * Overwritten in onCreate from the arguments; it becomes null if the key is absent there.
     */
    var message: String? = ""

    companion object {

        private const val BLOCK_DIALOG = "block_dialog"
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_IS_CANCELABLE = "isCancelable"

        fun newInstance(
            message: String,
            isCancelable: Boolean,
            dismissCallback: (() -> Unit)? = null,
            visibleCallback: (() -> Unit)? = null,
        ): BlockDialogFragment {

            val fragment = BlockDialogFragment()

            fragment.dismissCallback = dismissCallback
            fragment.visibleCallback = visibleCallback

            val args = Bundle()

            args.putString(EXTRA_MESSAGE, message)
            args.putBoolean(EXTRA_IS_CANCELABLE, isCancelable)

            fragment.arguments = args

            return fragment
        }

        /**
         * Shows the dialog under the fixed BLOCK_DIALOG tag; as a companion extension it is usable
         * only where companion members are in scope.
         */
        fun BlockDialogFragment.showInstance(supportFragmentManager: FragmentManager) {
            show(supportFragmentManager, BLOCK_DIALOG)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips the call when the fragment is already added, so repeated calls do not stack a
        // second copy.
        if (!isAdded) {
            try {
                super.show(manager, tag)
            } catch (e: java.lang.Exception) {
                // Fall back to a state-loss tolerant commit
                val ft: FragmentTransaction = manager.beginTransaction()
                // super.show can throw once the host's state is saved; adding with
                // commitAllowingStateLoss still shows the dialog, and the exception is reported to
                // Crashlytics.
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = requireArguments()
        // getBoolean defaults to false, so missing arguments make the dialog non-cancelable.
        isCancelable = intent.getBoolean(EXTRA_IS_CANCELABLE)
        message = intent.getString(EXTRA_MESSAGE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // Removing the dim and using a transparent background means only the inflated layout is
        // visible, stretched to the full window and gravitated to the bottom.
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    var binding: DialogFragmentBlockBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentBlockBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call leaves the text unset if the binding is null.
        binding?.tvBottomText?.text = message

        // Posting delays the visible callback until the view's message queue runs, after this
        // layout pass has been scheduled.
        view.post {
            visibleCallback?.invoke()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    fun showProgressBar() {
        // Does nothing before onCreateView has created the binding.
        binding?.gbpBlockDialog?.start()
    }

    fun hideProgressBar() {
        binding?.gbpBlockDialog?.stop()
    }
}
