/*
 * Displays a correct-answer or incorrect-answer banner made of a background box, an icon, a title
 * and a text. The init block starts every part GONE. setResultType fills the texts and images,
 * then show makes the parts visible and runs grow and slide-in animations. hide plays reverse
 * animations and sets each part GONE as its own animation ends. It returns the text animation
 * duration so callers can time follow-up work, while isShowing reports whether all four parts are
 * visible.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import com.garsarel.R
import com.garsarel.databinding.ViewAnswerResultBinding
import com.garsarel.util.AnimationListenerAdapter
import com.garsarel.util.extensions.setClickListener
import kotlin.random.Random

class AnswerResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding = ViewAnswerResultBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.apply {
            // Starting hidden keeps isShowing false until show runs.
            clRoot.visibility = View.GONE
            ivResultImage.visibility = View.GONE
            tvResultTitle.visibility = View.GONE
            tvResultText.visibility = View.GONE
        }
    }

    fun setResultType(result: AnswerResult) {
        when (result) {
            AnswerResult.CORRECT_ANSWER -> {
                val titles = context.resources.getStringArray(R.array.correct_answer_title)
                val subtitles = context.resources.getStringArray(R.array.correct_answer_text)

                // One index picks both the title and the subtitle, so they stay paired. It is
                // bounded by the subtitle count, so the title array needs at least as many
                // entries. Because the seed is the current millisecond, two calls in the same
                // millisecond pick the same pair.
                val randomIndex = Random(System.currentTimeMillis()).nextInt(subtitles.size)
                binding.apply {
                    clRoot.setBackgroundResource(R.drawable.ic_right_answer_background)
                    tvResultTitle.text = titles[randomIndex]
                    tvResultText.text = subtitles[randomIndex]
                    ivResultImage.setImageResource(R.drawable.ic_right_answer)
                }
            }
            AnswerResult.INCORRECT_ANSWER -> {
                val titles = context.resources.getStringArray(R.array.incorrect_answer_title)
                val subtitles = context.resources.getStringArray(R.array.incorrect_answer_text)

                val randomIndex = Random(System.currentTimeMillis()).nextInt(subtitles.size)
                binding.apply {
                    clRoot.setBackgroundResource(R.drawable.ic_wrong_answer_background)
                    tvResultTitle.text = titles[randomIndex]
                    tvResultText.text = subtitles[randomIndex]
                    ivResultImage.setImageResource(R.drawable.ic_wrong_answer)
                }
            }
        }
    }

    fun show(callback: (() -> Unit)? = null, onAnimationEnd: (() -> Unit)? = null) {
        // Tapping the icon runs callback, which is separate from onAnimationEnd; onAnimationEnd
        // fires when the text slide-up finishes.
        binding.ivResultImage?.setClickListener {
            callback?.invoke()
        }
        val animSlideUp = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_up).apply {
            interpolator = OvershootInterpolator()
            setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    onAnimationEnd?.invoke()
                }
            })
        }
        // The box grows from zero to full size, anchored at its bottom-right corner (pivot 1,1
        // relative to itself). It uses the slide-up duration so both finish together.
        val animBoxSlideUp = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            interpolator = OvershootInterpolator()
            duration = animSlideUp.duration
        }
        // The icon grows from its centre, with no overshoot, over the same duration.
        val animIconSlideUp = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = animBoxSlideUp.duration
        }

        binding.apply {
            // Parts must be made visible before their animations start, since all four were GONE
            // after init or hide.
            clRoot.visibility = View.VISIBLE
            ivResultImage.visibility = View.VISIBLE
            tvResultTitle.visibility = View.VISIBLE
            tvResultText.visibility = View.VISIBLE
            clRoot.startAnimation(animBoxSlideUp)
            ivResultImage.startAnimation(animIconSlideUp)
            tvResultTitle.startAnimation(animSlideUp)
            tvResultText.startAnimation(animSlideUp)
        }
    }

    /**
     * Returns the duration of the text slide-down, which equals the box shrink, so a caller knows
     * when callback will have run.
     */
    fun hide(callback: (() -> Unit)? = null): Long {
        val animSlideBottom = AnimationUtils.loadAnimation(context, R.anim.slide_up_bottom).apply {
            setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    binding.tvResultTitle.visibility = View.GONE
                    binding.tvResultText.visibility = View.GONE
                }
            })
        }

        val animIconSlideBottom =
            AnimationUtils.loadAnimation(context, R.anim.slide_up_bottom).apply {
                // The icon animation runs at 90 percent of the text duration, for example 300 ms
                // becomes 270 ms, so the icon disappears slightly before the texts and box.
                duration = (animSlideBottom.duration * 0.90).toLong()
                setAnimationListener(object : AnimationListenerAdapter() {
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.ivResultImage.visibility = View.GONE
                    }
                })
            }

        val animBoxSlideBottom = ScaleAnimation(
            1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            duration = animSlideBottom.duration
            setAnimationListener(object : AnimationListenerAdapter() {
                // Only the box animation hides the root and fires callback, so callback runs once,
                // after the box has shrunk to nothing.
                override fun onAnimationEnd(anim: Animation?) {
                    binding.clRoot.visibility = View.GONE
                    callback?.invoke()
                }
            })
        }

        binding.apply {
            clRoot.startAnimation(animBoxSlideBottom)
            ivResultImage.startAnimation(animIconSlideBottom)
            tvResultTitle.startAnimation(animSlideBottom)
            tvResultText.startAnimation(animSlideBottom)
        }

        return animSlideBottom.duration
    }

    /**
     * All four parts stay VISIBLE while hide animates and only turn GONE in the end listeners, so
     * this is still true during the hide animation.
     */
    fun isShowing() =
        binding.clRoot.visibility == View.VISIBLE &&
                binding.ivResultImage.visibility == View.VISIBLE &&
                binding.tvResultText.visibility == View.VISIBLE &&
                binding.tvResultTitle.visibility == View.VISIBLE

    companion object {
        /**
         * The two outcomes setResultType chooses between.
         */
        enum class AnswerResult {
            CORRECT_ANSWER, INCORRECT_ANSWER
        }
    }
}
