/*
 * Shows a fixed list of lessons as video cards in a RecyclerView, with a thumbnail, a section name
 * and a lesson name on each card. The image loader and SP helper are injected from the app
 * component in init, so they exist before any holder is created, and each holder gets them through
 * its constructor. Binding loads the thumbnail, then asks getThemeCallback for the lesson's theme
 * and styles the card only when that answer arrives. A click on a card passes the bound lesson to
 * itemClickListener.
 */
package com.garsarel.controllers.subject.videos.adapter

import android.animation.AnimatorInflater
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.entities.Theme
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.databinding.ListItemSubjectVideoBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject

/**
 * list is only read here, by index when binding and by size for the count, and nothing in this
 * class calls a notify method.
 */
class VideoAdapter(
    private val list: List<UiLessonWithQuest>,
    private val getThemeCallback: (String, (Theme) -> Unit) -> Unit,
    private val itemClickListener: (UiLessonWithQuest) -> Unit,
) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var spHelper: SPHelper

    init {
        // onCreateViewHolder reads the lateinit fields, so injection has to finish before the
        // RecyclerView asks for the first holder.
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * All rows share one layout, so every position reports view type 0.
     */
    override fun getItemViewType(position: Int) = 0

    /**
     * attachToParent is false because the RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ListItemSubjectVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            VideoViewHolder(this, spHelper, imageLoader, itemClickListener)
        }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bindView(list[position])
    }

    inner class VideoViewHolder(
        val binding: ListItemSubjectVideoBinding,
        val spHelper: SPHelper,
        private val imageLoader: ImageLoader,
        internal val itemClickListener: ((UiLessonWithQuest) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(uiLesson: UiLessonWithQuest) {
            // The empty callback means nothing here reacts when the thumbnail load finishes.
            imageLoader.load(
                url = uiLesson.cover_thumb,
                imageView = binding.ivVideoThumbnail,
                defaultIcon = R.drawable.ic_loading_icon,
                callback = {}
            )

            // The overlay and play icon are applied only when the callback invokes the lambda with
            // a Theme, keyed by the lesson's subject_theme_key. A lesson the learner can't play
            // shows the lock in place of the play icon.
            getThemeCallback.invoke(uiLesson.subject_theme_key, { theme ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // View.foreground exists only from API 23 (M), so on older devices the
                    // thumbnail is shown with no tint.
                    binding.ivVideoThumbnail.foreground =
                        ColorDrawable(theme.overlayColor.toIntColor())
                }

                val ivPlayIcon = binding.ivPlayIcon
                // Coil loads the icon asynchronously. Its data is either the play icon or the lock
                // resource id, chosen by canBePlayed.
                Coil.imageLoader(ivPlayIcon.context).enqueue(
                    ImageRequest.Builder(ivPlayIcon.context)
                        .data(if (uiLesson.toUiLesson().canBePlayed(spHelper)) theme.videoPlayIcon else theme.lockIconResId)
                        .target(ivPlayIcon)
                        .build()
                )
            })

            binding.tvSectionName.text = uiLesson.questName
            binding.tvVideoName.text = uiLesson.name

            // The listener is set again on every bind, so a recycled view reports the lesson it
            // most recently bound.
            itemView.setClickListener {
                itemClickListener(uiLesson)
            }
        }

        /**
         * Runs once per holder, not once per bind. The outline uses the card's dimen sizes and a
         * 10 dp corner converted to pixels, and the press animator comes from
         * R.animator.button_press.
         */
        init {
            val width =
                itemView.context.resources.getDimensionPixelOffset(R.dimen.list_item_video_width)
            val height =
                itemView.context.resources.getDimensionPixelOffset(R.dimen.list_item_video_height)
            val cornerSize = itemView.context.dpToPixel(10)

            //outline provider
            itemView.outlineProvider = ButtonOutlineProvider(width, height, cornerSize)

            //state animator
            itemView.stateListAnimator =
                AnimatorInflater.loadStateListAnimator(itemView.context, R.animator.button_press)
        }
    }
}
