/*
 * A bottom-sheet dialog whose content is set by chained setters and stored in fields before it is
 * shown, then applied once to the inflated layout in onViewCreated. That method decides which
 * sections appear: the positive button, the camera/gallery picker, the subscribe options, the
 * rating block, a chat bundle fragment, and either a negative button or a countdown label. The
 * companion factories build preset variants such as badge, lock, registration and Wi-Fi prompts. A
 * countdown is created by setCountdownTimer, started from animationEnded once the appearance
 * animation ends, and cancelled in onDismiss, which also runs the dismiss callback unless
 * preventDismissCallback is set.
 */
package com.garsarel.controllers.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garsarel.R
import com.garsarel.controllers.chat.bundle.ChatBundleFragment
import com.garsarel.controllers.customViews.DialogBackgroundView
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import com.garsarel.controllers.registration.UnsupportedUserDialog
import com.garsarel.controllers.videoDownload.DownloadedLessonsActivity
import com.garsarel.data.api.response.BuyBundleData
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiBadge
import com.garsarel.databinding.BottomSheetGenericDialogBinding
import com.garsarel.util.AppAnalytics
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.childFragmentTransaction
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.setClickListener
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.KonfettiView
import org.jetbrains.anko.bundleOf

class GenericDialog : BaseBottomSheetDialog() {

    /**
     * Null until onCreateView inflates the layout; the overridden view getters at the end use
     * binding!! and throw if called before then.
     */
    internal var binding: BottomSheetGenericDialogBinding? = null
    fun getBinding(): BottomSheetGenericDialogBinding? = binding
    fun setBinding(binding: BottomSheetGenericDialogBinding?) { this.binding = binding }

    private var imageResId: Int? = null
    private var titleResId: Int? = null
    private var messageResID: Int? = null
    /**
     * Holds an already loaded Typeface, not a resource id; the same applies to
     * dialogMessageFontResId.
     */
    private var dialogTitleFontResId: Typeface? = null
    private var dialogMessageFontResId: Typeface? = null
    private var positiveTextResId: Int? = null
    private var negativeTextResId: Int? = null
    /**
     * When false, the positive button stays hidden; it is also hidden whenever a camera or
     * subscribe-online callback is set.
     */
    var showPositiveButton: Boolean = true
    private var positiveBackgroundResId: Int? = null
    private var negativeBackgroundResId: Int? = null
    private var title: String? = null
    internal var message: String? = null
    private var videoTitle: String? = null
    /**
     * Invoked on each enabled positive click; the click handler does not dismiss the dialog, so
     * the callback must do that itself if needed.
     */
    internal var positiveBtnCallback: (() -> Unit)? = null
    private var negativeBtnCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null
    private var cameraCallback: (() -> Unit)? = null
    private var galleryCallback: (() -> Unit)? = null
    private var bundleCallback: ((BuyBundleData) -> Unit)? = null
    /**
     * Created by setCountdownTimer but only started by startTimer, normally from animationEnded.
     */
    internal var countDownTimer: CountDownTimer? = null
    private var countDownTimeMillis: Long = 0
    /**
     * Remaining milliseconds from the latest tick; it stays 0 until the first tick.
     */
    internal var timeUntilFinished: Long = 0
    internal var countDownTimerCallback: (() -> Unit)? = null
    private var prepareCallToSubscribeCallback: ((CallSubscribeData) -> Unit)? = null
    private var subscribeOnlineCallback: (() -> Unit)? = null
    private var callToSubscribeCallback: (() -> Unit)? = null
    private var ratingTitle: Int? = null
    private var ratingMessage: Int? = null
    /**
     * 0 means no colour was set, and the timer label then falls back to textStyle1.
     */
    private var themeColor: Int = 0
    var preventDismissCallback: Boolean = false
    /**
     * When true, a tap on dialogRoot dismisses the dialog.
     */
    private var toCancel: Boolean = true

