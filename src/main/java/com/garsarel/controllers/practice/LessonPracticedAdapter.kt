/*
 * Shows a list of practiced lessons, each row with a cover thumbnail, a themed overlay and play
 * icon, a name and a description. The adapter hands the injected image loader, the click callback
 * and the theme to each ViewHolder it creates, and bindView fills one row. Connectivity is kept in
 * the adapter and passed into every bind, so a change reaches the rows only when
 * notifyInternetAccessibilityChanged rebinds them all.
 */
package com.garsarel.controllers.practice

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ListItemTopicPractizedBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject

class LessonPracticedAdapter(
    private var isInternetAccessible: Boolean,
    private val uiLessons: List<UiLesson>,
    private val onClick: (lesson: UiLesson) -> Unit,
    private val theme: Theme
) : RecyclerView.Adapter<LessonPracticedAdapter.ViewHolder>() {

    /**
     * This is filled by the injection call in init during construction, so it is already set when
     * onCreateViewHolder reads it.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemTopicPractizedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, imageLoader, onClick, theme)
    }

    override fun getItemCount(): Int = uiLessons.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(uiLessons[position], isInternetAccessible)
    }

    /**
     * Every row has to rebind because each row reads the flag only when it is bound. Until then,
     * its alpha and its play button listener keep the old value.
     */
    fun notifyInternetAccessibilityChanged(isInternetAccessible: Boolean) {
        this.isInternetAccessible = isInternetAccessible
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ListItemTopicPractizedBinding,
                     val imageLoader: ImageLoader,
                     private val onClick: (lesson: UiLesson) -> Unit,
                     private val theme: Theme)
        : RecyclerView.ViewHolder(binding.root) {

        private val offlineDisabledAlpha: Float

        init {
            // The alpha is stored as a dimension resource, and reading it through a TypedValue and
            // taking .float gives it as a plain unitless number.
            offlineDisabledAlpha = TypedValue().apply {
                binding.root.resources.getValue(R.dimen.offline_disabled_alpha, this, true)
            }.float
        }

        fun bindView(lesson: UiLesson, isInternetAccessible: Boolean) {
            // View.foreground is only available here from API 23, so older devices show the
            // thumbnail without the theme's overlay tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.ivVideoThumbnail.foreground = ColorDrawable(theme.overlayColor.toIntColor())
            }
            // The loading icon shows until the cover thumbnail arrives, and the trailing lambda
            // does nothing.
            imageLoader.load(
                lesson.cover_thumb,
                binding.ivVideoThumbnail,
                R.drawable.ic_loading_icon
            ) {}
            binding.ibPlayVideo.load(theme.videoPlayIcon)
            binding.tvLevel.text = lesson.description
            binding.tvVideoName.text = lesson.name

            // The play button calls onClick only while online; offline taps on it do nothing here.
            binding.ibPlayVideo.setOnClickListener {
                if (isInternetAccessible)
                    onClick(lesson)
            }
            binding.root.setClickListener {
                onClick(lesson)
            }

            // dim the item while offline
            binding.root.alpha = if (isInternetAccessible) 1f else offlineDisabledAlpha

        }
    }
}
