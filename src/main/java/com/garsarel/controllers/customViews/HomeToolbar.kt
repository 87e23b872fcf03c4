/*
 * A toolbar view that inflates its own layout and passes taps on the search icon, menu container,
 * grade name and notification bell to callbacks supplied later through setUp. It dims those
 * controls while offline. Connectivity is an observable property, so each assignment, from setUp
 * or onInternetAvailabilityChange, rewrites the alpha of three views at once. The dimming level is
 * read from a resource in init, before any assignment can happen. Scrolling fades in a white
 * background.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.garsarel.R
import com.garsarel.databinding.ViewHomeToolbarBinding
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.showInstantly
import kotlin.properties.Delegates
import org.jetbrains.anko.withAlpha

class HomeToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbstractToolbar(context, attrs) {

    private val binding = ViewHomeToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    private var onGradeNameClick: (() -> Unit)? = null
    private var onMenuClick: (() -> Unit)? = null
    private var onSearchClick: (() -> Unit)? = null
    private var onNotificationClicked: (() -> Unit)? = null
    private var offlineDisabledAlpha: Float = 0.4f

    /**
     * The observer runs on every assignment, even when the value is unchanged, but not for the
     * initial true, so the views start at their layout alpha.
     */
    private var isInternetConnected: Boolean by Delegates.observable(true) { _, _, isConnected ->
        when (isConnected) {
            true -> {
                binding.ivSearch.alpha = 1.0f
                binding.flNotificationBell.alpha = 1.0f
                binding.tvGradeName.alpha = 1.0f

            }
            else -> {
                binding.ivSearch.alpha = offlineDisabledAlpha
                binding.flNotificationBell.alpha = offlineDisabledAlpha
                binding.tvGradeName.alpha = offlineDisabledAlpha

            }
        }
    }

    init {
        // Each listener reads its nullable field at tap time, so callbacks assigned later in setUp
        // take effect, and a tap before setUp does nothing.
        binding.ivSearch.setClickListener { onSearchClick?.invoke() }
        binding.llBtnContainer.setClickListener { onMenuClick?.invoke() }
        binding.tvGradeName.setClickListener { onGradeNameClick?.invoke() }
        binding.flNotificationBell.setClickListener { onNotificationClicked?.invoke() }

        isClickable = true
        isFocusable = true
        elevation = 8f

        val offlineDisabledAlphaValue = TypedValue()
        // Reading the raw TypedValue returns the stored float without unit conversion, and that
        // value replaces the 0.4 default.
        binding.root.resources.getValue(R.dimen.offline_disabled_alpha, offlineDisabledAlphaValue, true)

        offlineDisabledAlpha = offlineDisabledAlphaValue.float
    }

    fun setUp(
        isInternetConnected: Boolean,
        statusBarHeight: Int,
        gradeName: String,
        onGradeNameClick: (() -> Unit),
        onMenuBtnClick: (() -> Unit),
        onSearchBtnClick: (() -> Unit)? = null,
        onNotificationClicked: (() -> Unit)? = null
    ) {
        // This assignment fires the observer, so the online or offline alpha is applied as soon as
        // setUp runs.
        this.isInternetConnected = isInternetConnected
        setGradeName(gradeName)
        this.onGradeNameClick = onGradeNameClick
        this.onMenuClick = onMenuBtnClick
        this.onSearchClick = onSearchBtnClick
        this.onNotificationClicked = onNotificationClicked
        setMargin(statusBarHeight)
    }

    fun setGradeName(name: String) {
        binding.tvGradeName.text = name
    }

    fun setUnReadNotificationCount(count: Int) {
        // Only zero hides the badge; any other count shows it, and the text is updated in both
        // cases.
        if (count == 0) binding.tvNotificationCount.hideInstantly()
        else binding.tvNotificationCount.showInstantly()
        binding.tvNotificationCount.text = count.toString()
    }

    fun updateOnScroll(scrollPosition: Int) {
        val animationOverhead = ContextExtensionUtils.dpToPixel(context, 165)
        val animationDistance = ContextExtensionUtils.dpToPixel(context, 120)
        val color = Color.parseColor("#FFFFFF")

        // Alpha grows linearly over the first 120dp of scroll. For example, at 60dp the alpha is
        // 0.5 × 255 = 127.5, which is truncated to 127. At 120dp or more the background is fully
        // opaque white.
        setBackgroundColor(
            when {
                scrollPosition < animationDistance ->
                    color.withAlpha(((scrollPosition.toFloat() / animationDistance.toFloat()) * 255).toInt())
                else -> color.withAlpha(255)
            }
        )
    }

    fun onInternetAvailabilityChange(isConnected: Boolean) {
        isInternetConnected = isConnected
    }

}