    companion object {

        private const val SHOW_BADGE = "show_badge"

        fun newInstance() = GenericDialog()

        /**
         * The default positive action only calls startBadgeLayoutAnimation; the factories below
         * replace it with their own action.
         */
        fun newInstance(
                subjectThemeKey: String, positiveButtonText: Int = R.string.next,
                buttonBackground: Int = R.style.buttonStyle3
        ) = GenericDialog().apply {
            setSubjectThemeKey(subjectThemeKey)
            setPositiveButton(positiveButtonText, buttonBackground) {
                startBadgeLayoutAnimation()
            }
        }

        /**
         * Replaces the title, message and positive button with onboarding strings, keeping the
         * badge-animation action.
         */
        private fun getDummyInstance(subjectThemeKey: String) = newInstance(subjectThemeKey).apply {
            setTitle(R.string.on_boarding_fragment_first_main)
                    .setMessage(R.string.on_boarding_fragment_third_sub)
                    .setPositiveButton(R.string.next, R.style.buttonStyle2) {
                        startBadgeLayoutAnimation()
                    }
        }

        /**
         * Wires the dismiss and target-loaded callbacks, the badge list and the animation flag,
         * then shows the dialog under the SHOW_BADGE tag.
         */
        fun showBadgeInstance(
                context: Context,
                showAppearanceAnimation: Boolean,
                subjectThemeKey: String,
                list: List<UiBadge>,
                targetLoadedCallback: () -> Unit,
                dismissCallback: () -> Unit,
                supportFragmentManager: FragmentManager
        ) {
            getDummyInstance(subjectThemeKey)
                    .setDismiss(dismissCallback).apply {
                        setTargetLoaded(targetLoadedCallback)
                        setBadges(context, list)
                        shouldShowAppearanceAnimation(showAppearanceAnimation)
                        show(supportFragmentManager, SHOW_BADGE)
                    }
        }

        /**
         * The title and message fall back to the subscribe-now strings when no prompt is given. On
         * a positive tap, a supported country logs the analytics event and opens
         * WhySubscribeActivity; otherwise UnsupportedUserDialog is shown, and its action clears
         * the back stack and opens the dashboard. Both paths then dismiss this dialog.
         */
        fun getLockInstance(activity: FragmentActivity, subjectThemeKey: String, spHelper: SPHelper, messagePrompt: String? = null, titlePrompt: String? = null, appAnalytics: AppAnalytics? = null) =
                newInstance(subjectThemeKey).apply {
                    setImage(R.drawable.ic_lock)
                            .setTitle(titlePrompt ?: activity.getString(R.string.subscribe_now_title))
                            .setMessage(messagePrompt ?: activity.getString(R.string.subscribe_now_message))
                            .setPositiveButton(R.string.subscribe_now_positive_button, R.style.buttonStyle2) {
                                if (spHelper.isCountrySupported()) {
                                    appAnalytics?.logEventAll("ul_subscription_started", bundleOf(
                                            "buy_learning_plan_button" to "buy_learning_plan_button",
                                            "entry_point" to "subscription_exhausted_button",
                                    ))
                                    activity.startActivity(Intent(activity, WhySubscribeActivity::class.java))
                                } else {
                                    UnsupportedUserDialog.create(
                                            activity.getString(R.string.unsupported_country_prompt),
                                            activity.getString(R.string.back_to_learning)
                                    ) {
                                        activity.clearBackStackAndStartActivity(DashboardActivity::class.java)
                                    }.show(activity.supportFragmentManager, "UnsupportedUserDialog")
                                }
                                dismiss()
                            }.setNegativeButton(R.string.cancel) {
                                dismiss()
                            }
                }

        /**
         * Same flow as getLockInstance, but the positive background is a drawable, so
         * onViewCreated applies it with setBackgroundResource instead of as a text appearance.
         */
        fun getLockInstanceDownloads(activity: FragmentActivity, subjectThemeKey: String, spHelper: SPHelper, messagePrompt: String? = null, titlePrompt: String? = null, appAnalytics: AppAnalytics? = null) = newInstance(subjectThemeKey).apply {
            setImage(R.drawable.ic_lock)
                    .setTitle(titlePrompt ?: activity.getString(R.string.subscribe_now_title))
                    .setMessage(messagePrompt ?: activity.getString(R.string.subscribe_now_message))
                    .setPositiveButton(R.string.subscribe_now_positive_button, R.drawable.bg_state_btn_complete) {
                        if (spHelper.isCountrySupported()) {
                            appAnalytics?.logEventAll("ul_subscription_started", bundleOf(
                                    "buy_learning_plan_button" to "buy_learning_plan_button",
                                    "entry_point" to "subscription_exhausted_button",
                            ))
                            activity.startActivity(Intent(activity, WhySubscribeActivity::class.java))
                        } else {
                            UnsupportedUserDialog.create(
                                    activity.getString(R.string.unsupported_country_prompt),
                                    activity.getString(R.string.back_to_learning)
                            ) {
                                activity.clearBackStackAndStartActivity(DashboardActivity::class.java)
                            }.show(activity.supportFragmentManager, "UnsupportedUserDialog")
                        }
                        dismiss()
                    }.setNegativeButton(R.string.cancel) {
                        dismiss()
                    }
        }

        /**
         * Shown once a module registration succeeds: positive hands on to addToCalendar (which
         * dismisses), negative only closes.
         */
        fun getRegistrationSuccessfulInstance(activity: FragmentActivity, addToCalendar: () -> Unit) =
                newInstance("mathematics_english").apply {
                    setImage(R.drawable.ic_module_reserved_tick)
                            .setTitle("Registration successful")
                            .setMessage("Add this course's live lessons to your calendar?")
                            .setPositiveButton(R.string.okay, R.style.buttonStyle2) {
                                // The positive click handler has already disabled the button, so a
                                // second tap does nothing while this view exists.
                                addToCalendar()
                            }.setNegativeButton(R.string.close) {
                                dismiss()
                            }
                }

        /**
         * No image is set, so onViewCreated makes ivImage invisible; the image keeps its space and
         * is not removed.
         */
        fun getLockInstanceDownloadsOverWifi(activity: FragmentActivity, subjectThemeKey: String) = newInstance(subjectThemeKey).apply {
            setTitle(activity.getString(R.string.download_lessons_connect_to_wifi_dialog_title))
                    .setMessage(activity.getString(R.string.download_lessons_connect_to_wifi_dialog_message))
                    .setPositiveButton(R.string.download_lessons_connect_to_wifi_dialog_button, R.drawable.bg_state_btn_complete) {
                        activity.startActivity(Intent(activity, DownloadedLessonsActivity::class.java))
                        dismiss()
                    }.setNegativeButton(R.string.close) {
                        dismiss()
                    }
        }
    }

