/*
 * Lists reviews by title. Tapping a row flips that review's isSelected flag and redraws the list,
 * and selected rows show the given icon while the others show none. The selection lives on the
 * Reviews objects themselves, so the toggles change the caller's list items.
 */
package com.garsarel.controllers.livelesson

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.R
import com.garsarel.data.db.Reviews
import com.garsarel.data.uiModel.UiSubject
import com.garsarel.util.extensions.setClickListener

import kotlinx.android.synthetic.main.list_item_review.view.*

class ReviewAdapter(private val reviewList : List<Reviews>, private val reviewIconResDrawable : Drawable?, private val onClick : (UiSubject) -> Unit) :
        RecyclerView.Adapter<ReviewAdapter.ReviewAdapterVH>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewAdapterVH {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_review, parent, false)
        return ReviewAdapterVH(view)
    }

    override fun getItemCount(): Int {
        return reviewList.size
    }

    override fun onBindViewHolder(holder: ReviewAdapterVH, position: Int) {
        holder.bindView(reviewList[position], onClick)
    }

    inner class ReviewAdapterVH(view : View) : RecyclerView.ViewHolder(view){
        fun bindView(reviewItem : Reviews, onClick: (UiSubject) -> Unit)
        {
            itemView.tv_review_title.text = reviewItem.review
            if(reviewItem.isSelected)
                // If the drawable is null, selected rows also show no icon.
                itemView.iv_review_status.setImageDrawable(reviewIconResDrawable)
            else itemView.iv_review_status.setImageDrawable(null)
            // A new listener is set on every bind, and it captures the review currently bound to
            // this row.
            itemView.setClickListener {
               reviewItem.isSelected = !reviewItem.isSelected
                // This rebinds every visible row, not just the one that changed.
                notifyDataSetChanged()
            }
        }
    }
}
