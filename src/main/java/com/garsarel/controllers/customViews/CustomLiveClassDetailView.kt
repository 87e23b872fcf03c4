/*
 * A detail row with an icon, a title, two subtitles and a right arrow. The arrow is hidden or
 * shown once, from attribute 1 of CustomLiveClassDetailView. Each text setter calls showInstantly
 * on its view before filling it, and changeDrawableColor recolours one path of a vector icon.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.garsarel.R
import com.garsarel.databinding.ViewCustomLiveClassDetailsBinding
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toIntColor
import com.sdsmdg.harjot.vectormaster.VectorMasterDrawable

class CustomLiveClassDetailView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Declared before the init block, so the layout is already inflated when the attribute is
     * applied.
     */
    val binding = ViewCustomLiveClassDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CustomLiveClassDetailView, 0, 0).run {
            try {
                // Defaults to false, so the arrow shows unless the layout asks to hide it.
                if (getBoolean(1, false)) {
                    binding.ivRightArrow.hideInstantly()
                } else {
                    binding.ivRightArrow.showInstantly()
                }
            } finally {
                recycle()
            }
        }
    }

    fun setTitle(title: String) {
        binding.tvDetailTitle.showInstantly()
        binding.tvDetailTitle.text = title
    }

    fun setSubTitle(subTitle: String) {
        binding.tvDetailSubTitle.showInstantly()
        binding.tvDetailSubTitle.text = subTitle
    }

    fun setSubTitle2(subTitle: String) {
        binding.tvDetailSubTitle2.showInstantly()
        binding.tvDetailSubTitle2.text = subTitle
    }

    /**
     * Shows the vector drawableResId as the icon, with its path pathName filled with color (a
     * theme's "#RRGGBB").
     */
    fun changeDrawableColor(drawableResId: Int, color: String, pathName: String) {
        val drawable = VectorMasterDrawable(context, drawableResId)
        // If no path has that name the fill is skipped and the icon is shown with its own colours;
        // for example, "#FF0000" fills the named path red.
        drawable.getPathModelByName(pathName)?.fillColor = color.toIntColor()
        binding.ivDetailIcon.setImageDrawable(drawable)
    }
}
