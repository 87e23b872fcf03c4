/*
 * Shows SelectedGrade items as rows, each labelled with its gradeName, and passes a tapped grade
 * to the onClick callback. onCreateViewHolder inflates a row binding and gives it the callback.
 * onBindViewHolder binds the grade at that position. setList replaces the list that the count and
 * binding read from.
 */
package com.garsarel.controllers.videoDownload.dialogs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.controllers.videoDownload.dialogs.SelectedGrade
import com.garsarel.databinding.ListItemDownloadedFilterBinding
import com.garsarel.util.extensions.setClickListener

class GradeListAdapter(
    private var gradeList: List<SelectedGrade>,
    private val onClick: (SelectedGrade) -> Unit
) :
    RecyclerView.Adapter<GradeListAdapter.GradeListVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradeListVH {
        return GradeListVH(
            ListItemDownloadedFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onClick
        )
    }

    override fun getItemCount() = gradeList.size

    override fun onBindViewHolder(holder: GradeListVH, position: Int) {
        holder.bindView(gradeList[position])
    }

    inner class GradeListVH(
        val binding: ListItemDownloadedFilterBinding,
        val onClick: (SelectedGrade) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(grade: SelectedGrade) {
            binding.tvFilterName.text = grade.gradeName
            // The listener captures this grade, so a recycled holder reports the grade it was most
            // recently bound to.
            binding.root.setClickListener {
                onClick
                    .invoke(grade)
            }
        }
    }

    /**
     * This only swaps the backing list; the rows on screen change after the caller notifies the
     * adapter.
     */
    fun setList(list: List<SelectedGrade>) {
        this.gradeList = list
    }

}
