/*
 * Shows a subject's sections as cards in a RecyclerView, optionally followed by one test button in
 * the last slot. getItemCount adds that extra slot, getItemViewType marks it, onCreateViewHolder
 * inflates one of two bindings into the single SectionVH type, and onBindViewHolder routes each
 * position to bindView or bindTestView. Tapping a section plays a shrink-then-grow animation
 * before calling onItemSelect, while tapping the test calls onTestClick at once.
 */
package com.garsarel.controllers.subject.topics.adapter

import android.animation.AnimatorInflater
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.databinding.ListItemSectionBinding
import com.garsarel.databinding.ListItemTestBinding
import com.garsarel.util.AnimationListenerAdapter
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.setClickListener
import javax.inject.Inject

/**
 * onItemSelect receives the adapter position, the tapped item view, the item's icon_thumb,
 * subjectColor and the item itself.
 */
class SectionAdapter(
    private val subjectColor: Int,
    private val list: List<UiQuest>,
    private val isTestAvailable: Boolean,
    private val onItemSelect: (Int, View, String, Int, UiQuest) -> Unit,
    private val onTestClick: () -> Unit,
) : RecyclerView.Adapter<SectionAdapter.SectionVH>() {


    companion object {
        const val SECTION_VIEW = 0
        const val TEST_VIEW = 1
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var spHelper: SPHelper


    /**
     * Injection runs in init, so imageLoader is set before onCreateViewHolder passes it to a
     * holder; reading it earlier would throw for an uninitialized lateinit property.
     */
    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Exactly one of binding1 and binding2 is expected to be non-null. The item view is binding1's
     * root if present, otherwise binding2's, so passing two nulls throws a NullPointerException.
     */
    inner class SectionVH(
        val binding1: ListItemSectionBinding?, val binding2: ListItemTestBinding?,
        val subjectColor: Int, private val imageLoader: ImageLoader,
        val onItemSelect: (Int, View, String, Int, UiQuest) -> Unit
    ) : RecyclerView.ViewHolder(binding1?.root ?: binding2!!.root) {

        init {
            // Both view types get an outline sized from the section item dimensions with a 15 dp
            // border, plus the button_press state animator.
            val width = itemView.context.resources.getDimensionPixelSize(R.dimen.list_item_section_width)
            val height = itemView.context.resources.getDimensionPixelSize(R.dimen.list_item_section_height)
            val border = ContextExtensionUtils.dpToPixel(itemView.context, 15)
            itemView.outlineProvider = ButtonOutlineProvider(width, height, border.toFloat())
            itemView.stateListAnimator = AnimatorInflater.loadStateListAnimator(itemView.context, R.animator.button_press)
        }

        /**
         * Lazy, so each holder builds this once and reuses it across rebinds; it scales from 100%
         * to 70% about the view's centre in 100 ms.
         */
        internal val pressAnimationForward: ScaleAnimation by lazy {
            ScaleAnimation(1f, .7f, 1f, .7f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 100
            }
        }

        internal val pressAnimationReverse: ScaleAnimation by lazy {
            ScaleAnimation(.7f, 1f, .7f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 100
            }
        }

        fun bindView(sectionDetail: UiQuest, position: Int) {
            binding1?.let {
                it.tvSectionName.text = sectionDetail.name
                imageLoader.load(
                    sectionDetail.icon_thumb, it.ivSection,
                    defaultIcon = R.drawable.ic_quest_default
                ) {
                }
                imageLoader.load(
                    sectionDetail.icon_thumb, it.ivSectionQuest,
                    defaultIcon = R.drawable.ic_quest_default
                ) {
                }
                // The vector path named progress is looked up by name and drawn in the subject
                // colour.
                it.vmvProgress.getPathModelByName("progress").setStrokeColor(subjectColor)
                it.vmvProgress.getPathModelByName("progress").setTrimPathEnd((sectionDetail.progress / 100).toFloat())
                // The lesson count both selects the plural form and fills its number.
                it.tvNoOfLessons.text = itemView.context.resources.getQuantityString(
                    R.plurals.no_of_videos,
                    sectionDetail.noOfLessons,
                    sectionDetail.noOfLessons
                )
                it.ivLockSmall.visibility = View.GONE
                // Each transition name is a prefix joined to the item's string form, which keeps
                // names distinct between cards whose UiQuest strings differ.
                ViewCompat.setTransitionName(it.ivSection, "imageView" + sectionDetail)
                ViewCompat.setTransitionName(it.vmvProgress, "progress" + sectionDetail)
                ViewCompat.setTransitionName(it.tvSectionName, "textView" + sectionDetail)
                ViewCompat.setTransitionName(it.clBackground, "clBack" + sectionDetail)
                ViewCompat.setTransitionName(it.tvNoOfLessons, "numberTv" + sectionDetail)
            }

            // Taps on sections with no lessons do nothing. Listeners are set again on every tap,
            // so each tap replaces the callbacks from the previous bind. The chain runs forward,
            // then reverse, then onItemSelect, so the callback fires after about 200 ms.
            itemView.setClickListener {
                if (sectionDetail.noOfLessons > 0) {
                    pressAnimationReverse.setAnimationListener(object : AnimationListenerAdapter() {
                        override fun onAnimationEnd(animation: Animation?) =
                            onItemSelect(position, itemView, sectionDetail.icon_thumb, subjectColor, sectionDetail)
                    })
                    pressAnimationForward.setAnimationListener(object : AnimationListenerAdapter() {
                        override fun onAnimationEnd(animation: Animation?) {
                            itemView.startAnimation(pressAnimationReverse)
                        }
                    })
                    itemView.startAnimation(pressAnimationForward)
                }
            }
        }

        /**
         * A ColorStateList with one empty state set matches every state, so the button is tinted
         * with subjectColor whether pressed, disabled or idle.
         */
        fun bindTestView(onTestClick: () -> Unit) {
            binding2?.btnTest?.apply {
                setBackgroundTintList(
                    ColorStateList(
                        arrayOf(intArrayOf()),
                        intArrayOf(subjectColor)
                    )
                )
            }

            itemView.setClickListener {
                onTestClick.invoke()
            }
        }

    }

    /**
     * Any view type other than SECTION_VIEW gets the test binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionVH =
        SectionVH(
            if (viewType == SECTION_VIEW) ListItemSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ) else null,
            if (viewType != SECTION_VIEW) ListItemTestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ) else null,
            subjectColor, imageLoader, onItemSelect
        )

    /**
     * For example, 5 sections with a test available give 6 items, and position 5 is the test slot.
     */
    override fun getItemCount() = if (isTestAvailable) list.size + 1 else list.size

    /**
     * list[position] stays in range because the only non-section slot is the last one, one past
     * the list's end.
     */
    override fun onBindViewHolder(holder: SectionVH, position: Int) {
        if (getItemViewType(position) == SECTION_VIEW)
            holder.bindView(list[position], position)
        else holder.bindTestView(onTestClick)
    }

    // When a test is available it occupies the last position after all sections
    override fun getItemViewType(position: Int): Int =
        if (isTestAvailable && position == itemCount - 1) TEST_VIEW
        else SECTION_VIEW
}
