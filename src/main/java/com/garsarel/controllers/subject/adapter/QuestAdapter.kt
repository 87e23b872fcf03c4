/*
 * Shows one quest as a collapsible RecyclerView section: the quest header at position 0, its
 * lessons at positions 1 to n while expanded, and a separator in the last position. Tapping the
 * header flips isExpanded, and its observer tells the RecyclerView which lesson rows were inserted
 * or removed before the expand or collapse callback fires. Download events come in through
 * setDownloadStatus, which changes the matching lesson model in place, reports it through
 * onTrackDownloadEvent and refreshes that row if it is visible. Lesson rows turn taps into
 * VideoLessonUIModel or LessonItemClicked objects and hand them to the caller's callbacks.
 */
package com.garsarel.controllers.subject.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.tonyodev.fetch2.Status
import com.garsarel.R
import com.garsarel.controllers.videoDownload.viewModel.DownloadStateLesson
import com.garsarel.data.db.DownloadTrackingStatus
import com.garsarel.data.uiModel.QuesContent
import com.garsarel.data.uiModel.QuestLessonUIModel
import com.garsarel.data.uiModel.QuestUIModel
import com.garsarel.data.uiModel.VideoLessonUIModel
import com.garsarel.databinding.LessonItemBinding
import com.garsarel.databinding.LessonSeparatorItemBinding
import com.garsarel.databinding.QuestItemBinding
import com.garsarel.util.FileWrapper
import com.garsarel.util.ResourceHelper
import java.io.File
import kotlin.properties.Delegates
import org.jetbrains.anko.imageResource
import timber.log.Timber

