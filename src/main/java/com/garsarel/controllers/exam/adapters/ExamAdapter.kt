/*
 * Shows a fixed list of UiExam rows in a RecyclerView: each row inflates list_item_test_chapter
 * into an ExamViewHolder that receives both the start and analyze callbacks, and binding just
 * hands the exam at that position to the holder's bindData.
 */
package com.garsarel.controllers.exam.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.data.uiModel.UiExam

class ExamAdapter(
    private val list: List<UiExam>,
    private val startExamCallback: (examItem: UiExam) -> Unit,
    private val analyzeExamCallback: (examItem: UiExam) -> Unit
) : RecyclerView.Adapter<ExamViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.list_item_test_chapter, parent, false)

        return ExamViewHolder(view, startExamCallback, analyzeExamCallback)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
        holder.bindData(list[position])
    }

}
