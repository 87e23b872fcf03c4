/*
 * Top-level Kotlin extensions for Android views: fade in and out, margin and size changes, a top
 * inset offset for the notch or status bar, scroll-driven toolbar updates, debounced clicks, image
 * scaling and tinting, observers that remove themselves, and styled snackbars. Three globals are
 * shared by every view: notchHeight caches the last top inset that was read, and lastClickTime
 * with CLICK_TIME_INTERVAL debounces clicks across the whole app. applyNotchMargin uses the cached
 * notchHeight once an insets pass has filled it; before that it installs notchMarginListener,
 * which measures the inset and sets the cache. Margin changes all go through setMargin.
 */
package com.garsarel.util.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.AssetManager
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.garsarel.R
import com.garsarel.controllers.customViews.AbstractToolbar
import com.garsarel.controllers.customViews.CustomBackgroundView
import com.garsarel.controllers.customViews.OptionsView
import com.garsarel.controllers.customViews.SubjectAbstractToolbar

import timber.log.Timber

const val CLICK_TIME_INTERVAL = 600
/**
 * Shared by every view wired through setClickListener, so one accepted click blocks clicks on any
 * other view for the interval.
 */
var lastClickTime: Long = 0

/**
 * -1 means no insets pass has run yet; applyNotchMargin checks for this value.
 */
var notchHeight: Int = -1

val notchMarginListener =
    View.OnApplyWindowInsetsListener { v, insets ->
        val marginApplied = v.getTag(v.id) as? Boolean

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above only the display cutout's safe top inset counts; with no cutout
            // it is 0.
            notchHeight = insets.displayCutout?.safeInsetTop ?: 0
            if (marginApplied != true) {
                // All four margins are passed back, but only the top one changes: for example a
                // top margin of 16 with a notch of 80 becomes 96.
                v.setMargin(
                    topMargin = ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + notchHeight,
                    endMargin = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
                    bottomMargin = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                    startMargin = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
                )
                v.setTag(v.id, true)
            }
            // The listener returns insets with the cutout consumed, so views further down do not
            // apply it again.
            insets.consumeDisplayCutout()
        } else {
            // Below API 28 the status bar's top inset stands in for the notch height.
            notchHeight = insets.systemWindowInsetTop
            if (marginApplied != true) {
                v.setMargin(
                    topMargin = ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + notchHeight,
                    endMargin = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
                    bottomMargin = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                    startMargin = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
                )
                v.setTag(v.id, true)
            }
            insets.consumeSystemWindowInsets()
        }
    }

/**
 * A negative value keeps the current size, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) cannot be
 * set through this method.
 */
fun View.resize(width: Int = -1, height: Int = -1) {
    this.layoutParams.apply {
        if (width >= 0) {
            this.width = width
        }
        if (height >= 0) {
            this.height = height
        }
    }.let {
        // Assigning layoutParams back makes the view request a new layout with the changed size.
        layoutParams = it
    }
}

fun View.hide(toInvisible: Boolean = false) = hide(toInvisible, 300)

fun View.hideInstantly(toInvisible: Boolean = false) = hide(toInvisible, 0, null)

/**
 * Fades alpha to 0 and only then sets INVISIBLE or GONE, followed by the callback. Alpha stays at
 * 0 after the fade, which is why show first resets it.
 */
fun View.hide(toInvisible: Boolean = false, duration: Long, callback: (() -> Unit)? = null) {
    val alpha = ObjectAnimator.ofFloat(this, View.ALPHA, 0F).apply {
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                visibility = if (toInvisible)
                    View.INVISIBLE
                else
                    View.GONE
                callback?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }
    alpha.start()
}

fun View.show() {
    show(300)
}

fun View.showInstantly() {
    show(0)
}

fun View.show(duration: Long) {
    // The view is made visible with alpha 0 before the fade, so it fades in from transparent even
    // if it was left partly faded.
    visibility = View.VISIBLE
    alpha = 0f
    val alpha = ObjectAnimator.ofFloat(this, View.ALPHA, 1f).apply {
        this.duration = duration
    }
    alpha.start()
}

fun View.setMargin(
    topMargin: Int? = null,
    endMargin: Int? = null,
    bottomMargin: Int? = null,
    startMargin: Int? = null
) {
    // A null argument leaves that margin as it is. When the params are not MarginLayoutParams, the
    // error is logged and the same params are assigned back.
    layoutParams =
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin?.let { this.topMargin = it }
            startMargin?.let { this.marginStart = it }
            bottomMargin?.let { this.bottomMargin = it }
            endMargin?.let { this.marginEnd = it }
        } ?: run {
            Timber.e("couldn't identify the parent")
            this.layoutParams
        }
}

