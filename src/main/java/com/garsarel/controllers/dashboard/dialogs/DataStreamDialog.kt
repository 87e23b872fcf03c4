/*
 * Builds a reusable centred prompt whose title, message, icon, up to two action buttons, quit
 * label and an optional three-step instruction list are set through chained setters that each
 * return the same dialog. `onCreate` turns the stored resource ids into text, sizes the window,
 * inflates the binding and calls `setView`, which pushes all stored state into the views. `show`
 * calls `setView` again, so a dialog that is shown a second time picks up changes to the state
 * that `setView` reads. Button taps hand the dialog to caller callbacks, and the quit label also
 * clears the no-internet notice and flags `DashboardActivity`. The companion functions build two
 * preset layouts.
 */
package com.garsarel.controllers.dashboard.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.data.api.response.Grade
import com.garsarel.data.db.Instruction
import com.garsarel.databinding.DialogDataOptionsBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.InstructionAdapter
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly
import javax.inject.Inject

class DataStreamDialog(context: Context) : BaseDialog(context) {
    var isFromGradeChange: Boolean = false
    var binding: DialogDataOptionsBinding? = null
    var grade: Grade? = null
    var hideQuitTv = false
    /**
     * Holds the resolved message text; `setView` hides the message view when this is null.
     */
    private var message: String? = null
    private var title: String? = null
    private var firstBtnCallback: ((DataStreamDialog) -> Unit)? = null
    private var secondBtnCallback: ((DataStreamDialog) -> Unit)? = null
    private var quitCallback: ((DataStreamDialog) -> Unit)? = null
    /**
     * When this stays null the first button is hidden, whatever background or callback was given.
     */
    private var btnOneTextResId: Int? = null
    private var btnOneBackgroundResId: Int? = null
    private var btnTwoTextResId: Int? = null
    private var btnTwoBackgroundResId: Int? = null
    private var quitResId: Int? = null
    private var msgResId: Int? = null
    private var titleResId: Int? = null
    private var quitText: String? = null
    /**
     * When true, `setView` shows the instruction list instead of hiding it.
     */
    private var setInstruction = false
    private var iconId: Int? = null
    var sdCardUniqueId: String? = null
    var usbUniqueId: String? = null

    @Inject
    lateinit var imageLoader: ImageLoader
    private var instructionAdapter: InstructionAdapter? = null

