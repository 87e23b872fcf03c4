/*
 * Lists grades and test preps as single-select rows for ChooseClassDialog. The adapter keeps one
 * selected position. When a row is bound, its position is compared with that selection to choose
 * the highlight colours. A tap stores the new position, rebinds every row and passes the item to
 * the onClick lambda.
 */
package com.garsarel.controllers.dashboard.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.databinding.ListItemClassBinding
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.setClickListener
import org.jetbrains.anko.textColor

class ClassListAdapter(
    private val gradeList: List<GradeAndTestPreps>,
    private val onClick: (GradeAndTestPreps) -> Unit
) : RecyclerView.Adapter<ClassListAdapter.ClassListVH>() {

    /**
     * -1 means no row is highlighted, which is also the result when setSelectedItem finds no equal
     * item.
     */
    var selectedGradePosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassListVH {
        val binding = ListItemClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClassListVH(binding, onClick)
    }

    override fun getItemCount(): Int = gradeList.size

    override fun onBindViewHolder(holder: ClassListVH, position: Int) {
        holder.bindView(gradeList[position], position)
    }

    /**
     * Finds the row by equals rather than identity, so an equal copy from another query still
     * matches; indexOfFirst gives -1 when nothing matches.
     */
    fun setSelectedItem(gradeAndTestPreps: GradeAndTestPreps) {

        setSelectedPosition(gradeList.indexOfFirst {
            it == gradeAndTestPreps
        })
    }

    private fun setSelectedPosition(position: Int) {
        selectedGradePosition = position
        // Rebinds all rows so the old highlight is cleared as well as the new one drawn.
        notifyDataSetChanged()
    }

    /**
     * Inner, so that taps can update the adapter's selectedGradePosition and call
     * notifyDataSetChanged.
     */
    inner class ClassListVH(
        val binding: ListItemClassBinding,
        val onClick: (GradeAndTestPreps) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(gradeAndTestPreps: GradeAndTestPreps, position: Int, ) {

            // The label prefers the test prep name, then the grade's display_name, then its plain
            // name.
            binding.tvGradeName.setText(
                gradeAndTestPreps.tableTestPreps?.name ?:
                gradeAndTestPreps.grade.display_name ?:
                gradeAndTestPreps.grade.name)

            if (position == selectedGradePosition) {
                binding.tvGradeName.textColor = ContextCompat.getColor(itemView.context, R.color.white_FFFFFF)
                binding.tvGradeName.background.changeColor(ContextCompat.getColor(itemView.context, R.color.orange_EA7052))
            } else {
                binding.tvGradeName.textColor = ContextCompat.getColor(itemView.context, R.color.black_313848)
                binding.tvGradeName.background.changeColor(ContextCompat.getColor(itemView.context, R.color.grey_F3F3F3))
            }

            itemView.setClickListener {
                // Uses the position captured at bind time; the dialog's lambda then records the
                // item and starts its package lookup.
                selectedGradePosition = position
                notifyDataSetChanged()
                onClick(gradeAndTestPreps)
            }
        }
    }
}
