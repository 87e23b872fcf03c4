/*
 * Shows module subjects as a list in which at most one row is highlighted and reports taps to a
 * callback. The adapter keeps the highlighted row as an index into the list it was given. Callers
 * can move the highlight by subject id or clear it, and a tap moves it too. Each change redraws
 * every row, and bindView chooses each row's colors by comparing its position with that index.
 */
package com.garsarel.controllers.module.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garsarel.R
import com.garsarel.data.db.table.TableModuleSubject
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.setClickListener
import kotlinx.android.synthetic.main.list_item_class.view.*
import org.jetbrains.anko.textColor

class ModuleSubjectListAdapter(
    private val moduleSubjects: List<TableModuleSubject>,
    private val onClick: (TableModuleSubject) -> Unit
) : RecyclerView.Adapter<ModuleSubjectListAdapter.ModuleSubjectVH>() {

    /**
     * Index of the highlighted row; -1 matches no position, so with it no row is highlighted.
     */
    private var selectedGradePosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleSubjectVH {
        return ModuleSubjectVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_class,
                parent,
                false
            ),
            onClick
        )
    }

    override fun getItemCount(): Int {
        return moduleSubjects.size
    }

    override fun onBindViewHolder(holder: ModuleSubjectVH, position: Int) {
        holder.bindView(moduleSubjects[position], position)
    }

    /**
     * notifyDataSetChanged rebinds every row, so the row that was highlighted goes back to the
     * plain colors.
     */
    fun setNoneSelected() {
        selectedGradePosition = -1
        notifyDataSetChanged()
    }

    /**
     * indexOfFirst gives -1 when no subject has this id, which clears the highlight; with ids [5,
     * 9] and subjectId 9, position 1 is highlighted.
     */
    fun setSelectedItem(subjectId: Long) {
        setSelectedPosition(moduleSubjects.indexOfFirst { it.id == subjectId })
    }

    private fun setSelectedPosition(position: Int) {
        selectedGradePosition = position
        notifyDataSetChanged()
    }

    inner class ModuleSubjectVH(
        view: View,
        val onClick: (TableModuleSubject) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Both branches set text and background colors because a recycled view keeps the colors of
         * the row it showed before.
         */
        fun bindView(moduleSubject: TableModuleSubject, position: Int) {
            itemView.tv_grade_name.text = moduleSubject.name
            if (position == selectedGradePosition) {
                itemView.tv_grade_name.textColor =
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white_FFFFFF
                    )
                itemView.tv_grade_name.background.changeColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.orange_EA7052
                    )
                )

            } else {
                itemView.tv_grade_name.textColor =
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black_313848
                    )
                itemView.tv_grade_name.background.changeColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.grey_F3F3F3
                    )
                )
            }

            // The tapped row becomes the highlighted one and every row is redrawn before the
            // callback gets the subject.
            itemView.setClickListener {
                selectedGradePosition = position
                notifyDataSetChanged()
                onClick(moduleSubject)
            }
        }
    }
}
