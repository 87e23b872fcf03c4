/*
 * Shows a fixed list of UiLesson rows. The constructor injects imageLoader and spHelper, and
 * onCreateViewHolder passes them with onClick into each VideoVH. bindView sets the texts,
 * thumbnail and click handler at once. The overlay, play icon and subject-name styling wait until
 * getThemeCallback delivers the Theme for the lesson's subject_theme_key.
 */
package com.garsarel.controllers.test.adapters

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.entities.Theme
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ListItemVideoTypeThreeBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor

import javax.inject.Inject

class RevisionLessonAdapter(
    private val videos: List<UiLesson>,
    private val getThemeCallback: (String, (Theme) -> Unit) -> Unit,
    private val onClick: (UiLesson) -> Unit
) : RecyclerView.Adapter<RevisionLessonAdapter.VideoVH>() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Runs during construction, so imageLoader and spHelper are set before onCreateViewHolder
     * passes them to any VideoVH.
     */
    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    inner class VideoVH(
        val binding: ListItemVideoTypeThreeBinding,
        val spHelper: SPHelper,
        val onClick: (UiLesson) -> Unit,
        val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(binding.root) {

        private var boundLesson: UiLesson? = null

        fun bindView(uiLesson: UiLesson) {
            // Recorded before the theme is requested, so that both an immediate callback and a
            // late one can be compared against the row's current lesson.
            boundLesson = uiLesson
            // Subject-specific styling is applied once the lesson's theme is resolved
            getThemeCallback(uiLesson.subject_theme_key) { theme ->
                // A row rebound to another lesson before the theme arrived keeps its new styling.
                if (boundLesson !== uiLesson) return@getThemeCallback
                // View.foreground exists only from API 23, so older devices show the thumbnail
                // without the theme's overlay colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.ivVideoThumbnail.foreground = ColorDrawable(theme.overlayColor.toIntColor())
                }
                binding.ibPlayVideo.load(theme.videoPlayIcon)
                binding.tvSubjectName.text = uiLesson.subjectName ?: "An Awesome Subject"
                binding.tvSubjectName.setTextColor(theme.colorPrimary.toIntColor())

            }

            // The thumbnail request does not wait for the theme, so it starts even if the theme
            // callback never fires.
            imageLoader.load(
                uiLesson.cover_thumb,
                binding.ivVideoThumbnail,
                R.drawable.ic_loading_icon,
            ) { }

            binding.tvVideoName.text = uiLesson.name
            binding.tvSubDescription.text = uiLesson.description
            // Replaced on every bind, so a click on a recycled row reports the lesson it now
            // shows.
            itemView.setClickListener { onClick(uiLesson) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoVH {
        return VideoVH(
            ListItemVideoTypeThreeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            spHelper,
            onClick,
            imageLoader
        )
    }

    override fun getItemCount(): Int {
        return videos.count()
    }

    override fun onBindViewHolder(holder: VideoVH, position: Int) {
        holder.bindView(videos[position])
    }
}
