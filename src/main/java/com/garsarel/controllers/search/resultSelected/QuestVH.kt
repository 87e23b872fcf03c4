/*
 * A RecyclerView view holder that draws one quest card from a UiQuest. The init block gives every
 * card the same rounded outline and press animator once per holder. bindView then fills in the
 * name, thumbnail, progress arc, lesson count, lock icon and shared-element transition names, and
 * sets a click that passes the quest to onItemSelect. spHelper is used only to decide whether the
 * quest can be played.
 */
package com.garsarel.controllers.search.resultSelected

import android.animation.AnimatorInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.sdsmdg.harjot.vectormaster.VectorMasterView
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.EllipsizingCustomFontTextView
import com.garsarel.controllers.customViews.RoundRectCornerImageView
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.setClickListener

class QuestVH(
    view: View,
    private val spHelper: SPHelper,
    private val imageLoader: ImageLoader,
    val onItemSelect: (UiQuest) -> Unit
):RecyclerView.ViewHolder(view) {


    /**
     * The outline and press animator do not depend on the bound quest, so they are set once per
     * holder rather than on every bind. The outline uses the list item dimensions with 15dp
     * corners.
     */
    init {
        val itemWidth = itemView.context.resources.getDimensionPixelOffset(R.dimen.list_item_section_width)
        val itemHeight = itemView.context.resources.getDimensionPixelOffset(R.dimen.list_item_section_height)
        val borderRadius = itemView.context.dpToPixel(15)
        itemView.outlineProvider = ButtonOutlineProvider(itemWidth, itemHeight, borderRadius)
        itemView.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(
                itemView.context,
                R.animator.button_press
            )
    }

    fun bindView(sectionDetail: UiQuest, position: Int) {


        // The !! throws if subject_theme_key has no entry in themeMap.
        val theme = Constants.themeMap[sectionDetail.subject_theme_key]!!
        val colorPrimary = theme.colorPrimary

        itemView.findViewById<EllipsizingCustomFontTextView>(R.id.tv_section_name).text = sectionDetail.name

        val iconThumb = sectionDetail.icon_thumb
        imageLoader.load(iconThumb, itemView.findViewById<RoundRectCornerImageView>(R.id.iv_section),
            R.drawable.ic_quest_default
        ) {}


        val pathModel = itemView.findViewById<VectorMasterView>(R.id.vmv_progress).getPathModelByName("progress")
        pathModel.strokeColor = ContextCompat.getColor(itemView.context,colorPrimary)

        // Progress is treated as a percentage. For example, 40 gives a trimPathEnd of 0.4, so 40%
        // of the "progress" path is drawn.
        pathModel.trimPathEnd = (sectionDetail.progress/100f)

        // The lesson count picks the plural form and is also the format argument, so 1 and 5
        // lessons get different wording.
        itemView.findViewById<CustomFontTextView>(R.id.tv_no_of_lessons).text = itemView.context.resources.getQuantityString(R.plurals.no_of_videos, sectionDetail.noOfLessons, sectionDetail.noOfLessons)


        // Both branches set the lock's visibility because holders are reused. Without the else
        // branch, a recycled card could keep a lock from a different quest, or lose one.
        if (sectionDetail.canQuestBePlayed(spHelper)) {
            itemView.findViewById<ImageView>(R.id.iv_lock_small).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.iv_lock_small).setImageResource(theme.lockIconResIdSmall)
            itemView.findViewById<ImageView>(R.id.iv_lock_small).visibility = View.VISIBLE
        }

        // Transition names join a prefix with the quest's string form, so cards get separate names
        // as far as those strings differ.
        ViewCompat.setTransitionName(itemView.findViewById<RoundRectCornerImageView>(R.id.iv_section), "imageView"+sectionDetail)
        ViewCompat.setTransitionName(itemView.findViewById<VectorMasterView>(R.id.vmv_progress), "progress"+sectionDetail)
        ViewCompat.setTransitionName(itemView.findViewById<EllipsizingCustomFontTextView>(R.id.tv_section_name), "textView"+sectionDetail)


        // The listener is replaced on every bind, so it always captures the quest that is
        // currently shown.
        itemView.setClickListener {


            // Only quests that contain lessons can be opened
            if (sectionDetail.noOfLessons > 0) {
                onItemSelect(sectionDetail)
            }
        }

    }



}
