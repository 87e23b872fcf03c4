/*
 * Binds one subject row: shows the subject name, or the "others" string when the name is null. It
 * also fills the row's nested badge list, which takes its views from the pool shared by all rows.
 */
package com.garsarel.controllers.learningAnalysis.fragments.achievement

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView

class AchievementViewHolder(itemView: View, private val pool: RecyclerView.RecycledViewPool) : RecyclerView.ViewHolder(itemView) {

    fun bindView(achievement: Achievement) {
        itemView.findViewById<CustomFontTextView>(R.id.tv_subject_name).text = achievement.subjectName?:itemView.context.getString(R.string.others)
        // The shared pool is set before the adapter, so this list draws its badge views from it.
        itemView.findViewById<RecyclerView>(R.id.rv_badges).setRecycledViewPool(pool)
        itemView.findViewById<RecyclerView>(R.id.rv_badges).adapter = BadgeAdapter(achievement.badges)
    }
}
