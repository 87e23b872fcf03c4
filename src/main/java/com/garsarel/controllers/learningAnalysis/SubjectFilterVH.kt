/*
 * Binds one subject filter row in a RecyclerView: it shows the subject name and an icon that
 * depend on whether the filter is checked, and it passes the row's position to a callback when
 * tapped.
 */
package com.garsarel.controllers.learningAnalysis

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsarel.R
import com.garsarel.controllers.customViews.EllipsizingCustomFontTextView
import com.garsarel.util.extensions.setClickListener

class SubjectFilterVH(itemView: View, callback: (Int)-> Unit): RecyclerView.ViewHolder(itemView){

    val callback = callback

    fun bindView(position: Int, subjectFilter: SubjectFilter){
        // Both branches set the alpha and the icon, so a recycled view never keeps the look of the
        // item it showed before.
        if (subjectFilter.isChecked) {
            itemView.findViewById<EllipsizingCustomFontTextView>(R.id.tv_subject_name).alpha = 1.0f
            Glide.with(itemView).load(subjectFilter.fillIcon).into(itemView.findViewById<AppCompatImageView>(R.id.iv_subject_icon))
        } else {
            itemView.findViewById<EllipsizingCustomFontTextView>(R.id.tv_subject_name).alpha = 0.4f
            Glide.with(itemView).load(subjectFilter.noFillIcon).into(itemView.findViewById<AppCompatImageView>(R.id.iv_subject_icon))
        }
        itemView.findViewById<EllipsizingCustomFontTextView>(R.id.tv_subject_name).text = subjectFilter.name

        itemView.setClickListener {
            // Passes the position given to bindView, not a position read when the tap happens.
            callback(position)
        }
    }

}
