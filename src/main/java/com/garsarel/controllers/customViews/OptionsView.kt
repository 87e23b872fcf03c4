/*
 * Shows one answer option as two stacked web views, one with grey text and one with white text,
 * and animates the white one in or out as the option is toggled. setContent fills both views with
 * the same wrapped HTML. click flips the selected state. The transition methods first deselect,
 * then play the background TransitionDrawable. The container keeps all touches for itself.
 */
package com.garsarel.controllers.customViews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.garsarel.R
import com.garsarel.databinding.ViewOptionsBinding
import org.jetbrains.anko.dip

class OptionsView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {

    val binding = ViewOptionsBinding.inflate(LayoutInflater.from(context), this, true)

    var id: Long = -1

    var pageLoadedCallback: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            // Only the grey view receives the page-load callback.
            binding.wvNotClipped?.pageLoadedCallback = value
        }

    /**
     * Null if the grey view's initial background is not a TransitionDrawable.
     */
    private var transitionDrawable: TransitionDrawable? = (binding.wvNotClipped?.background as? TransitionDrawable)

    /**
     * htmlContent must contain a '>'. For "<p id=x>Hi", the tag part is "<p id=x", which gets
     * class="option_p" appended, and the body is "Hi". Position 1 gives label 'a'; position 3
     * gives 'c'.
     */
    fun setContent(position: Int, htmlContent: String, showCheck: Boolean = false) {
        //opening tag of the option without its closing >
        val divClasses = htmlContent.substring(0, htmlContent.indexOf(">"))
        //we ignore the closing > and add 1 to it in the next line because we donot send it to the view
        val content = htmlContent.substring(htmlContent.indexOf(">") + 1)
        val option = 'a' + position - 1
        binding.wvNotClipped?.setContent(
            position,
            "<div class = \"option_div content_grey content_justification\"\">$divClasses class=\"option_p\" ><span class =\"content_muli_bold content_black\">$option. </span>$content</div>",
            showCheck
        )
        binding.wvClipped?.setContent(
            position,
            "<div class =\"option_div content_white content_justification\"\">$divClasses class=\"option_p\" ><span class = \"content_muli_bold content_white\">$option. </span>$content</div>",
            showCheck
        )

    }

    private val selectedAnimator by lazy {
        // Runs over 600 ms. At v = 15 the second argument is 15/14 dp in pixels and the third is
        // dip(2); at v = 0 they are 0 and dip(-40).
        ValueAnimator.ofFloat(0f, 15f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.wvClipped.updateAnimParams(v, v / 14 * resources.displayMetrics.density, context.dip(2.8f * v - 40f).toFloat())
            }
            duration = 600
        }
    }
    private val unSelectedAnimator by lazy {
        ValueAnimator.ofFloat(15f, 0f).apply {
            addUpdateListener {
                var v = it.animatedValue as Float
                binding.wvClipped.updateAnimParams(v, v / 14 * resources.displayMetrics.density, context.dip(2.8f * v - 40f).toFloat())
            }
            duration = 600
        }
    }

    private var isOptionSelected = false

    fun setDotColor(color: Int) {
        binding.wvClipped.setDotColor(color)
        invalidate()
    }

    fun click() {
        if (!isOptionSelected) {
            selectedAnimator.start()
        } else {
            unSelectedAnimator.start()
        }
        // Flipped after starting, so the next call plays the opposite animator.
        isOptionSelected = !isOptionSelected
    }

    fun setIsCorrectOption(isCorrect: Boolean) {
        if (isCorrect) {
            binding.wvNotClipped?.setBackgroundResource(R.drawable.bg_option_correct_transition)
            // Re-read because the background was replaced. When isCorrect is false, the earlier
            // drawable is kept.
            transitionDrawable = binding.wvNotClipped?.background as? TransitionDrawable
        }
    }

    fun startTransition(duration: Int) {
        if (isOptionSelected)
            click()
        transitionDrawable?.startTransition(duration)
    }

    fun startIncorrectTransition(duration: Int) {
        if (isOptionSelected)
            click()
        // The click above already cleared the selection, so this only plays the background
        // transition.
        startTransition(duration)
    }

    /**
     * Always intercepting keeps touches from reaching the web views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = true
}
