/*
 * Shows a configurable bottom-sheet prompt built on BaseBottomSheetDialog. The chained setters
 * only store text, resource IDs, fonts and callbacks in fields, and onViewCreated reads those
 * fields once to fill and show or hide each section of the layout. Configuration must therefore be
 * done before the view is created, because later setter calls are never applied to views that
 * already exist. Dismissal, the optional countdown and the badge animation all pass through the
 * base-class hooks overridden here. The companion object holds ready-made setups, including a
 * subscription lock prompt.
 */
package com.garsarel.controllers.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.garsarel.R
import com.garsarel.controllers.chat.bundle.ChatBundleFragment
import com.garsarel.controllers.customViews.DialogBackgroundView
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import com.garsarel.controllers.registration.UnsupportedUserDialog
import com.garsarel.data.api.response.BuyBundleData
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.BottomSheetPracticeDialogBinding
import com.garsarel.util.AppAnalytics
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.childFragmentTransaction
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.setClickListener
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.KonfettiView
import org.jetbrains.anko.bundleOf

/**
 * Each nullable field means "section not requested". Null callbacks hide their layouts in
 * onViewCreated, and null resource IDs fall back to the plain string fields or to placeholder
 * text.
 */
class PracticeDialog : BaseBottomSheetDialog() {

    private var title: String? = null
    private var videoTitle: String? = null
    private var message: String? = null
    private var titleResId: Int? = null
    private var messageResID: Int? = null
    private var imageResId: Int? = null
    private var imageUrl: String? = null

    /**
     * When true, a tap on dialogRoot dismisses the sheet. Set it with cancel().
     */
    private var toCancel = true

    private var positiveTextResId: Int? = null
    private var negativeTextResId: Int? = null

    private var positiveBtnCallback: (() -> Unit)? = null
    private var negativeBtnCallback: (() -> Unit)? = null

    private var cameraCallback: (() -> Unit)? = null
    private var bundleCallback: ((BuyBundleData) -> Unit)? = null
    private var galleryCallback: (() -> Unit)? = null
    private var callToSubscribeCallback: (() -> Unit)? = null
    private var subscribeOnlineCallback: (() -> Unit)? = null

    private var prepareCallToSubscribeCallback: ((CallSubscribeData) -> Unit)? = null

    private var dismissCallback: (() -> Unit)? = null

    private var ratingTitle: Int? = null
    private var ratingMessage: Int? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Read only when no negative button text is set and a timer exists. setTime then shows this
     * value before the timer starts.
     */
    private var timeUntilFinished: Long = 0

    private var dialogTitleFontResId: Typeface? = null
    private var dialogMessageFontResId: Typeface? = null

    /**
     * When true, onDismiss still cancels the timer but skips dismissCallback. This lets callers
     * close the sheet without running their dismiss handler.
     */
    var preventDismissCallback = false

    private var countDownTimeMillis: Long = 0

    var binding: BottomSheetPracticeDialogBinding? = null

    private var negativeBackgroundResId: Int? = null
    private var positiveBackgroundResId: Int? = null
    var showPositiveButton = true

    /**
     * A value of 0 means "no theme colour". The timer text then uses R.style.textStyle1 instead.
     */
    private var themeColor: Int = 0

    /**
     * Cancels the countdown before running callbacks, so a running timer cannot keep ticking after
     * the sheet is gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.cancel()
        if (preventDismissCallback.not()) {
            dismissCallback?.let { it() }
        }
    }

    /**
     * toSeconds truncates, so 2500 ms is shown as 2 seconds, and the same value picks the plural
     * form. Any exception, for example from resources when the fragment is detached, is swallowed
     * and the timer text stays unchanged.
     */
    private fun setTime(timeToSetInMillisecond: Long) {
        val secondToSet = TimeUnit.MILLISECONDS.toSeconds(timeToSetInMillisecond)
        try {
            binding?.tvTimer?.text =
                resources.getQuantityString(R.plurals.seconds, secondToSet.toInt(), secondToSet)
        } catch (e: Exception) {
        }
    }