    /**
     * Each setter only stores its value and returns this for chaining; values are read in
     * onViewCreated, so calls made after the view exists do not change what is shown.
     */
    fun setImage(resId: Int): GenericDialog {
        this.imageResId = resId
        return this
    }

    fun setTitle(title: String): GenericDialog {
        this.title = title
        return this
    }

    /**
     * When both are set, the resource id takes priority over a string title.
     */
    fun setTitle(stringResId: Int): GenericDialog {
        this.titleResId = stringResId
        return this
    }

    fun setMessage(message: String): GenericDialog {
        this.message = message
        return this
    }

    /**
     * When both are set, the resource id takes priority over a string message.
     */
    fun setMessage(stringResId: Int): GenericDialog {
        this.messageResID = stringResId
        return this
    }

    /**
     * The font is loaded right away with the given context; applying it in onViewCreated also
     * fixes the title size at 20sp.
     */
    fun setTitleFont(fontResId: Int, appContext: Context): GenericDialog {
        this.dialogTitleFontResId = ResourcesCompat.getFont(appContext, fontResId)
        return this
    }

    fun setMessageFont(fontResId: Int, appContext: Context): GenericDialog {
        this.dialogMessageFontResId = ResourcesCompat.getFont(appContext, fontResId)
        return this
    }

    /**
     * backgroundResId may be a style or any other resource; onViewCreated checks its type name to
     * decide how to apply it.
     */
    fun setPositiveButton(
            stringResId: Int,
            backgroundResId: Int,
            callback: () -> Unit
    ): GenericDialog {
        this.positiveTextResId = stringResId
        positiveBackgroundResId = backgroundResId
        this.positiveBtnCallback = callback
        return this
    }

