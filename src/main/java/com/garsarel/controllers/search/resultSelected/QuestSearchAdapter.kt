/*
 * Shows quests as cards in a RecyclerView and reports taps on quests that have lessons. setList
 * replaces the whole list and redraws every row. Each bind records its quest on the holder, then
 * asks getThemeCallback for the quest's theme by key and fills the row only when the theme arrives
 * and the holder still shows that quest. The init block injects imageLoader and spHelper, which
 * the holders then use.
 */
package com.garsarel.controllers.search.resultSelected

import android.animation.AnimatorInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.entities.Theme
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.databinding.ListItemSectionBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject

class QuestSearchAdapter(
    private var list: List<UiQuest>,
    private val getThemeCallback: (themeKey: String , callback : (theme : Theme) -> Unit) -> Unit,
    private val onItemSelect : (UiQuest) -> Unit
) : RecyclerView.Adapter<QuestSearchAdapter.QuestVH>() {

    init {
        // Runs at construction, so imageLoader is set before onCreateViewHolder reads it; a
        // lateinit read before injection throws.
        GarsaRelApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var spHelper: SPHelper

    fun setList(list: List<UiQuest>) {
        this.list = list
        // The item count may change, so a range change on the old positions is not enough
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemSectionBinding.inflate(layoutInflater, parent, false)
        return QuestVH(binding, imageLoader , onItemSelect)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: QuestVH, position: Int) {
        val sectionDetail = list[position]
        holder.bindView(sectionDetail, position)
    }

    /**
     * Inner so each bind can call the adapter's getThemeCallback.
     */
    inner class QuestVH(val binding: ListItemSectionBinding, val imageLoader: ImageLoader , val onItemSelect: (UiQuest) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(itemView) {
                val minWidth = resources.getDimensionPixelOffset(R.dimen.list_item_section_width)
                val minHeight = resources.getDimensionPixelOffset(R.dimen.list_item_section_height)
                // The outline gets the section width and height in pixels plus 15 dp converted to
                // pixels for the current screen density.
                outlineProvider = ButtonOutlineProvider(
                    minWidth,
                    minHeight,
                    ContextExtensionUtils.dpToPixel(context, 15)
                )

                stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.button_press)
            }
        }

        /**
         * The quest this holder last bound, compared by reference in the theme callback.
         */
        private var boundUiQuest: UiQuest? = null

        fun bindView(sectionDetail: UiQuest, position: Int) {
            boundUiQuest = sectionDetail

            // The callback may run later, so until it does the row keeps whatever it showed
            // before.
            getThemeCallback(sectionDetail.subject_theme_key) {theme ->
                // A row rebound to another item before the theme arrived is left as it is now.
                if (boundUiQuest !== sectionDetail) return@getThemeCallback

                binding.tvSectionName.text = sectionDetail.name
                imageLoader.load(sectionDetail.icon_thumb , binding.ivSection , R.drawable.ic_quest_default){}

                binding.vmvProgress.getPathModelByName("progress").apply {

                    strokeColor = theme.colorPrimary.toIntColor()
                    trimPathEnd = (sectionDetail.progress / 100)
                }

                // noOfLessons both picks the plural form and fills the number in the text.
                binding.tvNoOfLessons.text = itemView.context.resources.getQuantityString(R.plurals.no_of_videos , sectionDetail.noOfLessons , sectionDetail.noOfLessons)

                binding.ivLockSmall.isVisible = false

                // Each name joins a prefix with the quest's string form, so rows get distinct
                // shared-element names only when their quests' string forms differ.
                ViewCompat.setTransitionName(
                    binding.ivSection,
                    "imageView" + sectionDetail
                )
                ViewCompat.setTransitionName(
                    binding.vmvProgress,
                    "progress" + sectionDetail
                )
                ViewCompat.setTransitionName(
                    binding.tvSectionName,
                    "textView" + sectionDetail
                )

                // Set again on each theme delivery; taps on a quest with zero lessons do nothing.
                itemView.setClickListener {

                    if(sectionDetail.noOfLessons > 0) {
                        onItemSelect(sectionDetail)
                    }
                }
            }
        }
    }
}
