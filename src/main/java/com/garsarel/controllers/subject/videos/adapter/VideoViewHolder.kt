/*
 * Binds one lesson-with-quest item into a video card. The constructor sets up the card's outline
 * and press animation once, and bindView fills in the thumbnail, theme overlay, play-or-lock icon
 * and texts on each bind. The theme is looked up in Constants.themeMap by the lesson's
 * subject_theme_key. Whether the lesson can play is decided by converting it to a UiLesson and
 * checking it against the shared SPHelper, and a click hands the bound item to itemClickListener.
 */
package com.garsarel.controllers.subject.videos.adapter

import android.animation.AnimatorInflater
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.RoundRectCornerImageView
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.toIntColor
import com.garsarel.util.extensions.setClickListener

class VideoViewHolder(itemView: View, val spHelper: SPHelper,
                      private val imageLoader: ImageLoader,
                      private val itemClickListener: (UiLessonWithQuest) -> Unit) : RecyclerView.ViewHolder(itemView) {

    /**
     * Runs once per holder rather than per bind, so every item the holder later shows gets the
     * same outline and animator.
     */
    init {
        itemView.apply {
            val width = context.resources.getDimensionPixelOffset(R.dimen.list_item_video_width)
            val height = context.resources.getDimensionPixelOffset(R.dimen.list_item_video_height)
            val margin = context.dpToPixel(10)
            // The outline is built from the card's fixed dimension resources plus a 10 dp margin,
            // not from the view's measured size.
            outlineProvider = ButtonOutlineProvider(width, height, margin)
            stateListAnimator = AnimatorInflater.loadStateListAnimator(itemView.context, R.animator.button_press)
        }
    }

    fun bindView(uiLesson: UiLessonWithQuest) {
        val videoCover = uiLesson.cover_thumb

        imageLoader.load(videoCover, itemView.findViewById<RoundRectCornerImageView>(R.id.iv_video_thumbnail), R.drawable.ic_loading_icon) {

        }

        // When the map has no theme for the key, this block is skipped and neither the overlay nor
        // the play icon is set here.
        Constants.themeMap[uiLesson.subject_theme_key]?.let { theme ->
            if (Build.VERSION.SDK_INT >= 23) {
                itemView.findViewById<RoundRectCornerImageView>(R.id.iv_video_thumbnail).foreground = ColorDrawable(theme.overlayColor.toIntColor())
            }

            // canBePlayed is defined on UiLesson, hence the conversion; a lesson it rejects shows
            // ic_lock instead of the theme's play icon.
            if(uiLesson.toUiLesson().canBePlayed(spHelper)) {
                itemView.findViewById<ImageView>(R.id.iv_play_icon).load(theme.videoPlayIcon)
            }else{
                itemView.findViewById<ImageView>(R.id.iv_play_icon).setImageResource(R.drawable.ic_lock)
            }
        }

        itemView.findViewById<CustomFontTextView>(R.id.tv_section_name).text = uiLesson.questName
        itemView.findViewById<CustomFontTextView>(R.id.tv_video_name).text = uiLesson.name

        // The lambda captures the lesson from this bind, so a click reports the item currently
        // shown.
        itemView.setClickListener {
            itemClickListener.invoke(uiLesson)
        }
    }

}
