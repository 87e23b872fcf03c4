/*
 * Shows a dialog fragment across the whole window on a transparent background. Once its views
 * exist, three of them slide up from the bottom edge while a fourth fades in, and then
 * animationEnded runs. Subclasses supply the views through the abstract getters, and the nullable
 * ones may be left out. The badge step is a second phase, which startBadgeLayoutAnimation runs on
 * request. Call shouldShowAppearanceAnimation before the view is created, since onViewCreated
 * reads it.
 */
package com.garsarel.controllers.dialogs

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.core.animation.doOnEnd
import androidx.fragment.app.DialogFragment
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.customViews.DialogBackgroundView
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiBadge
import com.garsarel.util.AppAnalytics
import com.garsarel.util.ImageLoader
import javax.inject.Inject
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * A full-screen sheet that slides its main view up over a fading background and can end on a badge
 * (congratulations, the badge image, confetti). Subclasses hand over their views; the subject theme
 * key picks the subject's look.
 */
abstract class BaseBottomSheetDialog : DialogFragment() {

    /**
     * These lateinit fields are filled in onAttach; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var repo: Repo

    internal var subjectThemeKey: String = ""

    private var showAppearanceAnimation = true

    private var targetLoaded: (() -> Unit)? = null

    /**
     * Only setBadges can replace the list, and startBadgeLayoutAnimation shows only its first
     * entry.
     */
    protected var badges: List<UiBadge> = emptyList()
        private set

    /**
     * Each getter receives the fragment's root view. The four non-null getters feed the appearance
     * animation, and getMainView also feeds the badge step, so they must always return a view.
     */
    abstract fun getBackgroundColorView(view: View): View
    abstract fun getVioletBackgroundView(view: View): View
    abstract fun getOrangeBackgroundView(view: View): View
    abstract fun getMainView(view: View): View
    /**
     * The nullable getters may return null, which skips that view's part of the badge step.
     */
    abstract fun getCongratulationsView(view: View): View?
    abstract fun getDialogBackgroundView(view: View): DialogBackgroundView?
    abstract fun getImageBadgeView(view: View): ImageView?
    abstract fun getImageBadgeBackView(view: View): ImageView?
    abstract fun getKonfettiView(view: View): KonfettiView?
    abstract fun getSubjectBackgroundImageView(view: View): ImageView?

    /**
     * Runs once the sheet has appeared.
     */
    open fun animationEnded() {}

    fun setSubjectThemeKey(subjectThemeKey: String) {
        this.subjectThemeKey = subjectThemeKey
    }

    fun shouldShowAppearanceAnimation(show: Boolean) {
        showAppearanceAnimation = show
    }

    fun setTargetLoaded(targetLoaded: () -> Unit) {
        this.targetLoaded = targetLoaded
    }

    fun setBadges(context: Context, badges: List<UiBadge>) {
        this.badges = badges
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection follows super.onAttach, so the fields are ready before onCreate and
        // onViewCreated run.
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onStart() {
        super.onStart()
        // When the fragment has no dialog, the null checks skip the window setup.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The badge views start hidden; only startBadgeLayoutAnimation makes them visible.
        getCongratulationsView(view)?.visibility = View.GONE
        getImageBadgeView(view)?.visibility = View.GONE
        getImageBadgeBackView(view)?.visibility = View.GONE
        if (!showAppearanceAnimation) {
            // With the animation turned off, animationEnded still runs, posted to the view's queue
            // just as in the animated path.
            view.post { animationEnded() }
            return
        }
        val mainView = getMainView(view)
        // Posted so that the view has been laid out and its height is real; before layout the
        // height would be 0 and nothing would start off screen. With a height of 1920 px, the
        // three views start at translationY 1920 and move to 0.
        view.post {
            val height = view.height.toFloat()
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(getBackgroundColorView(view), View.ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(getVioletBackgroundView(view), View.TRANSLATION_Y, height, 0f),
                    ObjectAnimator.ofFloat(getOrangeBackgroundView(view), View.TRANSLATION_Y, height, 0f),
                    ObjectAnimator.ofFloat(mainView, View.TRANSLATION_Y, height, 0f)
                )
                duration = APPEARANCE_DURATION
                // If the fragment was removed before the animation ends, animationEnded is
                // skipped.
                doOnEnd { if (isAdded) animationEnded() }
                start()
            }
        }
    }

    /**
     * Replaces the sheet's content with the first badge: the congratulations view and the badge
     * image appear, confetti falls, and targetLoaded runs once the badge image is in place.
     */
    fun startBadgeLayoutAnimation() {
        // Does nothing when the fragment's view does not exist.
        val view = view ?: return
        val mainView = getMainView(view)
        ObjectAnimator.ofFloat(mainView, View.ALPHA, 1f, 0f).apply {
            duration = APPEARANCE_DURATION
            doOnEnd {
                mainView.visibility = View.GONE
                getCongratulationsView(view)?.visibility = View.VISIBLE
                getImageBadgeBackView(view)?.visibility = View.VISIBLE
                val badgeView = getImageBadgeView(view)
                val badge = badges.firstOrNull()
                // With no badge or no badge view, targetLoaded runs at once, so it is invoked in
                // either branch.
                if (badgeView != null && badge != null) {
                    badgeView.visibility = View.VISIBLE
                    imageLoader.load(badge.icon_thumb, badgeView) { targetLoaded?.invoke() }
                } else {
                    targetLoaded?.invoke()
                }
                getKonfettiView(view)?.let { konfetti ->
                    konfetti.build()
                        .addColors(Color.YELLOW, Color.MAGENTA, Color.CYAN)
                        .setDirection(0.0, 359.0)
                        .setSpeed(1f, 5f)
                        .setTimeToLive(2000L)
                        .addShapes(Shape.Square, Shape.Circle)
                        .addSizes(Size(12))
                        .setPosition(-50f, konfetti.width + 50f, -50f, -50f)
                        .streamFor(300, 2000L)
                }
            }
            start()
        }
    }

    /**
     * A window callback that hands every event on to the sheet's dialog, so that a subclass
     * overrides only the events it handles itself.
     */
    open inner class WindowCallbackWrapper : Window.Callback by requireDialog()

    companion object {
        /**
         * Given in milliseconds, the Animator duration unit, and used for both the slide-in and
         * the main view's fade-out.
         */
        private const val APPEARANCE_DURATION = 300L
    }
}
