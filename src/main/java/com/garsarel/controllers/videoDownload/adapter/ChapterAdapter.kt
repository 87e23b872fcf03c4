/*
 * Lists downloaded chapters in a RecyclerView. Each row shows the subject, the chapter name,
 * download progress text and an icon, and the list also has a delete-selection mode. The host
 * supplies rows through setDataItems and must then call setCheckBox, so the checked-state array
 * exists and matches the row count before any row binds. Progress updates arrive through
 * setDownloadStatus, setItemsToDelete switches selection mode on or off, and setDeletedState
 * removes deleted chapters. Checkbox taps update checkedStatus, selectedChapters and
 * totalItemsSelected together and report them through onItemCheckedStateChange.
 */
package com.garsarel.controllers.videoDownload.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsarel.R
import com.garsarel.controllers.subject.DownloadedChapterItem
import com.garsarel.controllers.videoDownload.viewModel.DeleteDownloadsState
import com.garsarel.controllers.videoDownload.viewModel.DownloadStateChapter
import com.garsarel.data.uiModel.DownloadedSubjectItem
import com.garsarel.databinding.ListItemDownloadedSubjectChapterBinding
import com.garsarel.util.ResourceHelper
import com.garsarel.util.extensions.setClickListener
import timber.log.Timber

/**
 * onItemCheckedStateChange receives the selected count, the shared selection list and the tapped
 * position. onAllLessonsDeleted fires once setDeletedState has emptied the list.
 */
