package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.controllers.practice.PracticeQuestionIndexAdapter
import com.garsarel.controllers.practice.PracticeQuestionIndexModel
import com.garsarel.data.entities.Theme
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor

/**
 * Toolbar of a practice session: a close button, the practice level and one mark per question
 * (unattempted, correct or incorrect).
 */
class CustomPracticeToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val ivClose = ImageView(context)
    private val tvLevel = CustomFontTextView(context)
    private val rvQuestions = RecyclerView(context)
    private var models: List<PracticeQuestionIndexModel> = emptyList()
    private var adapter: PracticeQuestionIndexAdapter? = null
    private var onToolbarClick: ((Int, Boolean, String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = context.dpToPixel(12)
        setPadding(padding, padding, padding, padding)
        ivClose.setImageResource(R.drawable.ic_close)
        ivClose.contentDescription = context.getString(R.string.close)
        ivClose.setClickListener { onToolbarClick?.invoke(-1, true, "") }
        addView(ivClose)
        addView(tvLevel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = padding
        })
        rvQuestions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addView(rvQuestions, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = padding
        })
    }

    /**
     * listener gets (index, isClose, message): the close button gives (-1, true, ""), a question
     * mark gives (its index, false, "").
     */
    fun setOnToolbarClickListener(listener: (Int, Boolean, String) -> Unit) {
        onToolbarClick = listener
    }

    fun setTheme(theme: Theme?) {
        theme?.let { tvLevel.setTextColor(it.colorPrimary.toIntColor()) }
    }

    /**
     * learnerLevel 1, 2 and 3 are the easy, medium and hard practice; count is the number of
     * questions, each starting unattempted.
     */
    fun setPracticeType(learnerLevel: Int, count: Int) {
        tvLevel.setText(
            when (learnerLevel) {
                2 -> R.string.medium
                3 -> R.string.hard
                else -> R.string.easy
            }
        )
        models = List(count) { PracticeQuestionIndexModel() }
        adapter = PracticeQuestionIndexAdapter(models) { index ->
            if (index >= 0) onToolbarClick?.invoke(index, false, "")
        }
        rvQuestions.adapter = adapter
    }

    fun setIsCorrect(index: Int, isCorrect: Boolean) {
        if (index !in models.indices) return
        adapter?.setIsCorrect(index, isCorrect)
        rvQuestions.scrollToPosition(index)
    }
}
