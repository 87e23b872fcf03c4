/*
 * Shows popular lessons as video cards with a thumbnail, a subject and a name, and passes the
 * tapped lesson to itemClickListener. The texts, the thumbnail and the click handler are set right
 * away on bind. The overlay, the play icon and the subject colour depend on the theme, which comes
 * back through getThemeCallback keyed by subject_theme_key and may arrive later. Each holder
 * remembers the item it last bound, so a late theme answer for an earlier item is dropped.
 */
package com.garsarel.controllers.search.resultEmpty

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.garsarel.R
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.databinding.ListItemVideoTypeOneBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor

class PopularVideoAdapter(
    private val list: List<UiLessonWithQuest>,
    private val getThemeCallback: (key: String, (theme: Theme) -> Unit) -> Unit?,
    private val imageLoader: ImageLoader,
    private val itemClickListener: (uiUiLessonWithQuest: UiLessonWithQuest) -> Unit
) : RecyclerView.Adapter<PopularVideoAdapter.LessonSearchViewHolder>() {

    /**
     * Every row uses the same layout, so there is a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonSearchViewHolder {
        return LessonSearchViewHolder(
            ListItemVideoTypeOneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), itemClickListener
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: LessonSearchViewHolder, position: Int) {
        holder.bindView(list[position])
    }


    inner class LessonSearchViewHolder(
        val binding: ListItemVideoTypeOneBinding,
        private val itemClickListener: (uiUiLessonWithQuest: UiLessonWithQuest) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reassigned on every bind and compared by reference inside the theme callback.
         */
        private var boundUiLessonWithQuest: UiLessonWithQuest? = null

        fun bindView(uiLesson: UiLessonWithQuest) {
            boundUiLessonWithQuest = uiLesson

            imageLoader.load(uiLesson.cover_thumb, binding.ivVideoThumbnail,
                defaultIcon = R.drawable.ic_loading_icon) {}

            getThemeCallback(uiLesson.subject_theme_key) { theme ->
                // A row rebound to another item before the theme arrived is left as it is now.
                if (boundUiLessonWithQuest !== uiLesson) return@getThemeCallback
                when {
                    // View.foreground can only be set from API 23 (M) on, so on older devices the
                    // thumbnail gets no overlay.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        binding.ivVideoThumbnail.foreground =
                            ColorDrawable(theme.overlayColor.toIntColor())
                    }
                }
                binding.ibPlayVideo.load(theme.videoPlayIcon)
                binding.tvSubjectName.setTextColor(theme.colorPrimary.toIntColor())
            }

            // Until the theme arrives, a recycled row keeps the previous item's overlay, play icon
            // and subject colour, because nothing in bind resets them.
            binding.tvSubjectName.text = uiLesson.subjectName
            binding.tvVideoName.text = uiLesson.name

            itemView.setClickListener { itemClickListener(uiLesson) }
        }
    }

}
