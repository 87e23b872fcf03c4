/*
 * Shows recommended quests as pressable cards in a RecyclerView. The caller hands in the whole
 * list through setList. Each bound row asks getThemeCallback for the theme of the quest's
 * subject_theme_key. Only when that callback answers are the name, subject, tinted title,
 * thumbnail and click handler written into the row. A tap reports the bound quest through
 * onItemSelect.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter

import android.animation.AnimatorInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.entities.Theme
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiRecommendedQuest
import com.garsarel.databinding.ListItemRecommendedQuestBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor

import javax.inject.Inject

class QuestAdapter(
    private val getThemeCallback: (String, (theme: Theme) -> Unit) -> Unit,
    private val onItemSelect: (UiRecommendedQuest) -> Unit
) :
    RecyclerView.Adapter<QuestAdapter.QuestVH>() {

    /**
     * Null until setList runs, so getItemCount reports 0 rows and no row is bound before then.
     */
    private var list: List<UiRecommendedQuest>? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var spHelper: SPHelper

    init {
        // Fills imageLoader and spHelper from the app component. This must happen before
        // onCreateViewHolder, which passes imageLoader into each holder.
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Replaces the whole list and redraws every row, since notifyDataSetChanged carries no
     * per-item change information.
     */
    fun setList(list: List<UiRecommendedQuest>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuestVH {
        val binding: ListItemRecommendedQuestBinding =
            ListItemRecommendedQuestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestVH(binding, imageLoader, onItemSelect)
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun onBindViewHolder(holder: QuestVH, position: Int) {
        list?.let { list ->
            list[position]?.let {
                holder.bindView(it, position)
            }
        }
    }

        /**
         * Inner so that bindView can reach the adapter's getThemeCallback.
         */
        inner class QuestVH(
        val binding: ListItemRecommendedQuestBinding, val imageLoader: ImageLoader,
        val onItemSelect: (UiRecommendedQuest) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The outline uses the row dimensions from resources and 15 dp converted to pixels. It
            // is set once per holder, since none of these depend on the item.
            itemView.outlineProvider = ButtonOutlineProvider(
                itemView.context.resources.getDimensionPixelOffset(R.dimen.list_item_section_width),
                itemView.context.resources.getDimensionPixelOffset(R.dimen.list_item_recommended_height),
                itemView.context.dpToPixel(15)
            )
            // The animator reacts to view state such as pressed, giving the card its press
            // feedback.
            itemView.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                itemView.context,
                R.animator.button_press
            )
        }

        fun bindView(
            sectionDetail: UiRecommendedQuest,
            position: Int
        ) {
            // The row is filled only inside the theme callback. If the callback runs later, a
            // recycled view shows its previous item's content until then, and if it never runs,
            // the row stays unchanged.
            sectionDetail.subject_theme_key.also { key ->
                getThemeCallback(key) {
                    val color = it.colorPrimary

                    sectionDetail.run {
                        binding.tvQuestName.text = name
                        binding.tvSubjectName.text = subjectName

                        // The title takes the theme's colorPrimary, turned into an Android color
                        // int by toIntColor.
                        binding.tvQuestName.setTextColor(color.toIntColor())

                        imageLoader.load(
                            url = icon_thumb,
                            imageView = binding.ivSection,
                            defaultIcon = R.drawable.ic_quest_default
                        ) {}

                        // The lock icon is hidden on every quest row.
                        binding.ivLockSmall.visibility = View.GONE

                        // The listener is set again on each bind, so a recycled row reports the
                        // quest now bound, not the one it showed before.
                        itemView.setClickListener {
                            onItemSelect(sectionDetail)
                        }
                    }
                }
            }
        }
    }
}