/**
 * Unlike the listener path, this direct path does not set the view's tag. So if the listener is
 * also installed on the same view, the offset can be added twice.
 */
fun View.applyNotchMargin() {
    (if (notchHeight != -1) {
        this.setMargin(
            topMargin = ((this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + notchHeight,
            endMargin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
            bottomMargin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
            startMargin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
        )
    } else {
        setOnApplyWindowInsetsListener(notchMarginListener)
    }).let {}
}

fun View.animateBackgroundColor(colorFrom: Int, colorTo: Int, animDuration: Long) {
    // ArgbEvaluator blends each ARGB channel on its own, so the colours in between stay valid.
    ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
        duration = animDuration
        addUpdateListener {
            setBackgroundColor(it.animatedValue as Int)
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Sets colorTo exactly when the animation ends, including after a cancel, because
                // cancelling an Animator still calls onAnimationEnd.
                setBackgroundColor(colorTo)
            }
        })
    }.start()
}


fun EditText.requestFocusWithKeyboard() {
    // Posted so that it runs once the view is attached and laid out.
    post {
        requestFocus()
        // A synthetic tap at (0,0), a down event then an up event, makes the EditText react as if
        // touched, which brings up the soft keyboard.
        dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Places the cursor after the last character.
        setSelection(length())
    }
}

fun RecyclerView.linkToolbar(toolbar: AbstractToolbar) {
    // RecyclerView only reports deltas, so the offset is summed here. Each call gets its own
    // counter, which starts at 0 and assumes the list is at the top.
    var scrollPos = 0
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollPos += dy
            toolbar.updateBackground(scrollPos)
        }
    })
}

fun NestedScrollView.linkToolbar(toolbar: AbstractToolbar) {
    // setOnScrollChangeListener replaces any earlier listener, so linkToolbar and
    // linkSubjectToolbar on the same view override each other.
    setOnScrollChangeListener { _, _,
                                scrollY: Int, _, _ ->
        toolbar.updateBackground(scrollY)
    }
}

// The form callers also use: linkToolbar(scrollView, toolbar).
@JvmName("linkToolbarOf")
fun linkToolbar(scrollView: NestedScrollView, toolbar: AbstractToolbar) = scrollView.linkToolbar(toolbar)

fun NestedScrollView.linkSubjectToolbar(
    toolbar: SubjectAbstractToolbar,
    customBackgroundView: CustomBackgroundView
) {
    setOnScrollChangeListener { _, _,
                                scrollY: Int, _, _ ->
        toolbar.updateBackground(scrollY, customBackgroundView)
    }
}

/**
 * Example: a 300x200 view with a 100x50 drawable gives dx=100, dy=75 and a pivot of (150,100). The
 * divisor is 50, so the default scale is 200/50*1.5 = 6. With no drawable, the divisor falls back
 * to 1.
 */
fun ImageView.setScaling(scale: Float? = null) =
    post {
        scaleType = ImageView.ScaleType.MATRIX

        val matrix = imageMatrix
        val drawable = this.drawable

        // Offsets that center the drawable inside the view
        val dx =
            (this.width - (drawable?.intrinsicWidth ?: 0)) / 2.0f
        val dy =
            (this.height - (drawable?.intrinsicHeight ?: 0)) / 2.0f
        val px = this.width / 2.0f
        val py = this.height / 2.0f

        // Smaller intrinsic side of the drawable
        val maxScale = minOf(drawable?.intrinsicWidth?.toFloat() ?: 1f, drawable?.intrinsicHeight?.toFloat() ?: 1f)

        // Uniform scale based on the smaller side of the view
        val commonScale = minOf(this.width, this.height) / maxScale * (scale ?: 1.5f)

        matrix.setScale(commonScale, commonScale, px, py)
        // preTranslate is applied to points before the scale, so the drawable is centred first and
        // then scaled about the view's centre.
        matrix.preTranslate(dx, dy)

        imageMatrix = matrix
    }

/**
 * Example: after an accepted click at t=1000, a click at t=1500 is dropped because 500 < 600, and
 * one at t=1700 goes through. A dropped click does not move lastClickTime.
 */
