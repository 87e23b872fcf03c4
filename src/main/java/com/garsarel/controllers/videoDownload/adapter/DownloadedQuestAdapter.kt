/*
 * Shows one downloaded quest as a collapsible group in a RecyclerView: a header row at position 0,
 * the quest's lessons at positions 1 to n while expanded, and a separator row at the end. Clicking
 * the header flips isExpanded, whose observer inserts or removes the lesson rows and redraws the
 * header, and then the expand or collapse callback runs. Download progress from outside arrives
 * through setDownloadStatus, which changes the lesson models in place and refreshes only the
 * affected row, with its lesson index shifted by one for the header. Selection for deletion is
 * held in three places that the code keeps in step: each lesson's isSelectedToDelete, the
 * per-adapter checkedStatus array, and the companion list selectedItems of download ids.
 */
package com.garsarel.controllers.videoDownload.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tonyodev.fetch2.Status
import com.garsarel.R
import com.garsarel.controllers.subject.adapter.LessonItemClicked
import com.garsarel.controllers.videoDownload.viewModel.DownloadStateLesson
import com.garsarel.data.uiModel.DownloadedQuestLessonUIModel
import com.garsarel.data.uiModel.DownloadedQuestUIModel
import com.garsarel.data.uiModel.QuesContent
import com.garsarel.data.uiModel.VideoLessonUIModel
import com.garsarel.databinding.LessonItemBinding
import com.garsarel.databinding.LessonSeparatorItemBinding
import com.garsarel.databinding.QuestItemBinding
import com.garsarel.util.ResourceHelper
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * Adapter for a single quest; every user action is reported back through the constructor
 * callbacks, and row indexes passed to them are lesson indexes, not adapter positions.
 */
