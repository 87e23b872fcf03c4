/*
 * A RecyclerView adapter that shows a list of modules as cards, each tinted with the primary color
 * of the module's banner theme. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder passes the item at that position and the shared callback to the holder. The
 * holder fills in the title, lesson count and date range, and it wires the view button to report
 * the module back.
 */
package com.garsarel.controllers.module.tutor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.data.uiModel.UiModules
import com.garsarel.data.uiModel.UiModulesAndLiveLesson
import com.garsarel.util.Constants
import com.garsarel.util.extensions.changeColorAndSetBackground
import com.garsarel.util.extensions.changeColorAndSetLeftDrawable
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toModuleDateFormat
import kotlinx.android.synthetic.main.list_item_tutor_other_modules.view.*
import java.util.Date

class TutorOtherModulesAdapter(
    private val modulesList: List<UiModulesAndLiveLesson>,
    private val callback: (UiModules) -> Unit
) :
    RecyclerView.Adapter<TutorOtherModulesAdapter.OtherModulesVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherModulesVH {
        return OtherModulesVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_tutor_other_modules, parent, false)
        )
    }

    override fun getItemCount() = modulesList.size

    override fun onBindViewHolder(holder: OtherModulesVH, position: Int) {
        val module = modulesList[position]
        holder.bindView(module, callback)
    }


    inner class OtherModulesVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Binding rewrites the color, every text and the click listener each time, so a recycled
         * holder keeps nothing from the row it showed before.
         */
        fun bindView(
            modulesAndLiveLesson: UiModulesAndLiveLesson,
            callback: (UiModules) -> Unit
        ) {
            val module = modulesAndLiveLesson.module

            // The `!!` throws NullPointerException when `banner_theme` has no entry in `themeMap`,
            // so every module must carry a known theme key.
            val theme = Constants.themeMap[module.banner_theme]!!
            val color = theme.colorPrimary

            with(itemView.tv_view) {
                changeColorAndSetBackground(
                    itemView.context,
                    R.drawable.bg_white_rounded_corner,
                    color
                )
            }

            with(itemView.tv_live_classes_count) {
                changeColorAndSetLeftDrawable(
                    itemView.context,
                    R.drawable.ic_module_tutor_detail_class_count,
                    color
                )
            }

            with(itemView.tv_class_date_end_points) {
                changeColorAndSetLeftDrawable(
                    itemView.context,
                    R.drawable.ic_calendar_live_class,
                    color
                )
            }
            itemView.tv_other_class_title.text = module.topic

            // A null count is shown as zero. The count is passed twice: once to choose the plural
            // form and once as the format argument, so 3 picks the "other" form and shows 3.
            itemView.tv_live_classes_count.text =
                itemView.context.resources.getQuantityString(
                    R.plurals.lessons,
                    module.live_lessons_count ?: 0,
                    module.live_lessons_count ?: 0
                )

            // A missing start or end date falls back to the current time, so the row shows today's
            // date instead of a blank.
            itemView.tv_class_date_end_points.text = itemView.context.getString(
                R.string.module_time_period,
                (module.start_at ?: Date()).toModuleDateFormat(),
                (module.end_at ?: Date()).toModuleDateFormat()
            )

            // Only the inner module is passed back, not the wrapper that was bound.
            itemView.tv_view.setClickListener { callback(module) }
        }

    }
}
