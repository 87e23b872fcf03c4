package com.garsarel.controllers.subject.adapter

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator of the expandable quest lists: a row that expands or collapses is animated in
 * place (same view holder) instead of cross-fading into a copy of itself.
 */
class ExpandableItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean = true
}