class DownloadedQuestAdapter constructor(
    private val questUIModel: DownloadedQuestUIModel,
    private val resourceHelper: ResourceHelper,
    private val themeColor: String,
    private val onVideoItemClick : ((position: Int, lesson: VideoLessonUIModel) -> Unit),
    private val onToggleButtonClick: ((questItem: DownloadedQuestItemExpanded) -> Unit),
    private val onQuestItemCollapsed: ((questId: Int) -> Unit),
    private val onDownloadButtonClick: ((position: Int, requestCredentials: LessonItemClicked) -> Unit),
    private val onItemCheckedStateChange: ((totalItemsNumber: Int, downloadId: Int, itemPosition: Int) -> Unit),
    private val onAllLessonsDeleted: ((downloadedQuestId: Int) -> Unit),
) :
    RecyclerView.Adapter<DownloadedQuestAdapter.MainViewHolder>() {

    /**
     * Constants and state here belong to the class, not to one adapter, so every quest adapter on
     * screen shares them.
     */
    companion object {

        /**
         * Any view type other than header or separator is inflated as a lesson row.
         */
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_SEPARATOR = 3

        /**
         * The expand arrow sits at 0 degrees when expanded and is turned 180 degrees when
         * collapsed.
         */
        private const val IC_EXPANDED_ROTATION_DEG = 0f
        private const val IC_COLLAPSED_ROTATION_DEG = 180f

        /**
         * Download ids of the lessons whose checkbox is ticked, gathered across all quests;
         * ticking adds an id and unticking removes one matching id.
         */
        val selectedItems = mutableListOf<Int>()
    }

    /**
     * Holds the same list object as questUIModel.lessons, so removing a lesson here also removes
     * it from the quest model.
     */
    var items: MutableList<DownloadedQuestLessonUIModel> = questUIModel.lessons
    private var totalItemsSelected = 0
    /**
     * One flag per lesson index, sized once from the lesson count at construction.
     */
    private var checkedStatus: BooleanArray = BooleanArray(items.size)

    /**
     * Delegates.observable runs this block after each assignment. Example with 3 lessons:
     * expanding inserts adapter positions 1 to 3, so the item count goes from 2 to 5 and the
     * separator moves from position 1 to 4. Collapsing removes the same range. The header is
     * refreshed in both cases so its arrow rotation follows the new state.
     */
    var isExpanded by Delegates.observable(false) { property, oldValue, newValue ->

        if (newValue) {
            notifyItemRangeInserted(1, items.size)
            notifyItemChanged(0)
        } else {
            notifyItemRangeRemoved(1, items.size)
            notifyItemChanged(0)
        }
    }

    /**
     * Read once from the quest model when the adapter is built.
     */
    val questId = questUIModel.quest.questId
    val questName = questUIModel.quest.questName

    /**
     * The flag is flipped before a callback runs, so the rows are already inserted or removed when
     * the owner hears of the change. Expanding passes the live lesson list, and collapsing passes
     * only the quest id.
     */
    private val onHeaderClickListener: View.OnClickListener = View.OnClickListener {
        isExpanded = !isExpanded
        if (isExpanded) {
            Timber.d("quest ${questUIModel.quest.questName} expanded" )
            onToggleButtonClick.invoke(DownloadedQuestItemExpanded(questUIModel.quest.questId, questUIModel.quest.questName, items))
        } else {
            Timber.d("quest ${questUIModel.quest.questName} collapsed" )
            onQuestItemCollapsed.invoke(questUIModel.quest.questId)
        }
    }

    /**
     * The header and lesson holders receive the theme colour and resource helper for tinting,
     * while the separator needs neither.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                MainViewHolder.QuestViewHolder(
                    QuestItemBinding.inflate(layoutInflater, parent, false),
                    themeColor,
                    resourceHelper
                )
            }
            VIEW_TYPE_SEPARATOR -> {
                MainViewHolder.SeparatorViewHolder(
                    LessonSeparatorItemBinding.inflate(layoutInflater, parent, false)
                )
            }
            else -> {
                MainViewHolder.LessonViewHolder(
                    LessonItemBinding.inflate(layoutInflater, parent, false),
                    themeColor,
                    resourceHelper
                )

            }
        }
    }

    /**
     * Separator holders get no binding. Lesson rows map adapter position p to lesson index p - 1
     * because the header takes position 0.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        if (holder is MainViewHolder.QuestViewHolder) {
            holder.bindQuest(questUIModel.quest, isExpanded, onHeaderClickListener)
        } else if (holder is MainViewHolder.LessonViewHolder) {

            val item = items[position - 1]
            // indexOf returns the first lesson equal to item, which is position - 1 unless an
            // earlier lesson compares equal to it.
            val pos = items.indexOf(item)
            // A recycled row drops the bottom padding a last row was given.
            holder.itemView.setPadding(holder.itemView.paddingLeft, holder.itemView.paddingTop, holder.itemView.paddingRight, 0)

            // The margin is set on every branch, so a recycled row never keeps a margin from its
            // earlier use. With a single lesson, index 0 is also lastIndex; the first branch wins,
            // so that row gets the top margin but no bottom padding.
            if (pos == 0) {
                val topMargin = resourceHelper.getPadding(R.dimen.video_lesson_item_top_margin)
                val params = (holder.itemView.layoutParams as RecyclerView.LayoutParams)
                params.topMargin = topMargin

                holder.itemView.layoutParams = params

            } else if (pos == items.lastIndex) {
                val bottomPadding = resourceHelper.getPadding(R.dimen.video_lesson_item_bottom_padding)

               val params = (holder.itemView.layoutParams as RecyclerView.LayoutParams)
                holder.itemView.setPadding(holder.itemView.paddingLeft, holder.itemView.paddingTop, holder.itemView.paddingRight, bottomPadding)
               params.topMargin = resourceHelper.getPadding(R.dimen.video_lesson_item_margin)

                holder.itemView.layoutParams = params
            } else {
                val params = (holder.itemView.layoutParams as RecyclerView.LayoutParams)
                params.topMargin = resourceHelper.getPadding(R.dimen.video_lesson_item_margin)

                holder.itemView.layoutParams = params
            }

            // totalItemsSelected is passed along, but bindLesson does not read it.
            holder.bindLesson(
                questUIModel.quest.questId,
                questUIModel.quest.questName,
                item,
                pos,
                onDownloadButtonClick,
                onVideoItemClick,
                checkedStatus,
                totalItemsSelected,
                onItemCheckedStateChange,
            )
        }
    }

    /**
     * Example with 3 lessons expanded (count 5): 0 is the header, 1 to 3 are lessons, and 4 is the
     * separator. When collapsed the count is 2, so only the header and the separator exist.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> VIEW_TYPE_HEADER
            position == itemCount - 1 -> VIEW_TYPE_SEPARATOR
            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * An expanded quest with no lessons still shows the header and separator, for a count of 2.
     */
    override fun getItemCount(): Int {
            // + 1 for the header, + 1 for the separator
            return if (isExpanded) items.size + 1 + 1 else 1 + 1
    }

    /**
     * Takes one of two paths. A successful deletion removes the lesson at itemPosition, which must
     * then be a valid lesson index because the default -1 is not. Any other state is matched to a
     * lesson by itemId, and that lesson is updated in place.
     */
    fun setDownloadStatus(downloadState: DownloadStateLesson, itemPosition: Int = -1) {
        Timber.e("downloadState: $downloadState, item position: $itemPosition")
        // A successful deletion removes the row right away, and the rest of the method is skipped.
        if (downloadState.downloadStatus == Status.DELETED && downloadState.isDeletionSuccessful) {
            items.removeAt(itemPosition)
            // Collapsed lessons have no visible rows, so the removal is only announced while
            // expanded; lesson index i is adapter position i + 1.
            if (isExpanded) {
                notifyItemRemoved(itemPosition + 1) // offset by 1 for header
            }

           // When the last lesson goes, the owner is told using the quest id fixed at
           // construction.
           if (items.size == 0) {
               Timber.d("no more data")
               onAllLessonsDeleted.invoke(questId)
           }
            return
        }

        // Both lookups use the same lessonId match. If no lesson matches, the method changes
        // nothing.
        val item = items.find { it.lessonId == downloadState.itemId }

        val itemToUpdatePosition = items.indexOfFirst { it.lessonId == downloadState.itemId }

        if (itemToUpdatePosition != -1) {
            Timber.d("itemToUpdatePosition: $itemToUpdatePosition")
            item?.let { model ->

                Timber.d("lesson: ${model.lessonName}, status: ${downloadState.downloadStatus}, progress: ${downloadState.downloadProgress}")

                // The existing model is changed rather than replaced, so the row bound to it shows
                // the new values. An earlier file path is kept when the new state brings no path.
                model.apply {
                    downloadStatus = downloadState.downloadStatus
                    downloadProgress = downloadState.downloadProgress
                    downloadId = downloadState.downloadId
                    if(downloadState.filePath.isNullOrEmpty().not()) {
                        downloadedFilePath = downloadState.filePath
                    }
                    // Any status change also ends the lesson's selection for deletion, in both the
                    // model and checkedStatus.
                    isSelectedToDelete = false
                }

                checkedStatus[itemToUpdatePosition] = false

                // Example: a change to lesson index 2 refreshes adapter position 3, but only while
                // expanded.
                if (isExpanded) {
                    notifyItemChanged(itemToUpdatePosition + 1)// offset by  1 for the header
                }
            }

            return
        }
    }

    /**
     * Enters or leaves selection mode for every lesson at once. Each row switches between its
     * checkbox container and its download container, so the whole list is redrawn. selectedItems
     * is left as it was.
     */
    fun setItemsToDelete(selectItems: Boolean) {
        items.forEachIndexed { index, lesson ->
            lesson.isSelectedToDelete = selectItems
            checkedStatus[index] = selectItems
        }

        notifyDataSetChanged()
    }

    fun getQuest() = questUIModel.quest

    /**
     * Writes the new count into the shared quest model and redraws only the header, the one row
     * that shows the count.
     */
    fun setLessonCount(size: Int) {
        questUIModel.quest.lessonCount = size
        notifyItemChanged(0)
    }


    /**
     * Sealed, so onBindViewHolder's type checks cover the header, separator and lesson holders.
     */
    sealed class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class QuestViewHolder(
            val questItemBinding: QuestItemBinding,
            val themeColor: String,
            val helper: ResourceHelper
        ) : MainViewHolder(questItemBinding.root) {

            fun bindQuest(
                questContent: QuesContent,
                expanded: Boolean,
                onClickListener: View.OnClickListener
            ) {
                // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
                // string it can parse.
                val color = Color.parseColor(themeColor)
                questItemBinding.questName.text = questContent.questName
                questItemBinding.questLessonCount.text = helper.setLessonCount(questContent.lessonCount)
                setLessonCountBgdColor(color)
                questItemBinding.expandableBtn.rotation =
                    if(expanded) IC_EXPANDED_ROTATION_DEG else IC_COLLAPSED_ROTATION_DEG

                // The whole header row acts as the expand or collapse toggle.
                questItemBinding.root.setOnClickListener(onClickListener)
            }

            /**
             * The count text and its rounded badge share the theme colour, and the badge is made
             * mostly transparent.
             */
            private fun setLessonCountBgdColor(color: Int) {
                questItemBinding.questLessonCount.setTextColor(color)
                // mutate() gives this row its own drawable state, so recolouring it does not
                // change other views using the same resource. The cast requires the resource to be
                // a GradientDrawable.
                val background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.anti_flash_white_background
                )?.mutate() as GradientDrawable
                background.cornerRadius = 12f
                background.setColor(color)
                questItemBinding.questLessonCount.background = background
                // 39 of 255 is about 15% opacity for the badge fill.
                questItemBinding.questLessonCount.background.alpha = 39 // Use a value between 0 (fully transparent) and 255 (fully opaque)
            }


        }

        /**
         * Used only for the last position, and it holds no data to bind.
         */
        class SeparatorViewHolder(lessonSeparatorItemBinding: LessonSeparatorItemBinding) : MainViewHolder(lessonSeparatorItemBinding.root) {

        }

        /**
         * Binds one lesson row: its selection state, play progress, download status and thumbnail,
         * plus click handlers that report lesson indexes.
         */
        class LessonViewHolder(val lessonItemBinding: LessonItemBinding, val themeColor: String, val helper: ResourceHelper) : MainViewHolder(lessonItemBinding.root) {

            fun bindLesson(
                questId: Int,
                questName: String,
                lessonUIModel: DownloadedQuestLessonUIModel,
                position: Int,
                onDownloadButtonClick: ((position: Int, requestCredentials: LessonItemClicked) -> Unit),
                onVideoItemClick : ((position: Int, lesson: VideoLessonUIModel) -> Unit),
                checkedStatus: BooleanArray,
                totalItemsSelected: Int,
                onItemCheckedStateChange:  ((totalItemsNumber: Int, downloadId: Int, itemPosition: Int) -> Unit)?

                ) {


                // The checkbox container and the download action container are shown as opposites,
                // driven by the lesson's selection flag.
                lessonItemBinding.selectToDeleteContainer.isVisible = lessonUIModel.isSelectedToDelete == true
                lessonItemBinding.downloadActionContainer.isVisible = lessonUIModel.isSelectedToDelete == false
                lessonItemBinding.deleteDownloadCheckbox.isChecked = lessonUIModel.isSelectedToDelete == true
                // Records the checkbox's state for this lesson, then reports 1 for a selection or 0
                // for a deselection, the lesson's download id and its lesson index.
                fun onCheckedStateChange() {
                    // position is the lesson index captured at bind time, and it is also the index
                    // used in checkedStatus.
                    val checked = lessonItemBinding.deleteDownloadCheckbox.isChecked
                    checkedStatus[position] = checked
                    if (checked) selectedItems.add(lessonUIModel.downloadId) else selectedItems.remove(lessonUIModel.downloadId)
                    lessonUIModel.isSelectedToDelete = checked
                    onItemCheckedStateChange?.invoke(if (checked) 1 else 0, lessonUIModel.downloadId, position)
                }

                // A click on the checkbox has already toggled it, so only the new state needs
                // recording.
                lessonItemBinding.deleteDownloadCheckbox.setOnClickListener {
                    Timber.d("checkbox state: ${lessonItemBinding.deleteDownloadCheckbox.isChecked}")
                    onCheckedStateChange()
                }

                // A click on the surrounding container does not reach the checkbox, so the box is
                // toggled by hand first; both paths then record the same state.
                lessonItemBinding.selectToDeleteContainer.setOnClickListener {
                    Timber.d("selectToDeleteContainer state: ${lessonItemBinding.deleteDownloadCheckbox.isChecked}")

                    lessonItemBinding.deleteDownloadCheckbox.isChecked = !lessonItemBinding.deleteDownloadCheckbox.isChecked
                    onCheckedStateChange()
                }

                val color = Color.parseColor(themeColor)
                lessonItemBinding.lessonName.text = lessonUIModel.lessonName

                // Filled with the lesson's watched percentage.
                lessonItemBinding.playView.videoViewProgress.progress = lessonUIModel.videoLessonViewTimeStamp.percentageCompleted
                lessonItemBinding.playView.videoViewProgress.setIndicatorColor(color)

                // Reads bindingAdapterPosition at click time rather than the bound index, so rows
                // that have shifted report their current lesson index. NO_POSITION, for example
                // during a removal animation, ignores the click.
                lessonItemBinding.playView.videoLessonRoot.setOnClickListener {
                    // call video player
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        invokeVideoLaunchListener(questId, lessonUIModel, onVideoItemClick, bindingAdapterPosition - 1)
                    }
                }


                lessonItemBinding.downloadStatus.setTextColor(color)
                setPlayVideoIconColor(color)
                setDownloadStatusProgress(lessonUIModel.downloadStatus, lessonUIModel.downloadProgress, color)

                setLessonThumbnail(lessonUIModel.videoCoverThumbnail)

                // Uses the same click-time position rule as the play handler.
                lessonItemBinding.downloadActionContainer.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        invokeDownloadListener(questId, questName, lessonUIModel, onDownloadButtonClick, bindingAdapterPosition - 1)
                    }

                }
            }

            /**
             * Converts the downloaded lesson into the model the video callback expects. The third,
             * unnamed argument carries the saved playback position.
             */
            private fun invokeVideoLaunchListener(
                questId: Int,
                lessonUIModel: DownloadedQuestLessonUIModel,
                onVideoItemClick: ((position: Int, lesson: VideoLessonUIModel) -> Unit),
                position: Int
            ) {

                val lesson = VideoLessonUIModel(
                    questId = questId,
                    lessonId = lessonUIModel.lessonId,
                    lessonUIModel.videoLessonViewTimeStamp.currentPlayBackPosition,
                    lessonName = lessonUIModel.lessonName,
                    videoLessonUrl = lessonUIModel.videoLessonUrl,
                    videoCaptionUrl = lessonUIModel.videoCaptionUrl,
                    lessonPosition = lessonUIModel.lessonPosition,
                    videoCoverThumbnail = lessonUIModel.videoCoverThumbnail,
                    lessonDescription = lessonUIModel.lessonDescription,
                    downloadedFilePath = if(lessonUIModel.downloadStatus == Status.COMPLETED) lessonUIModel.downloadedFilePath else null
                )

                onVideoItemClick.invoke(position, lesson)

            }

            /**
             * Sends a LessonItemClicked only for the statuses listed. A click in any other status,
             * such as queued or failed, does nothing.
             */
            private fun invokeDownloadListener(
                questId: Int,
                questName: String,
                lessonUIModel: DownloadedQuestLessonUIModel,
                onDownloadButtonClick: ((position: Int, requestCredentials: LessonItemClicked) -> Unit),
                position: Int
            ) {
                val status = lessonUIModel.downloadStatus
                when (status) {

                    // new
                    Status.NONE, Status.CANCELLED -> {
                        onDownloadButtonClick.invoke(
                            position,
                            LessonItemClicked(
                                questId = questId,
                                lessonId = lessonUIModel.lessonId,
                                downloadId = lessonUIModel.downloadId,
                                questName = questName,
                                lessonName = lessonUIModel.lessonName,
                                videoLessonUrl = lessonUIModel.videoLessonUrl,
                                downloadStatus = null, // used to detect whether to enqueue a new download or not, no status same as null
                                isFromBulkDownload = lessonUIModel.isFromBulkDownload,
                                isLessonAlreadyDownloaded = lessonUIModel.isLessonAlreadyDownloaded
                            )
                        )
                    }

                    // These states pass their real status, so the receiver can tell a running,
                    // paused or finished download apart.
                    Status.DOWNLOADING, Status.PAUSED, Status.COMPLETED -> {
                        onDownloadButtonClick.invoke(
                            position,
                            LessonItemClicked(
                                questId = questId,
                                lessonId = lessonUIModel.lessonId,
                                downloadId = lessonUIModel.downloadId,
                                questName = questName,
                                lessonName = lessonUIModel.lessonName,
                                videoLessonUrl = lessonUIModel.videoLessonUrl,
                                downloadStatus = lessonUIModel.downloadStatus,
                                isFromBulkDownload = lessonUIModel.isFromBulkDownload,
                                isLessonAlreadyDownloaded = lessonUIModel.isLessonAlreadyDownloaded
                            )
                        )
                    }
                    else -> {}
                }
            }

            /**
             * Loads the cover with rounded corners sized from resources and center cropping; the
             * default thumbnail is shown when the load fails.
             */
            private fun setLessonThumbnail(thumbnailUrl: String?) {
                val imageCornerRadius = itemView.context.resources.getDimensionPixelSize(R.dimen.corner_radius_lesson_item)

                val options = RequestOptions.bitmapTransform(RoundedCorners(imageCornerRadius))

                Glide.with(itemView.context)
                    .load(thumbnailUrl)
                    .error(R.drawable.ic_lesson_default_thumbnail)
                    .centerCrop()
                    .apply(options)
                    .into(lessonItemBinding.playView.videoLessonThumbnail)

            }

            /**
             * The icon and the progress ring always get the new status and colour. The status text
             * and ring visibility depend on progress first and status second.
             */
            private fun setDownloadStatusProgress(status: Status, progress: Int, color: Int) {

                lessonItemBinding.downloadLessonBtn.setImageDrawable(
                    helper.getDownloadStateIcon(
                        itemView.context,
                        status,
                        progress,
                        color
                    )
                )
                lessonItemBinding.downloadProgressCircle.setIndicatorColor(color)

                lessonItemBinding.downloadProgressCircle.progress = progress

                // Progress 100 hides the text and ring whatever the status. Example: PAUSED at 100
                // shows nothing, while PAUSED at 40 shows the pause text and the ring.
                if (progress == 100) {
                    //video is safely downloaded
                    lessonItemBinding.downloadStatus.isVisible = false
                    lessonItemBinding.downloadStatus.text = ""
                    lessonItemBinding.downloadProgressCircle.isVisible = false
                } else {
                    when (status) {
                        Status.DOWNLOADING -> {
                            lessonItemBinding.downloadStatus.text = helper.setDownloadProgress(progress)
                            lessonItemBinding.downloadStatus.isVisible = true
                            lessonItemBinding.downloadProgressCircle.isVisible = true
                        }

                        Status.PAUSED -> {
                            lessonItemBinding.downloadStatus.text = helper.setDownloadPause()
                            lessonItemBinding.downloadStatus.isVisible = true
                            lessonItemBinding.downloadProgressCircle.isVisible = true

                        }

                        else -> {
                            lessonItemBinding.downloadStatus.isVisible = false
                            lessonItemBinding.downloadStatus.text = ""
                            lessonItemBinding.downloadProgressCircle.isVisible = false

                        }
                    }
                }
            }

            /**
             * Only the path named bottom_path in the play icon takes the theme colour.
             */
            private fun setPlayVideoIconColor(color: Int) {
                lessonItemBinding.playView.openVideoBtn.getPathModelByName("bottom_path").setFillColor(color)
            }
        }
    }


}
