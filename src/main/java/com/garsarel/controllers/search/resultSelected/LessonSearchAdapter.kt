/*
 * Shows lesson search results as video rows and styles each row with its subject's theme. The
 * theme comes through a callback supplied by the caller, which may answer later. Each holder
 * therefore records the item it last bound and ignores an answer meant for an earlier item. The
 * holder is an inner class, so it uses the adapter's image loader and theme callback directly;
 * only the click callback is passed in.
 */
package com.garsarel.controllers.search.resultSelected

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.garsarel.R
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.databinding.ListItemVideoTypeOneBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor

class LessonSearchAdapter(
    private val list: List<UiLessonWithQuest>,
    private val getThemeCallback: (String, (Theme) -> Unit) -> Unit,
    private val imageLoader: ImageLoader,
    private val itemClickListener: (UiLessonWithQuest) -> Unit
) :
    RecyclerView.Adapter<LessonSearchAdapter.LessonSearchViewHolder>() {


    inner class LessonSearchViewHolder(
        val binding: ListItemVideoTypeOneBinding,
        val itemClickListener: (UiLessonWithQuest) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The theme answer compares this reference by identity. It is set before the theme
         * request, so an answer that arrives at once still matches.
         */
        private var boundUiLessonWithQuest: UiLessonWithQuest? = null

        fun bindView(uiLesson: UiLessonWithQuest) {
            boundUiLessonWithQuest = uiLesson

            // The thumbnail shows the loading drawable until the image arrives. The completion
            // lambda is empty, so a failed load has no fallback image.
            imageLoader.load(
                uiLesson.cover_thumb,
                binding.ivVideoThumbnail,
                R.drawable.ic_loading_icon
            ) {

            }
            // Applies the subject theme: overlay tint, play icon and subject name colour
            getThemeCallback(uiLesson.subject_theme_key) { theme ->
                // A row rebound to another item before the theme arrived is left as it is now.
                if (boundUiLessonWithQuest !== uiLesson) return@getThemeCallback
                // ImageView.foreground needs API 23, so on older devices the row gets no overlay
                // tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.ivVideoThumbnail.foreground = ColorDrawable(theme.overlayColor.toIntColor())
                }
                val ibPlayVideo = binding.ibPlayVideo
                // The play icon uses Coil's shared loader, not the injected ImageLoader.
                Coil.imageLoader(ibPlayVideo.context).enqueue(
                    ImageRequest.Builder(ibPlayVideo.context)
                        .data(theme.videoPlayIcon)
                        .target(ibPlayVideo)
                        .build()
                )
                binding.tvSubjectName.setTextColor(theme.colorPrimary.toIntColor())
            }
            // Set outside the theme callback, so the names show even if no theme ever arrives.
            binding.tvSubjectName.text = uiLesson.subjectName
            binding.tvVideoName.text = uiLesson.name


            itemView.setClickListener {
                itemClickListener(uiLesson)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonSearchViewHolder {
        return LessonSearchViewHolder(
            ListItemVideoTypeOneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), itemClickListener
        )

    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: LessonSearchViewHolder, position: Int) =
        holder.bindView(list[position])

    /**
     * Every row uses one layout, so the type is always 0.
     */
    override fun getItemViewType(position: Int) = 0
}
