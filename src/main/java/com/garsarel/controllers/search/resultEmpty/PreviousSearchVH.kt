/*
 * Binds one previous-search entry to a card with a thumbnail, subject name, item name and a play
 * or lock icon, and passes the entry to onClickListener on tap. The card's outline and press
 * animation are set once when the holder is created. bindView then runs for each entry and chooses
 * the placeholder, icon visibility and theme colours from the entry's type and subjectThemeKey.
 */
package com.garsarel.controllers.search.resultEmpty

import android.animation.AnimatorInflater
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.RoundRectCornerImageView
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.db.LocalRepoImpl
import com.garsarel.data.entities.Theme
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiUserSearch
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.setClickListener
import org.jetbrains.anko.textColor

class PreviousSearchVH(view: View,
                       val imageLoader: ImageLoader,
                       val spHelper: SPHelper,
                       val onClickListener: (UiUserSearch) -> Unit) : RecyclerView.ViewHolder(view) {


    /**
     * The outline uses the video list item dimensions with 15 dp corners, and the press animation
     * comes from the button_press state list animator. Both stay for the life of the holder.
     */
    init {
        val width = itemView.context.resources.getDimensionPixelOffset(R.dimen.list_item_video_width)
        val height = itemView.context.resources.getDimensionPixelOffset(R.dimen.list_item_video_height)
        val radius = itemView.context.dpToPixel(15)

        itemView.outlineProvider = ButtonOutlineProvider(width, height, radius)
        val stateListAnim = AnimatorInflater.loadStateListAnimator(itemView.context, R.animator.button_press)
        itemView.stateListAnimator = stateListAnim
    }

    fun bindView(uiUserSearch: UiUserSearch) {
        val theme: Theme? = Constants.themeMap[uiUserSearch.subjectThemeKey]


        // Lesson entries show the play button over a loading placeholder, and any other type hides
        // the button and uses the quest image. The placeholder is set first, so a null imageUrl
        // does not leave the previous entry's picture on a recycled card.
        if (uiUserSearch.type == LocalRepoImpl.SEARCH_GROUP.LESSON.name) {
            itemView.findViewById<ImageView>(R.id.ib_play_video).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_video_thumbnail).setImageResource(R.drawable.ic_loading_icon)
            uiUserSearch.imageUrl?.let {
                imageLoader.load(it, itemView.findViewById(R.id.iv_video_thumbnail), R.drawable.ic_loading_icon) {}
            }
        } else {
            itemView.findViewById<ImageView>(R.id.ib_play_video).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_video_thumbnail).setImageResource(R.drawable.ic_quest_default)
            uiUserSearch.imageUrl?.let {
                imageLoader.load(it, itemView.findViewById(R.id.iv_video_thumbnail), R.drawable.ic_quest_default) {}
            }
        }

        itemView.findViewById<CustomFontTextView>(R.id.tv_subject_name).text = uiUserSearch.subjectName
        // When subjectThemeKey has no theme, the overlay, the icon image and the subject colour
        // are not set here.
        theme?.let {
            // View.setForeground works on every view type only from API 23, so older devices get
            // no tinted overlay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                itemView.findViewById<RoundRectCornerImageView>(R.id.iv_video_thumbnail).foreground =
                    ContextCompat.getDrawable(itemView.context, theme.overlayColor)
            }
            // canBePlayed chooses between the theme's play icon and its lock icon. The image is
            // set even when the button is hidden for non-lesson entries.
            if (uiUserSearch.canBePlayed(spHelper)) {
                itemView.findViewById<ImageView>(R.id.ib_play_video)
                    .setImageResource(theme.videoPlayIcon)
            } else {
                itemView.findViewById<ImageView>(R.id.ib_play_video)
                    .setImageResource(theme.lockIconResId)
            }

            itemView.findViewById<TextView>(R.id.tv_subject_name)
                .textColor = ContextCompat.getColor(itemView.context, it.colorPrimary)
        }

        itemView.findViewById<CustomFontTextView>(R.id.tv_video_name).text = uiUserSearch.name
        itemView.setClickListener {
            onClickListener.invoke(uiUserSearch)
        }
    }

}
