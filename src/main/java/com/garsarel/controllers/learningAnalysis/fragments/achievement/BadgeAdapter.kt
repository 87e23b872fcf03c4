/*
 * Adapts one subject's badges into individual badge cells. Each cell is inflated from the badge
 * layout and bound by a BadgeViewHolder. The adapter injects its own ImageLoader and passes that
 * same instance to every holder it creates, so that the holders can load the badge images.
 */
package com.garsarel.controllers.learningAnalysis.fragments.achievement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.uiModel.UiBadge
import com.garsarel.util.ImageLoader
import javax.inject.Inject

class BadgeAdapter(private val badges: List<UiBadge>) : RecyclerView.Adapter<BadgeViewHolder>() {

    @Inject lateinit var imageLoader: ImageLoader

    init {
        // Injection runs in the constructor, so imageLoader is set before the first
        // onCreateViewHolder hands it to a holder.
        GarsaRelApp.getMainComponent().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_badges, parent, false)
        return BadgeViewHolder(view, imageLoader)
    }

    override fun getItemCount(): Int { return badges.size }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        holder.bindView(badges[position])
    }
}
