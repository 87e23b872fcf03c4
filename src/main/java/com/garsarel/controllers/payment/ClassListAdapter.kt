/*
 * Shows a list of grades as selectable rows where at most one is highlighted. The adapter holds
 * the highlighted index in selectedGradePosition, and each view holder reads it during binding to
 * pick colors and writes it when its row is tapped. Selection can be set from outside by grade id
 * or cleared. Every change redraws all rows with notifyDataSetChanged, so the previously
 * highlighted row is repainted as unselected. A tap updates the highlight before handing the grade
 * to the onClick callback.
 */
package com.garsarel.controllers.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garsarel.R
import com.garsarel.data.db.table.TableGrade
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.setClickListener

import kotlinx.android.synthetic.main.list_item_class.view.tv_grade_name

import org.jetbrains.anko.textColor

class ClassListAdapter(
    private val gradeList: List<TableGrade>,
    private val onClick: (TableGrade) -> Unit
) : RecyclerView.Adapter<ClassListAdapter.ClassListVH>() {

    /**
     * Index into gradeList of the highlighted row. The value -1 means none, because no bound
     * position ever equals it.
     */
    var selectedGradePosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassListVH {
        return ClassListVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_class,
                parent,
                false
            ), onClick
        )
    }

    override fun getItemCount(): Int {
        return gradeList.size
    }

    override fun onBindViewHolder(holder: ClassListVH, position: Int) {
        holder.bindView(gradeList[position], position)
    }

    /**
     * Set no option as selected
     */
    fun setNoneSelected() {
        selectedGradePosition = -1
        notifyDataSetChanged()
    }

    /**
     * Set selected option's position. Only allow one position to be selected at one time
     */
    fun setSelectedGradeId(gradeId:Long){
        // Takes the first grade whose id matches. With ids 10, 20, 30, an id of 20 gives index 1,
        // while an id of 99 finds nothing and falls back to -1, which clears the selection.
        val selectedOption = gradeList.withIndex().find { it.value.id == gradeId }
        setSelectedPosition(selectedOption?.index ?: -1)
    }

    private fun setSelectedPosition(position: Int){
        selectedGradePosition = position
        notifyDataSetChanged()
    }

    /**
     * Declared inner so it can read and write the adapter's selectedGradePosition and call
     * notifyDataSetChanged.
     */
    inner class ClassListVH(
        view: View,
        val onClick: (TableGrade)->Unit
    ) : RecyclerView.ViewHolder(view) {
        fun bindView(grade: TableGrade, position: Int) {
            itemView.tv_grade_name.text = grade.display_name
            // Both branches set the text and background colors, so a recycled row that was
            // highlighted earlier is reset when it is bound to an unselected position.
            if(position==selectedGradePosition){
                itemView.tv_grade_name.textColor =
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white_FFFFFF
                    )
                itemView.tv_grade_name.background
                    .changeColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.orange_EA7052
                        )
                    )
            }else{
                itemView.tv_grade_name.textColor =
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black_313848
                    )
                itemView.tv_grade_name.background
                    .changeColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.grey_F3F3F3
                        )
                    )
            }
            // The listener is installed again on every bind, so it captures the position and grade
            // of the current binding. The full refresh runs before onClick, so the highlight is
            // already updated when the callback receives the grade.
            itemView.setClickListener {
                selectedGradePosition = position
                notifyDataSetChanged()
                onClick(grade)
            }
        }
    }
}
