/*
 * Compound view that shows an icon, a title and a whole-number value. The icon and title are read
 * once from XML attributes when the view is created, and the value is stored only as the text of
 * tvAssessment.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garsarel.R
import com.garsarel.databinding.ViewCustomAssessmentBinding

class CustomAssessmentView constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding = ViewCustomAssessmentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.CustomAssessmentView, 0, 0
        ).apply {
            try {
                // Attribute index 1 is the title and index 0 is the icon. A missing title becomes
                // an empty string.
                val title = getString(1) ?: ""
                val icon = getDrawable(0)
                // Without an icon the title is not applied either.
                if (icon != null) {
                    setView(title, icon)
                }
            } finally {
                // The finally block releases the typed array even when reading an attribute
                // throws.
                recycle()
            }
        }

    }

    var value: Int
        /**
         * The value is parsed back from the shown text, so empty or non-numeric text reads as 0.
         * The JvmName names keep the accessors from clashing with setValue below on the JVM.
         */
        @JvmName("valueShown") get() = binding.tvAssessment.text.toString().toIntOrNull() ?: 0
        @JvmName("putValue") set(value) = setValue(value)

    fun setValue(value: Int) {
        binding.tvAssessment.text = value.toString()
    }

    private fun setView(title: String, icon: Drawable) {
        binding.tvAssessmentTitle.text = title
        binding.ivAssessment.setImageDrawable(icon)
    }
}
