/*
 * Binds a plain UiLesson into a video card that also shows its subject name. The subject theme
 * supplies the thumbnail overlay, the play icon and the subject name's colour. The thumbnail,
 * title and description are then filled in, and a click passes the lesson to onClick. Unlike
 * VideoViewHolder, it checks canBePlayed on the UiLesson directly and sets no outline or press
 * animator.
 */
package com.garsarel.controllers.test.adapters

import android.os.Build
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.RoundRectCornerImageView
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import android.graphics.drawable.ColorDrawable
import coil.load

class VideoVH(view: View,
              val spHelper: SPHelper,
              val onClick: (UiLesson) -> Unit,
              val imageLoader: ImageLoader): RecyclerView.ViewHolder(view) {

    fun bindView(uiLesson: UiLesson) {
        // The overlay, icon and subject name are all set only when the key has a theme, so an
        // unknown key leaves them unset.
        Constants.themeMap[uiLesson.subject_theme_key]?.let { theme ->
            if (Build.VERSION.SDK_INT >= 23) {
                itemView.findViewById<RoundRectCornerImageView>(R.id.iv_video_thumbnail).foreground = ColorDrawable(theme.overlayColor.toIntColor())
            }

             // canBePlayed, checked against the shared SPHelper, chooses between the theme's play
             // icon and ic_lock.
             if(uiLesson.canBePlayed(spHelper)) {
                itemView.findViewById<ImageButton>(R.id.ib_play_video).load(theme.videoPlayIcon)
            }else{
                itemView.findViewById<ImageButton>(R.id.ib_play_video).setImageResource(R.drawable.ic_lock)
            }

            // A null subjectName becomes an empty string before it is shown.
            itemView.findViewById<CustomFontTextView>(R.id.tv_subject_name).text = uiLesson.subjectName.orEmpty()
            itemView.findViewById<CustomFontTextView>(R.id.tv_subject_name).setTextColor(theme.colorPrimary.toIntColor())
        }

        val videoCover = uiLesson.cover_thumb
        // ic_loading_icon is passed to the loader as the placeholder, and the trailing lambda is
        // empty.
        imageLoader.load(videoCover, itemView.findViewById<RoundRectCornerImageView>(R.id.iv_video_thumbnail), R.drawable.ic_loading_icon) {
        }

        itemView.findViewById<CustomFontTextView>(R.id.tv_video_name).text = uiLesson.name

        itemView.findViewById<CustomFontTextView>(R.id.tv_sub_description).text = uiLesson.description

        // The lambda captures this bind's lesson, so onClick always receives the item currently
        // shown.
        itemView.setClickListener {
            onClick(uiLesson)
        }
    }

}
