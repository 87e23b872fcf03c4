/*
 * Binds one recommended-quest card. The card's outline and press animator are set once in init,
 * because the sizes come from fixed dimension resources. bindView then fills the section and
 * subject names, colours the subject from the theme, loads the icon, shows or hides the small lock
 * and routes taps to onItemSelect. The subject text colours are captured at construction, before
 * any bind changes them, so a recycled holder can return to the layout colours.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter

import android.animation.AnimatorInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.EllipsizingCustomFontTextView
import com.garsarel.controllers.customViews.RoundRectCornerImageView
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiRecommendedQuest
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import org.jetbrains.anko.textColor

class QuestVH(view: View,
              private val spHelper: SPHelper,
              private val imageLoader: ImageLoader,
              val onItemSelect: (UiRecommendedQuest) -> Unit)
    : RecyclerView.ViewHolder(view) {

    /**
     * This is read from the freshly inflated view, so it holds the layout's colours and not a
     * colour left by an earlier bind.
     */
    private val defaultSubjectColors =
            itemView.findViewById<CustomFontTextView>(R.id.tv_subject_name).textColors

    init {
        itemView.let {
            val width = itemView.context.resources.getDimensionPixelOffset(R.dimen.list_item_section_width)
            val height = itemView.context.resources.getDimensionPixelOffset(R.dimen.list_item_recommended_height)
            val radius = itemView.context.dpToPixel(15)
            it.outlineProvider = ButtonOutlineProvider(width, height, radius)
            it.stateListAnimator = AnimatorInflater.loadStateListAnimator(itemView.context, R.animator.button_press)
        }
    }

    fun bindView(sectionDetail: UiRecommendedQuest, position: Int) {
        // The theme is null when the key is not in themeMap, and that null drives both the colour
        // fallback and the lock-icon skip below.
        val theme = Constants.themeMap[sectionDetail.subject_theme_key]
        val backColor = theme?.colorPrimary
        itemView.findViewById<EllipsizingCustomFontTextView>(R.id.tv_section_name).text = sectionDetail.name
        itemView.findViewById<CustomFontTextView>(R.id.tv_subject_name).text = sectionDetail.subjectName
        // The subject colour is only set when the theme key is found. Otherwise the text uses the
        // colour from the layout.
        backColor?.let {
            itemView.findViewById<CustomFontTextView>(R.id.tv_subject_name).textColor =
                    it.toIntColor()
        } ?: itemView.findViewById<CustomFontTextView>(R.id.tv_subject_name).setTextColor(defaultSubjectColors)
        itemView.findViewById<RoundRectCornerImageView>(R.id.iv_section).let {
            // The completion callback is empty, so the load result is ignored here.
            imageLoader.load(sectionDetail.icon_thumb, it, R.drawable.ic_quest_default) { }
        }

        // Both branches set visibility explicitly so a recycled holder never keeps the previous
        // item's lock state.
        if (sectionDetail.canQuestBePlayed(spHelper)) {
            itemView.findViewById<ImageView>(R.id.iv_lock_small).visibility = View.GONE
        } else {
            // With no theme the lock keeps whatever image it last had, either from the layout or
            // from an earlier bind.
            theme?.let {
                itemView.findViewById<ImageView>(R.id.iv_lock_small).setImageResource(it.lockIconResIdSmall)
            }
            itemView.findViewById<ImageView>(R.id.iv_lock_small).visibility = View.VISIBLE
        }

        itemView.setClickListener {
            onItemSelect.invoke(sectionDetail)
        }
    }
}