class QuestAdapter(
    private var isInternetConnected: Boolean, private val questUIModel: QuestUIModel,
    private val resourceHelper: ResourceHelper,
    private val themeColor: String,
    private val fileWrapper: FileWrapper,
    private val onVideoItemClick: (Int, VideoLessonUIModel) -> Unit,
    private val onToggleButtonClick: (QuestItemExpanded) -> Unit,
    private val onQuestItemCollapsed: (Int) -> Unit,
    private val onTrackDownloadEvent: (Int, String, Int, String, Status, DownloadTrackingStatus) -> Unit,
    private val onDownloadButtonClick: (Int, LessonItemClicked) -> Unit
) : RecyclerView.Adapter<QuestAdapter.MainViewHolder>() {

    // Inserts or removes the lesson rows whenever the quest is expanded or collapsed
    var isExpanded by Delegates.observable(false) { property, oldValue, newValue ->
        if (newValue) {
            // The range starts at 1 because the header holds position 0. With 3 lessons the count
            // goes from 2 to 5, rows 1 to 3 are inserted and the separator moves from position 1
            // to 4. The header is rebound so its arrow rotation matches the new state.
            notifyItemRangeInserted(1, questUIModel.lessons.size)
            notifyItemChanged(0)
        } else {
            // This mirrors the insert above, so collapsing removes exactly the rows that expanding
            // added.
            notifyItemRangeRemoved(1, questUIModel.lessons.size)
            notifyItemChanged(0)
        }
    }

    /**
     * The quest id is widened to Long here, but the callbacks below still receive the Int id from
     * the model.
     */
    val questId = questUIModel.quest.questId.toLong()
    val questName = questUIModel.quest.questName
    val lessons = questUIModel.lessons


    /**
     * isExpanded is flipped first, so its observer has already updated the rows when the expand or
     * collapse callback runs. Expanding sends the quest id, name and lesson list. Collapsing sends
     * only the id.
     */
    private val onHeaderClickListener = View.OnClickListener {
        isExpanded = !isExpanded
        if (isExpanded) {
            Timber.d("quest ${questUIModel.quest.questName} expanded")
            onToggleButtonClick(
                QuestItemExpanded(
                    questUIModel.quest.questId,
                    questUIModel.quest.questName,
                    questUIModel.lessons
                )
            )
        } else {
            Timber.d("quest ${questUIModel.quest.questName} collapsed")
            onQuestItemCollapsed(questUIModel.quest.questId)
        }
    }

    /**
     * Any view type other than header or separator becomes a lesson row, matching the default
     * branch of getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val questItemBinding = QuestItemBinding.inflate(inflater, parent, false)
                MainViewHolder.QuestViewHolder(
                    questItemBinding,
                    themeColor,
                    resourceHelper
                )
            }

            VIEW_TYPE_SEPARATOR -> {
                val separatorItemBinding = LessonSeparatorItemBinding.inflate(inflater, parent, false)
                MainViewHolder.SeparatorViewHolder(separatorItemBinding)
            }
            else -> {
                val lessonItemBinding = LessonItemBinding.inflate(inflater, parent, false)
                MainViewHolder.LessonViewHolder(
                    lessonItemBinding,
                    themeColor,
                    resourceHelper,
                    fileWrapper
                )
            }
        }
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        when (holder) {
            is MainViewHolder.QuestViewHolder -> holder.bindQuest(
                questUIModel.quest,
                isExpanded,
                onHeaderClickListener
            )
            is MainViewHolder.LessonViewHolder -> {
                // Lesson rows are shifted by one for the header, so position 3 binds lessons[2].
                val lessonPosition = position - 1
                val lessonItem = questUIModel.lessons[lessonPosition]
                // indexOf returns the first element equal to lessonItem, and this index, not the
                // adapter position, chooses the margins and is passed to the click callbacks.
                val lessonIndex = questUIModel.lessons.indexOf(lessonItem)
                // A recycled row drops the bottom padding a last row was given.
                holder.itemView.setPadding(holder.itemView.paddingLeft, holder.itemView.paddingTop, holder.itemView.paddingRight, 0)
                // The first lesson gets its own top margin, and the last gets bottom padding plus
                // the regular margin. With a single lesson, index 0 is also lastIndex, but when
                // takes the first matching branch, so that row gets the first-row margin and no
                // bottom padding.
                when (lessonIndex) {
                    0 -> {
                        val layoutParams =
                            holder.itemView.layoutParams as RecyclerView.LayoutParams
                        layoutParams.topMargin =
                            resourceHelper.getPadding(R.dimen.video_lesson_item_top_margin)
                        holder.itemView.layoutParams = layoutParams
                    }
                    questUIModel.lessons.lastIndex -> {
                        val bottomPadding =
                            resourceHelper.getPadding(R.dimen.video_lesson_item_bottom_padding)
                        val layoutParams =
                            holder.itemView.layoutParams as RecyclerView.LayoutParams
                        holder.itemView.setPadding(
                            holder.itemView.paddingLeft,
                            holder.itemView.paddingTop,
                            holder.itemView.paddingRight,
                            bottomPadding
                        )
                        layoutParams.topMargin =
                            resourceHelper.getPadding(R.dimen.video_lesson_item_margin)
                        holder.itemView.layoutParams = layoutParams
                    }
                    else -> {
                        val layoutParams =
                            holder.itemView.layoutParams as RecyclerView.LayoutParams
                        layoutParams.topMargin =
                            resourceHelper.getPadding(R.dimen.video_lesson_item_margin)
                        holder.itemView.layoutParams = layoutParams
                    }
                }
                // The lesson index, not the adapter position, becomes the position reported by
                // both click callbacks.
                holder.bindLesson(
                    isInternetConnected,
                    questUIModel.quest.questId,
                    questUIModel.quest.questName,
                    lessonItem,
                    lessonIndex,
                    onDownloadButtonClick,
                    onVideoItemClick
                )
            }
            is MainViewHolder.SeparatorViewHolder -> {}
        }
    }

       /**
        * Every row is rebound because each lesson's download control sets its alpha from the
        * stored connection flag.
        */
       fun adjustToInternetConnectionStatus(isInternetConnected: Boolean){
        this.isInternetConnected = isInternetConnected
        notifyDataSetChanged()
    }


    /**
     * The separator sits in the last position whatever the state. Collapsed, the count is 2, so
     * only header and separator exist. Expanded with 3 lessons, positions 1 to 3 are items and 4
     * is the separator.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HEADER
            itemCount - 1 -> VIEW_TYPE_SEPARATOR
            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * This count must move in step with the ranges notified by the isExpanded observer, or
     * RecyclerView's bookkeeping gets out of line.
     */
    override fun getItemCount(): Int {
        return when (isExpanded) {
            true -> {
                1 + 1 + questUIModel.lessons.size // quest item + lesson separator + lessons
            }
            false -> {
                1 + 1 // quest item + lesson separator
            }
        }
    }

    /**
     * Maps a download event to a lesson by id. An unknown id is ignored. While collapsed the lesson
     * model is still updated, but no row is refreshed.
     */
    fun setDownloadStatus(downloadState: DownloadStateLesson) {
        val index = questUIModel.lessons.indexOfFirst {
            it.lessonId == downloadState.itemId
        }
        if (index != -1) {
            val item = questUIModel.lessons[index]
            item.downloadStatus = downloadState.downloadStatus
            item.downloadProgress = downloadState.downloadProgress
            item.downloadId = downloadState.downloadId
            // A null or empty path keeps the stored one, so a later event without a path does not
            // erase a finished download's file location.
            if(!downloadState.filePath.isNullOrEmpty()){
                item.downloadedFilePath = downloadState.filePath
            }
            Timber.d("item: $item")
            // This is reported for every matched event, whether or not the quest is expanded.
            onTrackDownloadEvent(questUIModel.quest.questId, questName, item.lessonId, item.lessonName, item.downloadStatus, downloadState.downloadTrackingStatus)
            if (isExpanded) {
                // Only while expanded do lesson rows exist in the adapter. Lesson index 2 maps to
                // adapter position 3.
                notifyItemChanged((index + 1)) // 1 for quest item
            }
        }
    }

    /**
     * Sealed, so the when in onBindViewHolder can match all three holder kinds.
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
                questItemBinding.questLessonCount.text =
                    helper.setLessonCount(questContent.lessonCount)
                setLessonCountBgdColor(color)

                when (expanded) {
                    // An arrow at 180 degrees marks a collapsed quest and 0 degrees an expanded
                    // one.
                    false -> questItemBinding.expandableBtn.rotation = IC_COLLAPSED_ROTATION_DEG
                    true -> questItemBinding.expandableBtn.rotation = IC_EXPANDED_ROTATION_DEG
                }
                // The same adapter-level listener is set on each bind, so a header tap always
                // toggles this adapter's state.
                questItemBinding.root.setOnClickListener(onClickListener)
            }

            private fun setLessonCountBgdColor(headerColor: Int) {
                questItemBinding.questLessonCount.setTextColor(headerColor)
                // mutate() gives this view its own drawable state, so changing the radius, colour
                // and alpha does not alter other users of the same resource. The cast requires the
                // resource to be a GradientDrawable.
                val drawable =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.anti_flash_white_background
                    )?.mutate() as GradientDrawable
                drawable.cornerRadius = 12f
                drawable.setColor(headerColor)
                questItemBinding.questLessonCount.background = drawable
                // The alpha is applied to the background drawable only, so the count text set
                // above keeps the full theme colour.
                questItemBinding.questLessonCount.background.alpha = 39 // 15% opacity
            }
        }

        class SeparatorViewHolder(
            separatorItemBinding: LessonSeparatorItemBinding
        ) : MainViewHolder(separatorItemBinding.root)

        class LessonViewHolder(
            private val lessonItemBinding: LessonItemBinding,
            private val themeColor: String,
            val helper: ResourceHelper,
            val fileWrapper: FileWrapper
        ) : MainViewHolder(lessonItemBinding.root) {

            /**
             * Read once per holder from a dimension resource as a raw float, because getDimension
             * would scale it as a size.
             */
            private val offlineDisabledAlpha = kotlin.run {
                val value = TypedValue()
                lessonItemBinding.root.resources.getValue(R.dimen.offline_disabled_alpha, value, true)
                value.float
            }


            fun bindLesson(
                isInternetConnected: Boolean,
                questId: Int,
                questName: String,
                lessonUIModel: QuestLessonUIModel,
                position: Int,
                onDownloadButtonClick: (Int, LessonItemClicked) -> Unit,
                onVideoItemClick: (Int, VideoLessonUIModel) -> Unit
            ) {
                // This local shadows the string field with its parsed int value, and that int is
                // used for every tint in this bind.
                val themeColor = Color.parseColor(themeColor)
                lessonItemBinding.lessonName.text = lessonUIModel.lessonName
                lessonItemBinding.playView.videoViewProgress.progress =
                    lessonUIModel.videoLessonViewTimeStamp.percentageCompleted
                lessonItemBinding.playView.videoViewProgress.setIndicatorColor(themeColor)
                // Listeners are replaced on each bind so a recycled holder acts on the lesson now
                // shown, not on the one it held before.
                lessonItemBinding.playView.videoLessonRoot.setOnClickListener {
                    invokeVideoLaunchListener(questId, lessonUIModel, onVideoItemClick, position)
                }
                lessonItemBinding.downloadStatus.setTextColor(themeColor)
                setPlayVideoIconColor(themeColor)
                setDownloadStatusProgress(
                    lessonUIModel.downloadStatus,
                    lessonUIModel.downloadProgress,
                    themeColor
                )
                setLessonThumbnail(lessonUIModel.videoCoverThumbnail, lessonUIModel.lessonId)

                // What this tap does depends on the lesson's download status at tap time, not at
                // bind time.
                lessonItemBinding.downloadActionContainer.setOnClickListener {
                    invokeDownloadListener(
                        questId,
                        questName,
                        lessonUIModel,
                        onDownloadButtonClick,
                        position
                    )
                }
                // The control is hidden only when the lesson is encrypted and has an encryption
                // file path. Otherwise it stays visible, and only its alpha reflects connectivity
                // while the click listener stays attached.
                lessonItemBinding.downloadActionContainer.visibility = if(lessonUIModel.encryptionFilePath!=null && lessonUIModel.isLessonEncrypted) View.GONE else View.VISIBLE
                lessonItemBinding.downloadActionContainer.alpha = if (isInternetConnected) 1f else offlineDisabledAlpha
            }


            private fun invokeVideoLaunchListener(
                questId: Int,
                lessonUIModel: QuestLessonUIModel,
                onVideoItemClick: (Int, VideoLessonUIModel) -> Unit,
                position: Int
            ) {
                // The downloaded path is passed only for a COMPLETED download. A paused or
                // in-progress download sends null even if the model already holds a path.
                val playableUri = if(lessonUIModel.downloadStatus == Status.COMPLETED) lessonUIModel.downloadedFilePath else null
                val videoLessonUIModel = VideoLessonUIModel(
                    questId = questId,
                    lessonId = lessonUIModel.lessonId,
                    viewingProgress = lessonUIModel.videoLessonViewTimeStamp.currentPlayBackPosition,
                    lessonName = lessonUIModel.lessonName,
                    videoLessonUrl = lessonUIModel.videoLessonUrl,
                    videoCaptionUrl = lessonUIModel.videoCaptionUrl ,
                    lessonPosition = lessonUIModel.lessonPosition,
                    videoCoverThumbnail = lessonUIModel.videoCoverThumbnail,
                    lessonDescription = lessonUIModel.lessonDescription,
                    downloadedFilePath = playableUri,
                    encryptionFilePath = lessonUIModel.encryptionFilePath,
                    isLessonEncrypted =lessonUIModel.isLessonEncrypted
                )
                onVideoItemClick(
                    position,
                    videoLessonUIModel
                )
            }

            private fun invokeDownloadListener(
                questId: Int,
                questName: String,
                lessonUIModel: QuestLessonUIModel,
                onDownloadButtonClick: (Int, LessonItemClicked) -> Unit,
                position: Int
            ) {
                // Statuses with no active download send a null status, and PAUSED, DOWNLOADING and
                // COMPLETED send the current one, so the receiver can tell a start apart from an
                // action on an existing download. Any other Fetch2 status, such as QUEUED or
                // FAILED, sends nothing.
                when (lessonUIModel.downloadStatus) {
                    Status.NONE, Status.DELETED, Status.CANCELLED -> {
                        onDownloadButtonClick(
                            position, LessonItemClicked(
                                questId,
                                lessonUIModel.lessonId,
                                lessonUIModel.downloadId,
                                questName,
                                lessonUIModel.lessonName,
                                lessonUIModel.videoLessonUrl,
                                null,
                                lessonUIModel.isFromBulkDownload,
                                lessonUIModel.isLessonAlreadyDownloaded
                            )
                        )
                    }
                    Status.PAUSED, Status.DOWNLOADING, Status.COMPLETED -> {
                        onDownloadButtonClick(
                            position, LessonItemClicked(
                                questId,
                                lessonUIModel.lessonId,
                                lessonUIModel.downloadId,
                                questName,
                                lessonUIModel.lessonName,
                                lessonUIModel.videoLessonUrl,
                                lessonUIModel.downloadStatus,
                                lessonUIModel.isFromBulkDownload,
                                lessonUIModel.isLessonAlreadyDownloaded
                            )
                        )
                    }
                    else -> {}
                }
            }

            /**
             * The thumbnail source depends on whether filesDir/preloaded_images/lessons exists as
             * a directory. If it does, the local file named lesson-<id>, with its extension added
             * by fileWrapper, is loaded. Otherwise the remote URL is used. Only the directory is
             * checked, so a missing file ends in the error drawable.
             */
            private fun setLessonThumbnail(thumbnailUrl: String, lessonId: Int) {
                val corner = itemView.context.resources.getDimensionPixelSize(R.dimen.corner_radius_lesson_item)
                val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(corner))

                var checkFileDirectory = File(itemView.context.filesDir.toString(),"preloaded_images/lessons")
                if(checkFileDirectory.isDirectory){
                    var thumbnailPath = "${itemView.context.filesDir.toString()}/preloaded_images/lessons/lesson-${lessonId}"
                    val preImagePath = fileWrapper.addFileExtensionToPreloadedImage(thumbnailPath)
                    val file = File(preImagePath)

                    // SVG files go through GlideToVectorYou's request builder, and other formats
                    // go through plain Glide. Both apply the same rounded-corner and centre-crop
                    // options.
                    if(fileWrapper.getFileExtension(file) ==".svg"){

                        GlideToVectorYou
                            .init()
                            .with(itemView.context)
                            .requestBuilder.load(file)
                            .centerCrop()
                            .apply(requestOptions)
                            .error(R.drawable.ic_lesson_default_thumbnail)
                            .into(lessonItemBinding.playView.videoLessonThumbnail)
                    }else {
                        Glide
                            .with(itemView.context).load(file)
                            .error(R.drawable.ic_lesson_default_thumbnail)
                            .centerCrop()
                            .apply(requestOptions)
                            .into(lessonItemBinding.playView.videoLessonThumbnail)
                    }
                } else {
                    // A URL ending in the default cover path uses the bundled default drawable
                    // directly instead of loading the remote image.
                    if(thumbnailUrl.endsWith("covers/defaults/thumb/lesson_cover.svg")){
                        lessonItemBinding.playView.videoLessonThumbnail.imageResource = R.drawable.ic_lesson_default_thumbnail
                    }else{
                        Glide
                            .with(itemView.context)
                            .load(thumbnailUrl)
                            .error(R.drawable.ic_lesson_default_thumbnail)
                            .centerCrop()
                            .apply(requestOptions)
                            .into(lessonItemBinding.playView.videoLessonThumbnail)
                    }
            }
        }

            /**
             * The icon comes from the helper for the status and progress. The text and progress
             * circle are shown only for DOWNLOADING and PAUSED, and every other status hides them.
             */
            private fun setDownloadStatusProgress(
                status: Status,
                downloadProgress: Int,
                themeColor: Int
            ) {

                val back =
                    helper.getDownloadStateIcon(
                        itemView.context,
                        status,
                        downloadProgress,
                        themeColor
                    )
                lessonItemBinding.downloadLessonBtn.setImageDrawable(back)

                lessonItemBinding.downloadProgressCircle.setIndicatorColor(themeColor)
                // The progress is set before the branch, so a hidden circle still holds the latest
                // value when it is shown again.
                lessonItemBinding.downloadProgressCircle.progress = downloadProgress
                when (status) {
                    Status.DOWNLOADING -> {
                        lessonItemBinding.apply {
                            downloadStatus.text =
                                helper.setDownloadProgress(downloadProgress)
                            downloadStatus.visibility = View.VISIBLE
                            downloadProgressCircle.visibility = View.VISIBLE
                        }
                    }
                    Status.PAUSED -> {
                        lessonItemBinding.apply {
                            downloadStatus.text =
                                helper.setDownloadPause()
                            downloadStatus.visibility = View.VISIBLE
                            downloadProgressCircle.visibility = View.VISIBLE
                        }
                    }
                    Status.COMPLETED -> {
                        lessonItemBinding.apply {
                            downloadStatus.visibility = View.GONE
                            // The text is cleared, not just hidden, so a recycled row shows no
                            // leftover percentage when a later bind makes it visible.
                            downloadStatus.text = ""
                            downloadProgressCircle.visibility = View.GONE

                        }
                    }
                    else -> {
                        lessonItemBinding.apply {
                            downloadStatus.visibility = View.GONE
                            downloadStatus.text = ""
                            downloadProgressCircle.visibility = View.GONE
                        }
                    }
                }
            }

            /**
             * Only the vector path named bottom_path is recoloured. The rest of the play icon
             * keeps its drawn colours.
             */
            private fun setPlayVideoIconColor(themeColor: Int) {
                lessonItemBinding.playView.openVideoBtn.getPathModelByName("bottom_path")
                    .fillColor = themeColor
            }
        }

    }

    /**
     * The view type values only need to be distinct from each other. The rotation values set the
     * arrow used by bindQuest.
     */
    companion object {
        private const val IC_COLLAPSED_ROTATION_DEG = 180f
        private const val IC_EXPANDED_ROTATION_DEG = 0f
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_SEPARATOR = 3
    }


}