    /**
     * `requestWindowFeature` must run before `setContentView`, which happens later in `onCreate`,
     * so it is called here.
     */
    init {
        GarsaRelApp.mainComponent.inject(this)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun setTitleMain(resId: Int): DataStreamDialog {
        titleResId = resId
        return this
    }

    fun setMessage(resId: Int): DataStreamDialog {
        msgResId = resId
        return this
    }

    fun setMessage(message: String?): DataStreamDialog {
        this.message = message
        return this
    }

    fun setFirstButton(
            textResId: Int?,
            backgroundResId: Int,
            callback: ((DataStreamDialog) -> Unit)?,
    ): DataStreamDialog {
        btnOneTextResId = textResId
        btnOneBackgroundResId = backgroundResId
        firstBtnCallback = callback
        return this
    }

    fun setSecondButton(
            textResId: Int,
            backgroundResId: Int,
            callback: ((DataStreamDialog) -> Unit)?,
    ): DataStreamDialog {
        btnTwoTextResId = textResId
        btnTwoBackgroundResId = backgroundResId
        secondBtnCallback = callback
        return this
    }

    fun setQuitButton(
            textResId: Int,
            quitCallback: ((DataStreamDialog) -> Unit)?,
    ): DataStreamDialog {
        quitResId = textResId
        this.quitCallback = quitCallback
        return this
    }

    /**
     * A null argument counts as false, so the quit label stays visible.
     */
    fun hideQuitButton(hide: Boolean? = false): DataStreamDialog {
        hideQuitTv = hide ?: false
        return this
    }

    fun setSelectedGrade(grade: Grade?): DataStreamDialog {
        this.grade = grade
        return this
    }

    fun setIsFromGradeChange(isChange: Boolean): DataStreamDialog {
        this.isFromGradeChange = isChange
        return this
    }

    fun setIcon(icon: Int): DataStreamDialog {
        this.iconId = icon
        return this
    }

    fun setInstruction(): DataStreamDialog {
        this.setInstruction = true
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resource ids are turned into text here, and `onCreate` runs only once per dialog, so
        // calling `setTitleMain` or `setMessage(Int)` after the first show does not change the
        // text. A message resource id also replaces any text given through `setMessage(String)`.
        titleResId?.let {
            title = context.getString(it)
        }
        msgResId?.let {
            message = context.getString(it)
        }
        // Without a custom quit resource, the label falls back to `R.string.quit`.
        if (quitResId != null) {
            quitResId?.let {
                quitText = context.getString(it)
            }
        } else {
            quitText = context.getString(R.string.quit)
        }

        val displayMetrics = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        window?.setGravity(Gravity.CENTER)
        // The window wraps its content, and the transparent background lets the layout's own
        // background show.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = DialogDataOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Until this assignment the binding is null, so `setView`, `showNoInternet` and
        // `hideNoInternet` do nothing before the dialog is created.
        this.binding = binding
        setView()
    }

    /**
     * On the first `show`, this runs while the binding is still null and does nothing;
     * `super.show()` then calls `onCreate`, which calls this again with the views ready. On later
     * shows it refreshes the views directly.
     */
    fun setView() {
        binding?.tvTitle?.setText(title)
        if (message != null) {
            binding?.tvMessage?.text = message
        } else {
            binding?.tvMessage?.visibility = View.GONE
        }
        binding?.tvQuit?.text = quitText

        if (setInstruction) {
            binding?.rvInsertInstruction?.visibility = View.VISIBLE
            // The second step puts the grade's `display_name` into its string, or `name` when
            // `display_name` is null; if no grade was set, null is passed to the format.
            val instructionList = listOf(
                    Instruction(
                            R.drawable.ic_insert_dongle_step_1, context.getString(R.string.dongle_step_1)
                    ),
                    Instruction(
                            R.drawable.ic_insert_dongle_step_2,
                            context.getString(R.string.dongle_step_2, grade?.display_name ?: grade?.name)
                    ),
                    Instruction(
                            R.drawable.ic_insert_dongle_step_3, context.getString(R.string.dongle_step_3)
                    )
            )
            instructionAdapter = InstructionAdapter(instructionList)
            binding?.rvInsertInstruction?.adapter = instructionAdapter

        } else {
            binding?.rvInsertInstruction?.visibility = View.GONE
        }

        // Falls back to the default data-option icon when `setIcon` was never called.
        binding?.ivDataDialogIcon?.setImageResource(iconId ?: R.drawable.ic_dialog_data_option)
        if (hideQuitTv) {
            binding?.tvQuit?.visibility = View.GONE
        } else {
            binding?.tvQuit?.visibility = View.VISIBLE
        }

        // For example, `getInsertCardDialog` with `firstBtnText = null` takes the else branch and
        // hides the first button.
        if (btnOneTextResId != null) {
            btnOneTextResId?.let { binding?.btnFirst?.setText(it) }
            btnOneBackgroundResId?.let { binding?.btnFirst?.setBackgroundResource(it) }
            binding?.btnFirst?.visibility = View.VISIBLE
        } else {
            binding?.btnFirst?.visibility = View.GONE
        }

        if (btnTwoTextResId != null) {
            btnTwoTextResId?.let { binding?.btnSecond?.setText(it) }
            btnTwoBackgroundResId?.let { binding?.btnSecond?.setBackgroundResource(it) }
            binding?.btnSecond?.visibility = View.VISIBLE
        } else {
            binding?.btnSecond?.visibility = View.GONE
        }

        // Listeners are set again on every `setView` call. The buttons never dismiss the dialog
        // themselves; the callbacks get the dialog and decide whether to do so.
        binding?.btnFirst?.setClickListener {
            firstBtnCallback?.invoke(this@DataStreamDialog)
        }
        binding?.btnSecond?.setClickListener {
            secondBtnCallback?.invoke(this@DataStreamDialog)
        }
        // The quit label hides the no-internet notice and, when the host is a `DashboardActivity`,
        // sets its `canShowUsbAttachDialog` to true. The dialog closes itself only when no quit
        // callback was given; otherwise the callback must dismiss it.
        binding?.tvQuit?.setClickListener {
            hideNoInternet()
            (context as? DashboardActivity)?.canShowUsbAttachDialog = true
            if (quitCallback == null) {
                dismiss()
            } else {
                quitCallback?.invoke(this@DataStreamDialog)
            }
        }
    }

    /**
     * Stores both ids for callers to read back from the dialog; `setView` does not use them.
     */
    fun setUniqueIds(sdCardUniqueId: String, usbUniqueId: String): DataStreamDialog {
        this.sdCardUniqueId = sdCardUniqueId
        this.usbUniqueId = usbUniqueId
        return this
    }

    fun showNoInternet() {
        binding?.tvNoInternet?.showInstantly()
    }

    fun hideNoInternet() {
        // `INVISIBLE` keeps the notice's space in the layout, so the dialog does not change size
        // when the notice is toggled.
        binding?.tvNoInternet?.visibility = View.INVISIBLE
    }

    override fun show() {
        setView()
        super.show()
    }

    companion object {
        /**
         * Preset with two buttons that share the same background; the quit label keeps its default
         * text unless changed later.
         */
        fun getStreamDataOptionDialog(
                context: Context,
                title: Int,
                message: Int,
                dataCallback: (DataStreamDialog) -> Unit,
                dongleCallback: (DataStreamDialog) -> Unit,
                firstButtonText: Int = R.string.stream_with_data,
                secondButtonText: Int = R.string.stream_from_dongle
        ): DataStreamDialog {
            return DataStreamDialog(context).setTitleMain(title).setMessage(message).setFirstButton(
                            firstButtonText, R.drawable.btn_data_dialog_next, dataCallback
                    ).setSecondButton(secondButtonText, R.drawable.btn_data_dialog_next, dongleCallback)
        }

        /**
         * Preset with a resource-id message, an optional first button that is hidden when
         * `firstBtnText` is null, no second button, and a quit label of `try_something_else`.
         */
        fun getInsertCardDialog(
                context: Context,
                @StringRes title: Int,
                @StringRes message: Int,
                @StringRes firstBtnText: Int? = null,
                btnOneCallback: ((DataStreamDialog) -> Unit)? = null,
                quitCallback: ((DataStreamDialog) -> Unit)? = null,
        ): DataStreamDialog {
            return DataStreamDialog(context).setTitleMain(title).setMessage(message)
                    .setFirstButton(
                            firstBtnText,
                            R.drawable.btn_insert_sd_dialog,
                            btnOneCallback
                    )
                    .setQuitButton(R.string.try_something_else, quitCallback)
        }

        /**
         * Same preset with a plain-string message; a null message leaves `msgResId` unset, so the
         * message view is hidden.
         */
        fun getInsertCardDialog(
                context: Context,
                @StringRes title: Int,
                message: String? = null,
                @StringRes firstBtnText: Int? = null,
                btnOneCallback: ((DataStreamDialog) -> Unit)? = null,
                quitCallback: ((DataStreamDialog) -> Unit)? = null,
        ): DataStreamDialog {
            return DataStreamDialog(context).setTitleMain(title).setMessage(message)
                    .setFirstButton(
                            firstBtnText,
                            R.drawable.btn_insert_sd_dialog,
                            btnOneCallback
                    )
                    .setQuitButton(R.string.try_something_else, quitCallback)
        }
    }
}
