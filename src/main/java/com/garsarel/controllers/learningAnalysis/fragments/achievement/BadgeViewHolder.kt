/*
 * Binds one badge into a list row by setting its bitmap and display name, then uses image
 * saturation and label opacity to show whether the badge was awarded.
 */
package com.garsarel.controllers.learningAnalysis.fragments.achievement

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.data.uiModel.UiBadge
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setSaturation

class BadgeViewHolder(itemView: View, val imageLoader: ImageLoader) : RecyclerView.ViewHolder(itemView){

    fun bindView(badge: UiBadge){
        // Both views are looked up again on every bind rather than kept in the holder.
        val ivBadge = itemView.findViewById<ImageView>(R.id.iv_badge)
        val tvBadge = itemView.findViewById<CustomFontTextView>(R.id.tv_badge)
        // The badge's target must be non-null, or this bind throws.
        ivBadge.setImageBitmap(badge.target!!.bitmap)
        tvBadge.text = badge.display_name
        // Awarded badges are shown in full colour, the rest greyed out
        if(badge.isAwarded){
            ivBadge.setSaturation(1f)
            // Awarded labels are still partly transparent; unawarded ones at 0.2 are half as
            // opaque.
            tvBadge.alpha  = 0.4f
        }else{
            ivBadge.setSaturation(0f)
            tvBadge.alpha  = 0.2f
        }
    }
}