class ChapterAdapter(
    private val helper: ResourceHelper,
    private val onClick: (DownloadedChapterItem) -> Unit,
    private val onItemCheckedStateChange: (Int, MutableList<ItemToDelete>, Int) -> Unit,
    private val onAllLessonsDeleted: () -> Unit,
) :
    RecyclerView.Adapter<ChapterAdapter.ChapterVH>() {

    /**
     * setDataItems replaces this list, while setDownloadStatus and setDeletedState change it in
     * place.
     */
    private var dataSet: MutableList<DownloadedSubjectItem> = mutableListOf()
    private var totalItemsSelected: Int = 0
    /**
     * Indexed by adapter position. Reading it before setCheckBox has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var checkedStatus: BooleanArray
    private var selectedChapters = mutableListOf<ItemToDelete>()

    inner class ChapterVH(
        val binding: ListItemDownloadedSubjectChapterBinding,
        val onClick: (DownloadedChapterItem) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(
            downloadItem: DownloadedSubjectItem,
            onItemCheckedStateChange: (Int, MutableList<ItemToDelete>, Int) -> Unit,
            position: Int,
            helper: ResourceHelper,
        ) {
            // Rows are recycled, so the checkbox is restored from this array rather than kept on
            // the view.
            val isDelete = checkedStatus[position]
            binding.deleteDownloadCheckbox.isChecked = isDelete
            // Color.parseColor throws IllegalArgumentException if the subject colour string cannot
            // be parsed.
            val subjectColor = Color.parseColor(downloadItem.subject.subjectPrimaryColor)
            binding.apply {
                tvSubjectName.text = downloadItem.subject.subjectName
                tvChapterName.text = downloadItem.chapter.chapterName
                tvSubjectName.setTextColor(subjectColor)
            }

            val status = downloadItem.chapter.progress

            Timber.d("progress status: $status")

            // A progress of 100 means complete. Otherwise, with 3 expected and 1 ongoing, the row
            // shows setMultipleOngoingDownloads(1, 3). Fewer than 2 expected uses the
            // single-download wording.
            if (status.realProgress == 100 ) {
                if(status.totalExpectedDownloads < 2){
                    binding.tvLessonCount.text = helper.completedSingleDownload()
                }else{
                    binding.tvLessonCount.text = helper.completedMultipleDownloads(status.totalExpectedDownloads)
                }
            }  else {
                if(status.totalExpectedDownloads < 2){
                    binding.tvLessonCount.text = helper.setSingleOngoingDownloadCount()
                }else{
                    binding.tvLessonCount.text = helper.setMultipleOngoingDownloads(status.totalOngoingDownloads, status.totalExpectedDownloads)
                }
            }

            // If the thumbnail fails to load, the default chapter drawable is shown instead.
            Glide
                .with(itemView.context)
                .load(downloadItem.chapter.iconThumbnailUrl)
                .error(R.drawable.ic_chapter_default_thumbnail)
                .fitCenter()
                .into(binding.ivChapterIcon)

            // The subject id is widened to Long for the navigation item, and the remaining fields
            // are passed through unchanged.
            itemView.setClickListener {
                onClick(
                    DownloadedChapterItem(
                        downloadItem.subject.subjectId.toLong(),
                        downloadItem.subject.subjectName,
                        downloadItem.subject.subjectPrimaryColor,
                        downloadItem.chapter.chapterId,
                        downloadItem.chapter.name,
                        downloadItem.chapter.position
                    )
                )
            }

            // In selection mode the checkbox replaces the view button, and the row itself stops
            // reacting to taps.
            binding.deleteDownloadCheckbox.visibility =
                if (downloadItem.chapter.isSelectedToDelete) View.VISIBLE else View.GONE
            binding.viewBtn.visibility =
                if (downloadItem.chapter.isSelectedToDelete) View.GONE else View.VISIBLE
            itemView.isClickable = !downloadItem.chapter.isSelectedToDelete
            itemView.isEnabled = !downloadItem.chapter.isSelectedToDelete


            binding.deleteDownloadCheckbox.setOnClickListener {
                // Every lesson id of the chapter is collected, so deleting the entry covers all of
                // its downloaded lessons.
                val lessonIds =
                    downloadItem.chapter.videoLessonsUrl.map { it.lessonDownloadState.lessonDetailUIModel.lessonId.toLong() }
                val itemToDelete = ItemToDelete(
                    downloadItem.subject.subjectId.toLong(),
                    downloadItem.chapter.chapterId.toLong(),
                    lessonIds
                )
                // The click listener runs after the checkbox has toggled, so true here means the
                // box is now checked.
                val unSelected = binding.deleteDownloadCheckbox.isChecked
                if (unSelected) {
                    checkedStatus[position] = true
                    selectedChapters.add(itemToDelete)
                    totalItemsSelected++
                } else {
                    checkedStatus[position] = false
                    // Removal works by data-class equality, so a freshly built ItemToDelete with
                    // the same ids matches the one added earlier.
                    selectedChapters.remove(itemToDelete)
                    totalItemsSelected--
                }

                Timber.d("items selected: $totalItemsSelected")
                // The same mutable list instance is passed each time, so the receiver sees later
                // changes to it.
                onItemCheckedStateChange(totalItemsSelected, selectedChapters, position)
            }
        }
    }

    /**
     * Turns selection mode on or off for every row and unchecks all boxes. The selection list and
     * count are left untouched; resetItemToDeleteCount clears those.
     */
    fun setItemsToDelete(selectItems: Boolean) {
        dataSet.forEachIndexed { index, downloadItem ->
            downloadItem.chapter.isSelectedToDelete = selectItems
            checkedStatus[index] = false
        }
        notifyDataSetChanged()
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter.
     */
    fun setDataItems(items: List<DownloadedSubjectItem>) {
        dataSet = items.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Replaces the selection list with a new one rather than clearing it, so a list handed out
     * earlier keeps its old contents.
     */
    fun resetItemToDeleteCount() {
        totalItemsSelected = 0
        selectedChapters = mutableListOf()
    }


    /**
     * Finds the row by chapter id, updates its progress fields in place and redraws only that row.
     * Unknown ids are ignored.
     */
    fun setDownloadStatus(downloadStatus: DownloadStateChapter){
        val currentItemIndex = dataSet.indexOfFirst { it.chapter.chapterId == downloadStatus.itemId }
        if(currentItemIndex != -1) {
            val chapter = dataSet[currentItemIndex]
            chapter.chapter.progress.realStatus = downloadStatus.downloadStatus
            chapter.chapter.progress.realProgress = downloadStatus.downloadProgress
            chapter.chapter.progress.totalOngoingDownloads = downloadStatus.totalItemsDownloaded
            notifyItemChanged(currentItemIndex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterVH {
        return ChapterVH(
            ListItemDownloadedSubjectChapterBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            ),
            onClick,
        )
    }

    /**
     * Call this after setDataItems, because the array is sized from the current item count.
     */
    fun setCheckBox() {
        checkedStatus = BooleanArray(itemCount)
    }

    override fun onBindViewHolder(holder: ChapterVH, position: Int) {
        holder.bindView(dataSet[position], onItemCheckedStateChange, position, helper)
    }

    /**
     * map is used only for its side effects, and each deleted id is looked up by chapter id after
     * conversion to Int.
     */
    fun setDeletedState(state: DeleteDownloadsState) {
        //loop through all the deleted chapter ids and remove them from here
        state.chapters.map {
            val index = it.toInt()
            val itemPostion = dataSet.indexOfFirst { item ->
                item.chapter.chapterId == index
            }
            Timber.d("item position: $itemPostion")
            if (itemPostion != -1) {
                Timber.d("before: ${dataSet.size}")
                dataSet.removeAt(itemPostion)
                notifyItemRemoved(itemPostion)
                Timber.d("after: ${dataSet.size}")
                // Adjust the indices of the remaining items
                notifyItemRangeChanged(itemPostion, dataSet.size)
                Timber.d("itemCount = $itemCount")
                // After the last row is removed, this fires only once, because later ids no longer
                // match any row.
                if (itemCount == 0) {
                    Timber.d("no more data")
                    onAllLessonsDeleted()
                }
            }
        }
    }

    /**
     * Reflects dataSet, so it drops as rows are removed.
     */
    override fun getItemCount(): Int = dataSet.size
}