    /**
     * Setting a negative button takes priority over the countdown label, which then is not shown.
     */
    fun setNegativeButton(
            stringResId: Int,
            backgroundResId: Int? = null,
            callback: () -> Unit
    ): GenericDialog {
        this.negativeTextResId = stringResId
        negativeBackgroundResId = backgroundResId
        this.negativeBtnCallback = callback
        return this
    }
    /**
     * When set, onViewCreated adds a ChatBundleFragment carrying this callback into the
     * chat_bundle container.
     */
    fun setBundle(bundleCallback: (BuyBundleData) -> Unit): GenericDialog {
        this.bundleCallback = bundleCallback
        return this
    }

    fun cancel(toCancel: Boolean): GenericDialog {
        this.toCancel = toCancel
        return this
    }

    /**
     * A non-null subscribeOnlineCallback shows the subscribe layout and hides the positive button.
     * The prepare callback receives that layout's views before the dialog is displayed.
     */
    fun subscribe(
            callToSubscribeCallback: () -> Unit,
            subscribeOnlineCallback: () -> Unit,
            prepareCallToSubscribeCallback: (CallSubscribeData) -> Unit
    ): GenericDialog {
        this.callToSubscribeCallback = callToSubscribeCallback
        this.prepareCallToSubscribeCallback = prepareCallToSubscribeCallback
        this.subscribeOnlineCallback = subscribeOnlineCallback
        return this
    }

    /**
     * The rating layout is shown only when a title is stored, so a non-null title is what makes it
     * visible.
     */
    fun setRating(title: Int, message: Int): GenericDialog {
        this.ratingTitle = title
        this.ratingMessage = message
        return this
    }

    fun setDismiss(dismissCallback: () -> Unit): GenericDialog {
        this.dismissCallback = dismissCallback
        return this
    }

    /** Shows the camera and gallery choices; each button dismisses the dialog, then runs its callback. */
    fun setUploadFile(cameraCallback: () -> Unit, galleryCallback: () -> Unit): GenericDialog {
        this.cameraCallback = cameraCallback
        this.galleryCallback = galleryCallback
        return this
    }

    /**
     * Clearing the callback first means a pending onFinish cannot run it; with the timer dropped,
     * animationEnded will not start one.
     */
    fun dismissCountdownTimer() {
        countDownTimerCallback = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Ticks every 1000 ms; for 5000 ms, onTick reports about 5000, 4000 and so on, and each tick
     * rewrites the label. The timer is only built here, not started.
     */
    fun setCountdownTimer(
            countDownTimeMillis: Long,
            onCountDownFinish: () -> Unit
    ): GenericDialog {
        this.countDownTimeMillis = countDownTimeMillis
        countDownTimerCallback = onCountDownFinish
        countDownTimer = object : CountDownTimer(countDownTimeMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timeUntilFinished = millisUntilFinished
                setTime(this@GenericDialog.timeUntilFinished)
            }

            override fun onFinish() {
                // If the fragment is not visible, the finish is skipped entirely, so the callback
                // is not run and the timer fields stay set.
                if (!isVisible) return
                timeUntilFinished = 0
                setTime(this@GenericDialog.timeUntilFinished)
                countDownTimerCallback?.invoke()
                countDownTimer = null
                countDownTimerCallback = null
            }
        }
        return this
    }

    fun setColorTheme(themeColor: Int): GenericDialog {
        this.themeColor = themeColor
        return this
    }

