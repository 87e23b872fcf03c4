/*
 * Adapts a list of subject achievements into rows, one per subject, each inflated from the subject
 * layout. Its single view pool is handed to every row, so the nested badge lists of all rows reuse
 * one set of badge views.
 */
package com.garsarel.controllers.learningAnalysis.fragments.achievement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R

class AchievementAdapter(private val achievements: List<Achievement>) : RecyclerView.Adapter<AchievementViewHolder>() {

    private val recycledViewPool : RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    init {
        // Badge rows use view type 0 because BadgeAdapter does not override getItemViewType, so up
        // to 15 detached badge views are kept for reuse.
        recycledViewPool.setMaxRecycledViews(0, 15)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_achievement_subject, parent, false)
        return AchievementViewHolder(view, recycledViewPool)
    }

    override fun getItemCount(): Int { return achievements.size }

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        holder.bindView(achievements[position])
    }

}
