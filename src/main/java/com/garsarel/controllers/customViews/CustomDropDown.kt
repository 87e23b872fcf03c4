/*
 * A heading that expands and collapses the list of terms below it with a height animation. Tapping
 * the heading flips isExpanded, animates the list through toggleLayout and passes the new state to
 * onHeadingClick. While the list is open the heading reads select_grade, and on collapse it shows
 * selectedTerm when that is set.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.garsarel.R
import com.garsarel.databinding.ViewCustomDropDownBinding
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly

class CustomDropDown(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    val binding: ViewCustomDropDownBinding

    private var isExpanded = false
    private var selectedTerm: String? = null
    private var onHeadingClick: (isExpand: Boolean) -> Unit = {}

    init {
        binding = ViewCustomDropDownBinding.inflate(LayoutInflater.from(context), this, true)
        val drawable = ContextCompat.getDrawable(context, R.drawable.horizontal_divider)
        // The divider decoration is added only if the drawable resolves.
        drawable?.let {
            binding.rvTermPlanList.addItemDecoration(DividerItemDecorator(drawable))
        }

        binding.tvHeading.setClickListener {
            isExpanded = !isExpanded
            // toggleLayout returns its argument unchanged, so this keeps the flipped value.
            isExpanded = toggleLayout(isExpanded, binding.rvTermPlanList)
            onHeadingClick(isExpanded)
        }
    }


    /**
     * Also toggles the list. Starting collapsed, setTitle("X") expands it, and expand then
     * overwrites "X" with select_grade. The given title only stays if this call collapses the list
     * and no term is selected.
     */
    fun setTitle(title: String) {
        binding.tvHeading.text = title
        isExpanded = !isExpanded
        isExpanded = toggleLayout(isExpanded, binding.rvTermPlanList)
    }

    private fun setTitle(isShowChoose : Boolean) {
        if (isShowChoose){
            binding.tvHeading.text = resources.getString(R.string.select_grade)
        }else{
            binding.tvHeading.text = selectedTerm
        }
    }


    /**
     * Each call replaces the adapter. The click callback receives the position and the item.
     */
    fun setList(list: List<String>, click: (position: Int, item: String?) -> Unit) {
        binding.rvTermPlanList.adapter = TermListAdapter(list, click)

    }


    private fun expand(view: View) {

        setTitle(true)
        view.startAnimation(expandAction(view))
        binding.divider.showInstantly()

    }

    private fun expandAction(view: View): Animation {
        // Measures the list at the parent's exact width with unbounded height to get its full
        // content height before it is shrunk to 0.
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val actualHeight = view.measuredHeight

        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // With actualHeight 300, a quarter of the way through gives 75. At the end,
                // WRAP_CONTENT lets the list resize freely afterwards.
                view.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (actualHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }

        // Opening takes 100 ms and closing takes 200 ms.
        animation.duration = 100
        view.startAnimation(animation)
        return animation
    }


    fun collapse(view: View) {
        // With no selected term, the heading keeps the select_grade text.
        if (selectedTerm != null) {
            setTitle(false)
        }
        // Uses the height from the last layout, which is the currently open height.
        val actualHeight = view.measuredHeight
        val animation: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // At the end the list becomes GONE rather than height 0. expand resets the height
                // to 0 before the next opening.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height =
                        actualHeight - (actualHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }
        }

        animation.duration = 200
        view.startAnimation(animation)

        // The divider hides at once, not when the animation ends.
        binding.divider.hideInstantly()
    }


    private fun toggleLayout(isExpand: Boolean, layoutExpand: View): Boolean {
        if (isExpand) {
            expand(layoutExpand)
        } else {
            collapse(layoutExpand)
        }
        return isExpand
    }


}