    /**
     * Does nothing when countDownTimer is null.
     */
    fun startTimer() {
        countDownTimer?.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPracticeDialogBinding.inflate(inflater, container, false)
        // The getXView overrides below rely on this binding through !!, so they throw if called
        // before this method runs.
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so the positive button gets R.string.next unless
        // setPositiveButton has already stored another text.
        if (positiveTextResId == null) {
            positiveTextResId = R.string.next
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            dialogRoot.setOnClickListener {
                if (toCancel) {
                    dismiss()
                }
            }
            // A string resource takes priority over a plain title. Only the resource path forces
            // the view visible, and without either value the placeholder "title" is shown.
            tvTitle.text = when {
                titleResId != null -> {
                    tvTitle.visibility = View.VISIBLE
                    resources.getString(titleResId!!)
                }
                else -> title ?: "title"
            }
            // also returns the same string, so the text is set and the view is made visible only
            // when a video title exists. Otherwise the text is cleared to null.
            videoTitle.text = this@PracticeDialog.videoTitle?.also {
                videoTitle.visibility = View.VISIBLE
            }

            // The order of preference is resource ID, then plain message, then the placeholder
            // "message". Both real sources make the view visible.
            tvMessage.text = when {
                messageResID != null -> {
                    tvMessage.visibility = View.VISIBLE
                    resources.getString(messageResID!!)
                }
                message != null -> {
                    tvMessage.visibility = View.VISIBLE
                    message
                }
                else -> "message"
            }

            // Both rating labels fall back to placeholders. The whole rating layout is shown only
            // when ratingTitle is set (see below).
            layoutRateTutor.ratingTitleTxt.text = ratingTitle?.let { resources.getString(it) } ?: "Rating Title"
            layoutRateTutor.ratingMessageTxt.text = ratingMessage?.let { resources.getString(it) } ?: "Rating Message"

            // INVISIBLE rather than GONE keeps the image's space in the layout when no image
            // resource is set.
            when {
                imageResId != null -> {
                    ivImage.setImageResource(imageResId!!)
                    ivImage.visibility = View.VISIBLE
                }
                else -> ivImage.visibility = View.INVISIBLE
            }

            // A custom font also fixes the size: 20sp for the title and 14sp for the message.
            dialogTitleFontResId?.let {
                tvTitle.typeface = it
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
            dialogMessageFontResId?.let {
                tvMessage.typeface = it
                tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            positiveTextResId?.let {
                btPositive.setText(it)
            }

            // positiveBackgroundResId is applied as a text appearance style here, with
            // R.style.buttonStyle1 when none is set.
            btPositive.setTextAppearance(context, positiveBackgroundResId ?: R.style.buttonStyle1)

            // Disabling before the callback stops repeated taps from running it twice. Nothing in
            // this class enables the button again.
            btPositive.setClickListener {
                btPositive.isEnabled = false
                positiveBtnCallback?.invoke()
            }

            // The sheet dismisses before the camera callback runs, so onDismiss and its
            // dismissCallback happen first. The gallery button follows the same order.
            layoutPickCamera.btCamera.setClickListener {
                dismiss()
                cameraCallback?.invoke()
            }

            // With a bundle callback, a ChatBundleFragment is added into R.id.chat_bundle, and
            // each BuyBundleData it reports is passed straight to that callback.
            bundleCallback?.let {
                chatBundle.visibility = View.VISIBLE
                childFragmentTransaction(
                    ChatBundleFragment { bundleData ->
                        it.invoke(bundleData)
                    },
                    FragmentTransactionType.ADD,
                    R.id.chat_bundle,
                    false,
                    0,
                    0,
                    0,
                    0
                )
            } ?: run {
                chatBundle.visibility = View.GONE
            }

            layoutPickCamera.btGallery.setClickListener {
                dismiss()
                galleryCallback?.invoke()
            }

            layoutRateTutor.root.visibility = if (ratingTitle != null) View.VISIBLE else View.GONE
            layoutSubscribe.root.visibility = if (subscribeOnlineCallback != null) View.VISIBLE else View.GONE
            layoutPickCamera.root.visibility = if (cameraCallback != null) View.VISIBLE else View.GONE

            // The positive button is hidden whenever the camera picker or the online subscribe
            // option is present, or when showPositiveButton is false.
            btPositive.visibility =
                when {
                    showPositiveButton && cameraCallback == null && subscribeOnlineCallback == null -> View.VISIBLE
                    else -> View.GONE
                }

            // Hands the subscribe views to the caller so it can change their text, icon or layout
            // before the sheet is seen.
            prepareCallToSubscribeCallback?.invoke(
                CallSubscribeData(layoutSubscribe.subscribeTxt, layoutSubscribe.subscribeImg, layoutSubscribe.subscribeOnlineLayout)
            )
            layoutSubscribe.callToSubscribeLayout.setOnClickListener {
                this@PracticeDialog.dismiss()
                callToSubscribeCallback?.invoke()
            }
            layoutSubscribe.subscribeOnlineLayout.setOnClickListener {
                this@PracticeDialog.dismiss()
                subscribeOnlineCallback?.invoke()
            }

            // The negative button does not dismiss the sheet by itself; its callback must do that.
            // Without negative text, the button slot is given to the countdown when a timer
            // exists.
            negativeTextResId?.apply {
                btNegative.setText(this)
                negativeBackgroundResId?.let {
                    btNegative.setBackgroundResource(it)
                }
                btNegative.setClickListener {
                    negativeBtnCallback?.invoke()
                }
            } ?: run {
                if (countDownTimer != null) {
                    tvTimer.visibility = View.VISIBLE
                    if (themeColor != 0) {
                        tvTimer.setTextColor(themeColor)
                    } else {
                        tvTimer.setTextAppearance(context, R.style.textStyle1)
                    }
                    // INVISIBLE keeps the button's space so the timer layout does not shift. With
                    // no timer the button is removed completely.
                    btNegative.visibility = View.INVISIBLE
                    setTime(timeUntilFinished)
                } else {
                    btNegative.visibility = View.GONE
                }
            }

            btnShareBadge.setClickListener {
                // requireContext() is only reached after the context null check, so it cannot
                // throw here.
                context?.let {
                    ShareDialog.showInstance(requireContext(), spHelper, appAnalytics)
                }
            }
        }
    }

    /**
     * Setters return this so calls can be chained. Each one overwrites the previous value.
     */
    fun setImage(resId: Int, url: String): PracticeDialog {
        this.imageResId = resId
        this.imageUrl = url
        return this
    }

    fun setTitle(title: String): PracticeDialog {
        this.title = title
        return this
    }

    fun setVideoTitle(title: String): PracticeDialog {
        this.videoTitle = title
        return this
    }

    /**
     * Takes priority over setTitle(String) in onViewCreated, whatever the call order.
     */
    fun setTitle(stringResId: Int): PracticeDialog {
        this.titleResId = stringResId
        return this
    }

    fun setMessage(message: String): PracticeDialog {
        this.message = message
        return this
    }

    fun setMessage(stringResId: Int): PracticeDialog {
        this.messageResID = stringResId
        return this
    }

    /**
     * The font is loaded immediately from the given context, and the Typeface itself is stored
     * despite the field name.
     */
    fun setTitleFont(fontResId: Int, appContext: Context): PracticeDialog {
        this.dialogTitleFontResId = ResourcesCompat.getFont(appContext, fontResId)
        return this
    }

    fun setMessageFont(fontResId: Int, appContext: Context): PracticeDialog {
        this.dialogMessageFontResId = ResourcesCompat.getFont(appContext, fontResId)
        return this
    }

    /**
     * backgroundResId ends up as the button's text appearance style (see onViewCreated). Calling
     * this replaces any earlier callback, including the one set by newInstance(subjectThemeKey).
     */
    fun setPositiveButton(stringResId: Int, backgroundResId: Int, callback: () -> Unit): PracticeDialog {
        positiveTextResId = stringResId
        positiveBackgroundResId = backgroundResId
        this.positiveBtnCallback = callback
        return this
    }

    /**
     * A null backgroundResId leaves the layout's default background on the negative button.
     */
    fun setNegativeButton(stringResId: Int, backgroundResId: Int? = null, callback: (() -> Unit)): PracticeDialog {
        negativeTextResId = stringResId
        negativeBackgroundResId = backgroundResId
        this.negativeBtnCallback = callback
        return this
    }

    fun cancel(toCancel: Boolean): PracticeDialog {
        this.toCancel = toCancel
        return this
    }

    /**
     * Setting these makes the subscribe layout visible and hides the positive button, because
     * subscribeOnlineCallback becomes non-null.
     */
    fun subscribe(
        callToSubscribeCallback: () -> Unit, subscribeOnlineCallback: () -> Unit,
        prepareCallToSubscribeCallback: (CallSubscribeData) -> Unit
    ): PracticeDialog {
        this.callToSubscribeCallback = callToSubscribeCallback
        this.prepareCallToSubscribeCallback = prepareCallToSubscribeCallback
        this.subscribeOnlineCallback = subscribeOnlineCallback
        return this
    }

    fun setDismiss(dismissCallback: (() -> Unit)): PracticeDialog {
        this.dismissCallback = dismissCallback
        return this
    }

    /**
     * Called by the base class after its animation. The timer is shown and started only while the
     * fragment is attached and visible and a timer exists, counting down from countDownTimeMillis.
     */
    override fun animationEnded() {
        if (isAdded && isVisible && countDownTimer != null) {
            binding?.tvTimer?.visibility = View.VISIBLE
            setTime(countDownTimeMillis)
            startTimer()
        }
    }

    /**
     * These overrides give the base class the views it animates. Each one requires the binding
     * created in onCreateView.
     */
    override fun getBackgroundColorView(view: View): View = binding!!.vBackgroundColor

    override fun getVioletBackgroundView(view: View): View = binding!!.vBackgroundViolet

    override fun getOrangeBackgroundView(view: View): View = binding!!.vBackgroundOrange

    override fun getMainView(view: View): View = binding!!.clMain

    override fun getDialogBackgroundView(view: View): DialogBackgroundView = binding!!.dbvBackgroundView

    override fun getImageBadgeView(view: View): ImageView = binding!!.ivBadge

    override fun getImageBadgeBackView(view: View): ImageView? = binding!!.ivBadgeBack

    override fun getKonfettiView(view: View): KonfettiView = binding!!.kvKonfetti

    override fun getSubjectBackgroundImageView(view: View): ImageView = binding!!.ivSubjectBackground

    override fun getCongratulationsView(view: View): View = binding!!.clCongratulations

    /**
     * Holds the subscribe views passed to prepareCallToSubscribeCallback so the caller can change
     * them directly.
     */
    data class CallSubscribeData(
        val callText: TextView,
        val callIcon: ImageView,
        val layout: ConstraintLayout
    )

    companion object {

        /**
         * The default positive action starts the badge animation instead of dismissing. That
         * animation ends in animationEnded, which may start the timer.
         */
        fun newInstance(
            subjectThemeKey: String,
            positiveButtonText: Int = R.string.next,
            buttonBackground: Int = R.style.buttonStyle3
        ): PracticeDialog {
            val practiceDialog = PracticeDialog()
            practiceDialog.setSubjectThemeKey(subjectThemeKey)
            practiceDialog.setPositiveButton(positiveButtonText, buttonBackground) {
                practiceDialog.startBadgeLayoutAnimation()
            }
            return practiceDialog
        }

        fun newInstance(): PracticeDialog {
            return PracticeDialog()
        }

        /**
         * Builds a locked-content prompt. Its positive button replaces the badge-animation action
         * set by newInstance(subjectThemeKey).
         */
        fun getLockInstance(
            activity: FragmentActivity,
            subjectThemeKey: String,
            spHelper: SPHelper,
            messagePrompt: String? = null,
            titlePrompt: String? = null,
            appAnalytics: AppAnalytics? = null
        ): PracticeDialog {
            val dialog = PracticeDialog.newInstance(subjectThemeKey)
            // Users in a supported country get an analytics event and WhySubscribeActivity. Others
            // get UnsupportedUserDialog, whose action clears the back stack and opens
            // DashboardActivity. The prompt is dismissed in both cases.
            val positiveBtnClickListener: () -> Unit = {
                if (spHelper.isCountrySupported()) {
                    appAnalytics?.logEventAll(
                        "ul_subscription_started", bundleOf("buy_learning_plan_button" to "buy_learning_plan_button", "entry_point" to "subscription_exhausted_button")
                    )
                    activity.startActivity(Intent(activity, WhySubscribeActivity::class.java))
                } else {
                    UnsupportedUserDialog.create(
                        activity.getString(R.string.unsupported_country_prompt),
                        activity.getString(R.string.back_to_learning)
                    ) {
                        activity.clearBackStackAndStartActivity(DashboardActivity::class.java)
                    }.show(activity.supportFragmentManager, "UnsupportedUserDialog")
                }

                dialog.dismiss()
            }
            // The caller's title and message override the default subscribe strings, and the
            // negative button only closes the prompt.
            dialog
                .setImage(R.drawable.ic_lock, "")
                .setTitle(titlePrompt ?: activity.getString(R.string.subscribe_now_title))
                .setMessage(messagePrompt ?: activity.getString(R.string.subscribe_now_message))
                .setPositiveButton(R.string.subscribe_now_positive_button, R.style.buttonStyle2) {
                    positiveBtnClickListener.invoke()
                }
                .setNegativeButton(R.string.cancel, null) {
                    dialog.dismiss()
                }
            return dialog
        }
    }
}
