/*
 * Builds a toolbar from an inflated view binding, with a heading, optional one or two sub
 * headings, a filter chip, a menu item and a back button. The init block wires the back button and
 * search area to nullable callback fields, which setUp or setUpWithoutMenu fill later, so taps
 * before setup do nothing. The private helpers each adjust one part of the layout and are driven
 * from the setup methods. When two sub headings are shown, they swap an underline-and-blue style
 * on each tap, so the unselected one is the one that looks like a link.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garsarel.R
import com.garsarel.databinding.ViewCustomToolbarBinding
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

class CustomToolbar constructor(context: Context, attrs: AttributeSet? = null) : AbstractToolbar(context, attrs) {

    /**
     * Inflated with attachToParent true, so the toolbar's child views are added to this view as
     * soon as it is constructed.
     */
    val binding = ViewCustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    private var onBackButtonClick: (() -> Unit)? = null
    private var onMenuItemClick: (() -> Unit)? = null
    private var onSubHeadingClick: (() -> Unit)? = null
    private var onSubHeading2Click: (() -> Unit)? = null

    init {
        binding.apply {
            // Callbacks are read when the tap happens, so setUp can assign them after the
            // listeners are attached.
            ibBackButton.setClickListener { onBackButtonClick?.invoke() }
            llSearch.setClickListener { onMenuItemClick?.invoke() }
        }
    }

    fun setBackButtonCenterVertical() {
        // Only the top constraint is changed, so the back button lines up with the heading's top
        // edge.
        val param = binding.ibBackButton.layoutParams as ConstraintLayout.LayoutParams
        param.topToTop = binding.tvHeading.id
    }

    fun setFilterColor(color: Int, crossClickListener: () -> Unit) {
        (binding.llFilter.background as? GradientDrawable)?.setStroke(context.dpToPixel(1), color)
        binding.tvFilterText.textColor = color
        binding.ivFilterCross.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cross)?.changeColor(color))
        // A tap anywhere on the filter chip, not just the cross icon, calls crossClickListener.
        binding.llFilter.setClickListener {
            crossClickListener()
        }
    }

    fun setFilterText(filterText: String?) {
        // Null hides the whole chip; any other string, including an empty one, shows it.
        if (filterText != null) {
            binding.llFilter.visibility = View.VISIBLE
            binding.tvFilterText.text = filterText
        } else binding.llFilter.visibility = View.GONE
    }

    /**
     * A single sub heading line leaves room for one heading line, while no sub heading lets the
     * heading wrap to two.
     */
    private fun setHasSubHeading(hasSubheading: Boolean = true) {
        if (hasSubheading) {
            binding.tvHeading.maxLines = 1
            binding.tvSubHeading.visibility = View.VISIBLE
        } else {
            binding.tvHeading.maxLines = 2
            binding.tvSubHeading.visibility = View.GONE
        }
    }

    private fun setSecondSubHeading(subHeading: String) {
        binding.tvSubHeadingDivider.visibility = View.VISIBLE
        binding.tvSubHeading2.visibility = View.VISIBLE
        binding.tvSubHeadingDivider.text = "  /  "
        binding.tvSubHeading2.text = subHeading
        // The second sub heading starts styled as a link, marking the first one as the current
        // choice.
        binding.tvSubHeading2.setSpan()
        // Tapping one sub heading clears its own style and styles the other, so exactly one of the
        // two looks like a link after each tap.
        binding.tvSubHeading.setClickListener {
            binding.tvSubHeading2.setSpan()
            binding.tvSubHeading.removeSpan()
            onSubHeadingClick?.invoke()
        }
        binding.tvSubHeading2.setClickListener {
            binding.tvSubHeading.setSpan()
            binding.tvSubHeading2.removeSpan()
            onSubHeading2Click?.invoke()
        }
    }

    private fun setHeading(headingText: String) {
        binding.tvHeading.text = headingText
    }

    private fun setSubHeading(subHeadingText: String) {
        setHasSubHeading()
        binding.tvSubHeading.text = subHeadingText
    }

    fun setMenuItemImageResource(imageResource: Int) {
        binding.ibMenuItem.imageResource = imageResource
    }

    fun setUp(
        headingText: String,
        subHeadingText: String? = null,
        subHeadingText2: String? = null,
        menuItemImageResource: Int = 0,
        menuItemText: String? = null,
        onBackButtonClickListener: () -> Unit,
        onMenuItemClickListener: (() -> Unit)? = null,
        onSubHeadingClick: (() -> Unit)? = null,
        onSubHeading2Click: (() -> Unit)? = null
    ) {
        setHeading(headingText)
        // Both branches are needed so a reused toolbar hides an old sub heading when none is
        // given.
        if (subHeadingText != null) {
            setSubHeading(subHeadingText)
        } else setHasSubHeading(false)
        if (subHeadingText2 != null) {
            setSecondSubHeading(subHeadingText2)
        }
        if (menuItemText != null) {
            setMenuItemText(menuItemText)
        }
        setMenuItemImageResource(menuItemImageResource)

        onBackButtonClick = onBackButtonClickListener
        onMenuItemClick = onMenuItemClickListener
        this.onSubHeadingClick = onSubHeadingClick
        this.onSubHeading2Click = onSubHeading2Click
    }

    private fun setMenuItemText(menuItemText: String) {
        binding.ibMenuItemText.showInstantly()
        binding.ibMenuItemText.text = menuItemText
    }

    fun setUpWithoutMenu(
        headingText: String,
        subHeadingText: String? = null,
        onBackButtonClickListener: () -> Unit
    ) {
        setHeading(headingText)
        if (subHeadingText != null) setSubHeading(subHeadingText) else setHasSubHeading(false)
        binding.ibMenuItem.visibility = View.GONE
        onBackButtonClick = onBackButtonClickListener
    }

    fun setViewsClickable(clickable: Boolean) {
        binding.ibBackButton.isEnabled = clickable
        binding.llFilter.isClickable = clickable
        binding.ibMenuItem.isEnabled = clickable
    }

    companion object {

        fun CustomFontTextView.setSpan() {
            // Wraps the current text so underline and blue colour cover every character, from 0 to
            // the text length.
            val content = SpannableString(this.text)
            content.setSpan(UnderlineSpan(), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            content.setSpan(ForegroundColorSpan(Color.BLUE), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.text = content
        }

        fun CustomFontTextView.removeSpan() {
            // Converting to a plain String drops every span, restoring the unstyled text.
            this.text = this.text.toString()
        }
    }
}
