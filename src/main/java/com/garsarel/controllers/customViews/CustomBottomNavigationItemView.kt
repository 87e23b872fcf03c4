/*
 * A single bottom navigation item with an icon and a title. It starts from XML attributes, falling
 * back to the home icon and "Home" when they are missing. setItemIconText later replaces both and
 * picks the title colour from the enabled flag.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.garsarel.R
import com.garsarel.databinding.CustomDashboardBottomNavigationItemBinding

class CustomBottomNavigationItemView constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = CustomDashboardBottomNavigationItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.CustomBottomNavigationItemView, 0, 0
        ).apply {
            try {
                // Attribute index 0 is the icon resource, and ic_home_selected is used when it is
                // absent.
                val icon = getResourceId(
                    0,
                    R.drawable.ic_home_selected
                )
                // Attribute index 1 is the title text.
                val text = getString(
                    1,
                ) ?: "Home"
                binding.ivIcon.setImageResource(icon)
                binding.tvTitle.text = text
            } finally {
                recycle()
            }
        }
    }

    /**
     * icon is a drawable resource id and text is a string resource id. isEnable chooses a dark or
     * a grey title colour, while the icon is set without any tint.
     */
    fun setItemIconText(icon: Int, text: Int, isEnable: Boolean) {
        binding.ivIcon.setImageResource(icon)
        binding.tvTitle.text = context.getString(text)

        if (isEnable) {
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black_313848))
        } else {
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.grey_A2A5AC))
        }
    }
}