    internal fun setTime(timeToSetInMillisecond: Long) {
        // The conversion truncates: 4999 ms gives 4 seconds, which is passed both as the plural
        // quantity and as the format argument.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeToSetInMillisecond)
        // Any exception from the resource lookup, such as when the fragment is no longer attached,
        // is swallowed, so a late tick leaves the label unchanged.
        try {
            binding?.apply {
                tvTimer.text = resources.getQuantityString(R.plurals.seconds, seconds.toInt(), seconds)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Does nothing when no countdown was configured.
     */
    fun startTimer() {
        countDownTimer?.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure the positive button always has a label, Next by default.
        if (positiveTextResId == null) positiveTextResId = R.string.next
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here stops later ticks and onFinish from touching a dismissed dialog.
        countDownTimer?.cancel()
        // preventDismissCallback lets a caller dismiss the dialog without running the dismiss
        // callback.
        if (!preventDismissCallback) dismissCallback?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetGenericDialogBinding.inflate(inflater, container, false)
                .also { binding -> this.binding = binding }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an inflated layout there is nothing to bind, so no listeners or texts are set.
        if(binding==null){
            return
        }
        binding!!.apply {
            dialogRoot.setOnClickListener {
                if(this@GenericDialog.toCancel)
                    this@GenericDialog.dismiss()
            }

            // Only the resource branch sets tvTitle visible; a string title or the placeholder
            // "title" relies on the layout's own visibility.
            tvTitle.text = titleResId?.let {
                tvTitle.isVisible = true
                resources.getString(it) ?: title ?: "title"
            } ?: title ?: "title"
            // The label is made visible only when a video title is stored; otherwise its text is
            // set to null.
            videoTitle.text = this@GenericDialog.videoTitle?.also {
                videoTitle.isVisible = true
            }
            // The message comes from the resource id first, then the string, and either one makes
            // tvMessage visible; with neither, the placeholder "message" keeps the layout's
            // visibility.
            tvMessage.text  = messageResID?.let {
                tvMessage.isVisible = true
                resources.getString(it) ?: message ?: "message"
            } ?: message?.also {
                tvMessage.isVisible = true
            } ?: "message"
            // Placeholder texts are used when no rating resources are set; they only appear if the
            // rating layout is shown.
            layoutRateTutor.ratingTitleTxt.text = ratingTitle?.let {
                resources.getString(it) ?: "Rating Title"
            } ?: "Rating Title"
            layoutRateTutor.ratingMessageTxt.text = ratingMessage?.let {
                resources.getString(it) ?: "Rating Message"
            } ?: "Rating Message"

            // Without an image, ivImage becomes invisible, not gone, so the layout keeps its
            // space.
            imageResId?.let {
                ivImage.setImageResource(it)
                ivImage.isVisible = true
            } ?: run { ivImage.isInvisible = true }

            // A custom font also fixes the text size: 20sp for the title and 14sp for the message.
            dialogTitleFontResId?.let {
                tvTitle.typeface = it
                tvTitle.setTextSize(COMPLEX_UNIT_SP, 20f)
            }
            dialogMessageFontResId?.let {
                tvMessage.typeface = it
                tvMessage.setTextSize(COMPLEX_UNIT_SP, 14f)
            }

            positiveTextResId?.let { btPositive.setText(it) }
            // A style id is applied as a text appearance and any other id as the background, with
            // buttonStyle1 used when none was given.
            val positiveResId = positiveBackgroundResId ?: R.style.buttonStyle1
            if (resources.getResourceTypeName(positiveResId) == "style") {
                btPositive.setTextAppearance(context, positiveResId)
            } else {
                btPositive.setBackgroundResource(positiveResId)
            }
            btPositive.setClickListener {
                // Disabling the button before the callback means a quick double tap runs the
                // callback once; the button stays disabled afterwards.
                btPositive.isEnabled = false
                positiveBtnCallback?.invoke()
            }

            // Dismissing first means the dialog closes before the camera or gallery flow starts.
            layoutPickCamera.btCamera.setClickListener {
                this@GenericDialog.dismiss()
                cameraCallback?.invoke()
            }

            layoutPickCamera.btGallery.setClickListener {
                this@GenericDialog.dismiss()
                galleryCallback?.invoke()
            }
            // The bundle fragment is added as a child fragment only when a bundle callback exists;
            // otherwise the container is removed from the layout.
            bundleCallback?.let {
                chatBundle.isVisible = true
                this@GenericDialog.childFragmentTransaction(ChatBundleFragment(it), FragmentTransactionType.ADD, R.id.chat_bundle, false, 0, 0, 0, 0)
            } ?: run {
                chatBundle.isGone = true
            }

            // Visibility follows the stored callbacks. For example, with setUploadFile called, the
            // camera layout shows and btPositive hides, even when showPositiveButton is true.
            layoutRateTutor.root.isVisible = ratingTitle != null
            layoutSubscribe.root.isVisible = subscribeOnlineCallback != null
            layoutPickCamera.root.isVisible = cameraCallback != null
            btPositive.isVisible = showPositiveButton && cameraCallback == null && subscribeOnlineCallback == null

            // Runs after the subscribe layout's visibility is set, so the caller can adjust its
            // text, icon and layout before display.
            prepareCallToSubscribeCallback?.invoke(CallSubscribeData(layoutSubscribe.subscribeTxt, layoutSubscribe.subscribeImg, layoutSubscribe.subscribeOnlineLayout))
            // Both subscribe options dismiss the dialog before running their callback.
            layoutSubscribe.callToSubscribeLayout.setOnClickListener {
                this@GenericDialog.dismiss()
                callToSubscribeCallback?.invoke()
            }
            layoutSubscribe.subscribeOnlineLayout.setOnClickListener {
                this@GenericDialog.dismiss()
                subscribeOnlineCallback?.invoke()
            }

            // Three cases apply: a negative label shows the negative button; otherwise an existing
            // countdown shows the timer label and makes the negative button invisible, keeping its
            // space; otherwise the negative button is gone.
            negativeTextResId?.let {
                btNegative.setText(it)
                negativeBackgroundResId?.let {
                    btNegative.setBackgroundResource(it)
                }
                btNegative.setClickListener {
                    negativeBtnCallback?.invoke()
                }
            } ?: if (countDownTimer != null) {
                tvTimer.isVisible = true
                if (themeColor != 0) {
                    tvTimer.setTextColor(themeColor)
                } else {
                    tvTimer.setTextAppearance(context,R.style.textStyle1)
                }
                btNegative.isInvisible = true
                // timeUntilFinished is 0 before any tick, so the label reads zero seconds until
                // animationEnded writes the full duration.
                setTime(timeUntilFinished)
            } else {
                btNegative.isGone = true
            }
            btnShareBadge.setClickListener {
                // The share dialog opens only while a context is attached.
                context?.let {
                    ShareDialog.showInstance(
                            requireContext(),
                            spHelper,
                            appAnalytics
                    )
                }
            }
        }
    }

    /**
     * Starts the countdown only when the fragment is added, visible and a timer exists, and first
     * shows the full duration; for example, 10000 ms shows 10 seconds before the first tick.
     */
    override fun animationEnded() {
        if (isAdded && isVisible && countDownTimer != null) {
            binding?.tvTimer?.isVisible = true
            setTime(countDownTimeMillis)
            startTimer()
        }
    }

    /**
     * These overrides hand the base class the views it animates; each uses binding!!, so they are
     * valid only between onCreateView and the view's destruction.
     */
    override fun getBackgroundColorView(view: View): View = binding!!.vBackgroundColor

    override fun getVioletBackgroundView(view: View): View = binding!!.vBackgroundViolet

    override fun getOrangeBackgroundView(view: View): View = binding!!.vBackgroundOrange

    override fun getMainView(view: View): View = binding!!.clMain

    override fun getDialogBackgroundView(view: View): DialogBackgroundView = binding!!.dbvBackgroundView

    override fun getImageBadgeView(view: View): ImageView = binding!!.ivBadge

    override fun getImageBadgeBackView(view: View): ImageView = binding!!.ivBadgeBack

    override fun getKonfettiView(view: View): KonfettiView = binding!!.kvKonfetti

    override fun getSubjectBackgroundImageView(view: View): ImageView = binding!!.ivSubjectBackground

    override fun getCongratulationsView(view: View): View = binding!!.clCongratulations

    /**
     * The call-to-subscribe views passed to the prepare callback, so it can set the text and icon
     * and reach the subscribe-online layout.
     */
    data class CallSubscribeData(
            val callText: TextView,
            val callIcon: ImageView,
            val layout: ConstraintLayout,
    )


}
