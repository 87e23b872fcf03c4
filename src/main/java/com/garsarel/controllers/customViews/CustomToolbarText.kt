/*
 * Builds a toolbar with a back button, a heading and a text menu item, inflated into this view
 * from a generated binding. Taps are wired once in the initializer to nullable callbacks, which
 * setUp later fills in along with string-resource text.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.garsarel.databinding.ViewToolbarTextBinding
import com.garsarel.util.extensions.setClickListener

class CustomToolbarText(context: Context, attrs: AttributeSet? = null) : AbstractToolbar(context, attrs) {

    private val binding = ViewToolbarTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read at tap time by the handlers in init, so setUp may run after construction and may
     * replace them.
     */
    private var onBackButtonClick: (() -> Unit)? = null
    private var onMenuItemClick: (() -> Unit)? = null

    init {
        binding.ibBackButton.setClickListener { onBackButtonClick?.invoke() }
        binding.tvMenuItem.setClickListener { onMenuItemClick?.invoke() }
    }

    private fun setHeading(@StringRes headingTextResId: Int) {
        binding.tvHeading.setText(headingTextResId)
    }

    private fun setMenuItemTextResource(@StringRes textResId: Int) {
        binding.tvMenuItem.setText(textResId)
    }

    fun setUp(
        @StringRes headingTextResId: Int,
        @StringRes menuTextResId: Int = 0,
        onBackButtonClickListener: () -> Unit,
        onMenuItemClickListener: (() -> Unit)? = null
    ) {
        setHeading(headingTextResId)
        // The default of 0 fails this check, so the menu item keeps its layout text instead of
        // getting a resource lookup for id 0.
        if (menuTextResId > 0) setMenuItemTextResource(menuTextResId)

        onBackButtonClick = onBackButtonClickListener
        onMenuItemClick = onMenuItemClickListener
    }
}
