package com.garsarel.controllers.subject.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.tonyodev.fetch2.Status
import com.garsarel.controllers.videoDownload.viewModel.DownloadStateChapter
import com.garsarel.data.uiModel.ChapterUIModel
import com.garsarel.databinding.ChapterItemBinding
import com.garsarel.util.FileWrapper
import com.garsarel.util.ResourceHelper

/**
 * The ChaptersAdapter class displays the list of chapters in the subject screen.
 *
 * @property themeColor The color to be used for the theme
 * @property resourceHelper The helper to get the resources
 * @property onChapterClick The click listener for the chapter which will be executed via viewHolder
 * @property onDownloadButtonClick The click listener for the download button
 */
class ChaptersAdapter(
    private var isInternetConnected: Boolean,
    private val resourceHelper: ResourceHelper,
    private val themeColor: String,
    private val fileWrapper: FileWrapper,
    private val onChapterClick:  (ChapterUIModel, String, Bitmap,TextView,ImageView,TextView,LinearProgressIndicator) -> Unit,
    private val onDownloadButtonClick: (itemPosition: Int, itemId: Int, chapterTitle: String, downloadStatus: Status?) -> Unit

) : ListAdapter<ChapterUIModel, ChapterViewHolder>(ChapterDiffCallback()) {

    /**
     * Set the view holder for the recycler view.
     *
     * @param parent The parent view group
     * @param viewType The view type
     * @return The view holder for the recycler view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ChapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Pass the viewBinding result to the view holder
        val viewHolder = ChapterViewHolder(binding, themeColor, resourceHelper, fileWrapper)
        // Return the view holder back to the parent so it can be used
        return viewHolder
    }

    /**
     * Bind the view holder to the recycler view.
     *
     * @param holder The the viewHolder that needs to be filled
     * @param itemPosition The position of the item in the list to be filled
     */
    override fun onBindViewHolder(holder: ChapterViewHolder, itemPosition: Int) {
        val item = getItem(itemPosition)
        holder.bind(
            isInternetConnected,
            onDownloadButtonClick,
            item,
            itemPosition,
            onChapterClick
        )
    }

    /**
     * Updates the stored item in place and redraws only that row. No new list is submitted, so
     * DiffUtil does not run. An itemId not in the current list is ignored.
     */
    fun setDownloadStatus(downloadState: DownloadStateChapter) {
        val index =
            currentList.indexOfFirst { chapterUIModel -> chapterUIModel.chapterId == downloadState.itemId }

        if (index != -1) {
            val updatedItem = getItem(index)
            updatedItem.downloadStatus = downloadState.downloadStatus
            updatedItem.downloadProgress = downloadState.downloadProgress
            // Command the adapter to notify the view holder that the chapterUIModel has changed at a certain index
            notifyItemChanged(index)
        }
    }

    fun adjustToInternetConnectionStatus(isInternetConnected: Boolean) {
        this.isInternetConnected = isInternetConnected
        // Every row's alpha depends on this flag, so all rows are rebound.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, not chapterId, so a chapter moved to another position gets a
        // different id.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only recycled into the same position.
        return position
    }
}
