/*
 * Shows a header icon and title read from XML attributes, plus two sub-labels that behave as a
 * pair. Each label's tap handler calls CustomToolbar's removeSpan on itself and setSpan on the
 * other label, then runs the caller's callback. Only setSubTwo applies setSpan at setup, to the
 * second label.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garsarel.R
import com.garsarel.databinding.ViewContentCountViewBinding
import com.garsarel.util.extensions.setClickListener

class CustomContentCountView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    val binding = ViewContentCountViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.CustomContentCountView, 0, 0
        )
        try {
            // Indexes 0 and 1 are positions in the CustomContentCountView styleable array; an
            // absent icon attribute gives the default drawable, and an absent header gives "Video
            // Library".
            val leftImageResource = typedArray.getResourceId(0, R.drawable.ic_video_library_ss)
            val tvHeader = typedArray.getString(1) ?: "Video Library"

            binding.ivContentCountTag.setImageResource(leftImageResource)
            binding.tvContentTagName.text = tvHeader
        } finally {
            // Inside finally so the TypedArray is recycled even if a lookup or view update throws.
            typedArray.recycle()
        }
    }

    fun setSubOne(heading: String, callback: () -> Unit) {
        binding.tvSubOneCount.text = heading
        binding.tvSubOneCount.setClickListener {
            with(CustomToolbar) { binding.tvSubOneCount.removeSpan() }
            with(CustomToolbar) { binding.tvSubTwoCount.setSpan() }
            callback()
        }
    }

    fun setSubTwo(heading: String, callback: () -> Unit) {
        binding.tvSubTwoCount.text = heading
        // Applied at setup whichever setter runs first, since setSubOne makes no span call until
        // its label is tapped.
        with(CustomToolbar) { binding.tvSubTwoCount.setSpan() }
        binding.tvSubTwoCount.setClickListener {
            with(CustomToolbar) { binding.tvSubOneCount.setSpan() }
            with(CustomToolbar) { binding.tvSubTwoCount.removeSpan() }
            callback()
        }
    }
}
