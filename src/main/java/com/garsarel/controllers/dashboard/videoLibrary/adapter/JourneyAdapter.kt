/*
 * Displays a list of DashboardContinueQuest rows, each inflated through ListItemJourneyBinding and
 * filled by JourneyVH. On every bind the holder styles the card, then asks getTheme for the
 * quest's theme. Inside that callback it sets the icon, names and theme colours. The days-ago
 * label and click handler are set directly. imageLoader is injected in init, before any holder can
 * be created.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.db.DashboardContinueQuest
import com.garsarel.data.entities.Theme
import com.garsarel.databinding.ListItemJourneyBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.countDays
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject

class JourneyAdapter(
    private val getTheme: (String, handleTheme: (Theme) -> Unit) -> Unit,
    private val onClick: (quest: DashboardContinueQuest) -> Unit
) : RecyclerView.Adapter<JourneyAdapter.JourneyVH>() {

    /**
     * Set by the app component in init; each holder receives this same instance from
     * onCreateViewHolder.
     */
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Null until setList is called, during which getItemCount reports 0.
     */
    private var journeyInfoList: List<DashboardContinueQuest>? = null

    /**
     * Replaces the whole list and rebinds every row, with no per-item change tracking.
     */
    fun setList(list: List<DashboardContinueQuest>) {
        journeyInfoList = list
        notifyDataSetChanged()
    }

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JourneyVH {
        return JourneyVH(ListItemJourneyBinding.inflate(LayoutInflater.from(parent.context), parent, false), imageLoader,onClick)
    }

    override fun getItemCount(): Int {
        return journeyInfoList?.size ?: 0
    }

    /**
     * getItemCount is 0 while the list is null, so position only indexes a set list.
     */
    override fun onBindViewHolder(holder: JourneyVH, position: Int) {
        holder.bindView(journeyInfoList?.get(position), position)
    }

    /**
     * Inner so bindView can call the adapter's getTheme; the loader and click handler are passed
     * in explicitly.
     */
    @SuppressLint("SetTextI18n")
    inner class JourneyVH(
        internal val binding: ListItemJourneyBinding,
        val imageLoader: ImageLoader,
        val onClick: (quest: DashboardContinueQuest) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(quest: DashboardContinueQuest?, position: Int) {

            with(binding) {
                with(cvJourney) {
                    // Outline and press animator are rebuilt on every bind, recycled cards
                    // included.
                    outlineProvider = ButtonOutlineProvider(
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.list_journey_width),
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.list_journey_height),
                        ContextExtensionUtils.dpToPixel(itemView.context, 15)
                    )
                    stateListAnimator = AnimatorInflater.loadStateListAnimator(
                        itemView.context,
                        R.animator.button_press
                    )
                }
                // A quest lacking uiQuest or a theme key sends an empty string to getTheme.
                val subject_theme_key = quest?.uiQuest?.subject_theme_key ?: ""
                // Icon, names and colours are set only when getTheme calls back; the Theme arrives
                // as it.
                getTheme(subject_theme_key) {
                with(binding) {
                    with(ivJourney) {
                        setBackColor(it.colorPrimary.toIntColor())
                    }
                    // A null thumbnail shows the default drawable at once. Otherwise the loader
                    // uses it as placeholder, and it is set again if loading reports failure.
                    if (quest?.uiQuest?.icon_thumb == null) {
                        this.ivJourney.setImageResource(R.drawable.ic_quest_default)
                    }
                    quest?.uiQuest?.icon_thumb?.let{
                        imageLoader.load(it,this.ivJourney, R.drawable.ic_quest_default){
                            loaded->
                            if (!loaded) {
                                this.ivJourney.setImageResource(R.drawable.ic_quest_default)
                            }
                        }
                    }

                    with(tvSubjectName) {
                        text = quest?.subjectName
                    }

                    with(tvQuestName) {
                        text = quest?.uiQuest?.name
                    }
                    // The subject name takes the same theme primary colour used for the icon
                    // background.
                    with(tvSubjectName) {
                        setTextColor(it.colorPrimary.toIntColor())
                    }
                }

                }

                // For example, 3 days gives the days_ago plural formatted with 3, 0 gives the
                // today string, and a missing updatedAt clears the text.
                val days = quest?.updatedAt?.countDays()
                tvDaysAgo.text =
                    if (days == null) null
                    else if (days != 0) itemView.context.resources.getQuantityString(R.plurals.days_ago, days, days)
                    else itemView.context.resources.getString(R.string.today)
                // Clicks on a row bound with a null quest do nothing.
                itemView.setClickListener { quest?.let { onClick(it) } }
            }
        }
    }
}
