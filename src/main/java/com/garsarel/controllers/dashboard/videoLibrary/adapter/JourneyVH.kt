/*
 * Binds one continue-quest card in a RecyclerView list: each call of bindView resets the card's
 * outline and press animation, colours the icon background and subject name from the theme found
 * by the quest's theme key, loads the thumbnail, fills the name and day labels, and wires the tap
 * to onClick. A null quest is tolerated: texts become null, colours fall back to colorMaths and
 * taps do nothing.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter

import android.animation.AnimatorInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.RoundRectCornerImageView
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.db.DashboardContinueQuest
import com.garsarel.data.entities.Theme
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.countDays
import com.garsarel.util.extensions.toIntColor
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.setClickListener

class JourneyVH(view: View,
                val imageLoader: ImageLoader,
                val onClick: (DashboardContinueQuest) -> Unit)
    : RecyclerView.ViewHolder(view) {

    fun bindView(quest: DashboardContinueQuest?, position: Int) {
        // The outline is sized from the list_journey width and height dimensions with 15dp
        // corners, and the press animator is reloaded on every bind.
        itemView.findViewById<CardView>(R.id.cv_journey).let { cardView ->
            val width = itemView.context.resources.getDimensionPixelOffset(R.dimen.list_journey_width)
            val height = itemView.context.resources.getDimensionPixelOffset(R.dimen.list_journey_height)
            val radius = itemView.context.dpToPixel(15)
            cardView.outlineProvider = ButtonOutlineProvider(width, height, radius)
            cardView.stateListAnimator = AnimatorInflater.loadStateListAnimator(itemView.context, R.animator.button_press)
        }

        // A null quest, a null uiQuest or a key missing from themeMap all give a null theme, and
        // then both colours below use colorMaths.
        val theme: Theme? = Constants.themeMap[quest?.uiQuest?.subject_theme_key]
        val defaultColor = R.color.colorMaths

        itemView.findViewById<RoundRectCornerImageView>(R.id.iv_journey).let {
            it.setBackColor(theme?.colorPrimary?.toIntColor() ?: ContextCompat.getColor(itemView.context, defaultColor))
            // Without a thumbnail the default icon is set directly, so a recycled holder does not
            // keep the previous quest's image.
            if (quest?.uiQuest?.icon_thumb == null) {
                it.setImageResource(R.drawable.ic_quest_default)
            }

            quest?.uiQuest?.icon_thumb?.let { icon ->
                imageLoader.load(icon, it, R.drawable.ic_quest_default) { done ->
                    if (!done) {
                        itemView.findViewById<RoundRectCornerImageView>(R.id.iv_journey)
                                .setImageResource(R.drawable.ic_quest_default)
                    }
                }
            }
        }

        itemView.findViewById<CustomFontTextView>(R.id.tv_subject_name).text = quest?.subjectName
        itemView.findViewById<CustomFontTextView>(R.id.tv_quest_name).text = quest?.uiQuest?.name
        itemView.findViewById<CustomFontTextView>(R.id.tv_subject_name)
                .setTextColor(theme?.colorPrimary?.toIntColor() ?: ContextCompat.getColor(itemView.context, defaultColor))

        val daysAgo = quest?.updatedAt?.countDays()
        val resource = itemView.context.resources
        // For example, 0 days shows the today string, and 3 days picks the days_ago plural with
        // quantity 3 and passes 3 as its format argument; a null updatedAt clears the text.
        itemView.findViewById<CustomFontTextView>(R.id.tv_days_ago).text = when (daysAgo) {
            0 -> resource.getString(R.string.today)
            null -> null
            else -> resource.getQuantityString(R.plurals.days_ago, daysAgo, daysAgo)
        }

        // The listener is installed even for a null quest, but a tap then does nothing.
        itemView.setClickListener {
            if (quest != null) {
                onClick.invoke(quest)
            }
        }
    }
}
