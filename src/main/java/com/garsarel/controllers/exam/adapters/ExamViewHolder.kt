/*
 * Fills one exam row and wires its two buttons according to whether the exam was attempted. The
 * row is coloured from the subject's theme, and every bind resets text, visibility and both click
 * listeners so a recycled row does not keep another exam's state.
 */
package com.garsarel.controllers.exam.adapters

import com.garsarel.util.extensions.toIntColor
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.data.uiModel.UiExam
import com.garsarel.util.Constants
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.setClickListener
import kotlinx.android.synthetic.main.list_item_test_chapter.view.*
import org.jetbrains.anko.backgroundDrawable

class ExamViewHolder(itemView: View,
                     val startExamCallback: (examItem: UiExam) -> Unit,
                     val analyzeExamCallback: (examItem: UiExam) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bindData(uiExam: UiExam){
        // The !! makes a subject_theme_key missing from Constants.themeMap throw a
        // NullPointerException during binding.
        val bgColor = Constants.themeMap[uiExam.subject_theme_key]!!
        itemView.tv_test_name.text = uiExam.name
        itemView.tv_test_again.setTextColor(bgColor.colorPrimary.toIntColor())
        // The drawable is loaded on each bind and recoloured with the theme's primary colour
        // before it becomes the main button's background.
        val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.bg_btn_practice_end)
        itemView.tv_start_analyze.backgroundDrawable = drawable?.changeColor(bgColor.colorPrimary.toIntColor())
        // A null attempted is treated as unsolved.
        if (uiExam.attempted == true){
            // Attempted: the main button opens the analysis, while the retry button starts the
            // same exam again.
            itemView.tv_test_again.visibility = View.VISIBLE
            itemView.tv_start_analyze.setText(R.string.analyse)
            itemView.tv_start_analyze.setClickListener {
                analyzeExamCallback(uiExam)
            }
            itemView.tv_test_again.setClickListener {
                startExamCallback(uiExam)
            }
        }
        else {
            // INVISIBLE rather than GONE keeps the retry button's space, so the row lays out the
            // same as attempted rows.
            itemView.tv_test_again.visibility = View.INVISIBLE
            itemView.tv_start_analyze.setText(R.string.start)
            itemView.tv_start_analyze.setClickListener {
                startExamCallback(uiExam)
            }
            // Hidden retry button: clear any listener left from a recycled row
            itemView.tv_test_again.setClickListener {

            }
        }
    }

}
