/*
 * Shows recently watched lessons as RecyclerView rows, pairing each lesson with the theme at the
 * same position. The adapter gets its image loader by injection when it is constructed, then
 * passes that loader and the click callback to each view holder it creates. On each bind, the
 * holder fills the texts, loads the play icon and cover thumbnail, applies the theme colours and
 * sends row clicks back to the caller's callback.
 */
package com.garsarel.controllers.recentlyWatched

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.entities.Theme
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ItemRecentlyWatchedBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject
import org.jetbrains.anko.textColor

class RecentlyWatchedAdapter(
    private val recentlyWatchedVideos: List<UiLesson>,
    private val onClick: (lesson: UiLesson) -> Unit,
    private val themes: List<Theme>
): RecyclerView.Adapter<RecentlyWatchedAdapter.ViewHolder>() {

    @Inject
    lateinit var imageLoader: com.garsarel.util.ImageLoader

    @Inject
    lateinit var spHelper: SPHelper

    init {
        // Injection runs in init, so imageLoader is set before onCreateViewHolder first reads it.
        GarsaRelApp.mainComponent.inject(this);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecentlyWatchedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(imageLoader, onClick, binding)
    }

    /**
     * The row count comes only from the lesson list.
     */
    override fun getItemCount() = recentlyWatchedVideos.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The same position indexes both lists, so themes needs at least as many entries as
        // recentlyWatchedVideos, or this throws IndexOutOfBoundsException.
        holder.bindView(recentlyWatchedVideos[position], themes[position])
    }

    class ViewHolder(
        private val imageLoader: com.garsarel.util.ImageLoader,
        private val onClick: (lesson: UiLesson) -> Unit,
        val binding: ItemRecentlyWatchedBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: UiLesson?, theme: Theme) {
            // A null item skips all binding for the row.
            item?.let {lesson->
                binding.tvSubjectName.text = lesson.subjectName
                binding.tvTopicName.text = lesson.name
                binding.tvQuestName.text = lesson.description

                // Adjust the subject margin once the description has been laid out
                binding.tvQuestName.post {
                    // This runs after layout, so lineCount reflects the wrapped description: with
                    // two lines the subject margin is 0, otherwise it is 10dp.
                    if (binding.tvQuestName.lineCount == 2) {
                        binding.tvSubjectName.setMargin(0)
                    } else {
                        binding.tvSubjectName.setMargin(itemView.context.dpToPixel(10))
                    }
                }

                val videoPlayIcon = theme.videoPlayIcon
                val ivVideoPlay = binding.ivVideoPlay
                Coil.imageLoader(ivVideoPlay.context).enqueue(
                    ImageRequest.Builder(ivVideoPlay.context).data(videoPlayIcon).target(ivVideoPlay).build()
                )
                binding.tvSubjectName.textColor = theme.colorPrimary.toIntColor()

                // View.foreground needs API 23, so older devices get no overlay tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.ivVideoThumbnail.foreground = ColorDrawable(theme.overlayColor.toIntColor())
                }
                imageLoader.load(
                    lesson.cover_thumb,
                    binding.ivVideoThumbnail, R.drawable.ic_loading_icon
                ) {
                }

                itemView.setClickListener {
                    // The lesson captured at bind time is what the callback receives.
                    onClick(lesson)
                }
            }
        }
    }
}