fun View.setClickListener(clickListener: View.OnClickListener) {
    setOnClickListener {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        if (elapsedTime < CLICK_TIME_INTERVAL)
            return@setOnClickListener
        lastClickTime = currentClickTime

        clickListener.onClick(it)
    }
}


infix fun View.setClickListener(clickListener: (View) -> Unit) {
    setOnClickListener {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        if (elapsedTime < CLICK_TIME_INTERVAL)
            return@setOnClickListener
        lastClickTime = currentClickTime

        clickListener.invoke(it)
    }
}

/**
 * Per ColorMatrix, 0 gives greyscale, 1 leaves the colours unchanged, and values above 1 make them
 * stronger.
 */
fun ImageView.setSaturation(saturation: Float) {
    val cm = ColorMatrix()
    cm.setSaturation(saturation)
    colorFilter = ColorMatrixColorFilter(cm)
}

fun <T> LiveData<T>.addOnShotObserver(
    lifecycleOwner: LifecycleOwner? = null,
    function: (T & Any) -> Unit
) {
    // Declared before it is assigned, so the removal lambda can refer to the observer it belongs
    // to.
    var observer: OneShotObserver<T>? = null

    observer = OneShotObserver(function) {
        observer?.let { removeObserver(it) }
    }
    when (lifecycleOwner) {
        // With no owner, observeForever keeps the observer until it is removed. With an owner, it
        // is also removed when that lifecycle is destroyed.
        null -> observeForever(observer)
        else -> observe(lifecycleOwner, observer)
    }
}


/**
 * Every child must be an OptionsView; any other child type makes the cast throw. The first child
 * whose id matches is returned.
 */
fun LinearLayout.findOptionById(optionId: Long): OptionsView? {
    this.children.forEach {
        (it as OptionsView).also { optionsView ->
            if (optionsView.id == optionId) {
                return optionsView
            }
        }
    }
    return null
}

fun TextView.applyStyle(style: Int, context: Context){
    if (Build.VERSION.SDK_INT >= 23) {
        // API 23 added the setTextAppearance overload without a Context; older versions need the
        // Context form.
        setTextAppearance(style)
    } else {
        setTextAppearance(context, style);
    }
}

/**
 * Only gradient, shape and plain colour drawables are changed; any other type is left as it is. On
 * a GradientDrawable, setColor replaces any gradient with a solid fill.
 */
fun Drawable.overrideColor(colorInt: Int) {
    when (this) {
        is GradientDrawable -> {
            setColor(colorInt)
        }
        is ShapeDrawable -> {
            paint.color = colorInt
        }
        is ColorDrawable -> {
            color = colorInt
        }
    }
}

fun View.snack(message: String, length: Int = Snackbar.LENGTH_LONG, action: ((Snackbar) -> Unit)? = null) {
    val snackbar = Snackbar.make(this, message, length)
    snackbar.setDuration(3500)
    val snackView = snackbar.view
    snackView.setBackgroundColor(ContextCompat.getColor(snackView.context, R.color.colorError))
    // The font is loaded from assets again on every call, and the message view is looked up by the
    // Material library's snackbar_text id.
    snackView.findViewById<TextView>(R.id.snackbar_text)?.typeface = Typeface.createFromAsset(this.context.assets, "fonts/MuliRegular.ttf")
    // The action hook runs before show, so callers can add actions with snackBarAction.
    action?.invoke(snackbar)
    snackbar.show()
}

fun Snackbar.snackBarAction(
    @StringRes actionRes: Int, color: Int? = null, assetManager: AssetManager,
    listener: (View) -> Unit
) {
    val actionString = this.view.resources.getString(actionRes)
    // Resolves the string resource and hands it to the String overload.
    snackBarAction(actionString, color, assetManager, listener)
}

fun Snackbar.snackBarAction(
    action: String, color: Int? = null, assetManager: AssetManager,
    listener: (View) -> Unit
) {
    // The bold asset font is applied to the action view before setAction makes it visible.
    this.view.findViewById<TextView>(R.id.snackbar_action)?.typeface = Typeface.createFromAsset(assetManager, "fonts/MuliBold.ttf")
    setAction(action) {
        listener.invoke(it)
    }
    color?.let {
        // color is treated as a colour resource id, not an ARGB value, because it goes through
        // ContextCompat.getColor.
        setActionTextColor(ContextCompat.getColor(context, it))
    }
}
