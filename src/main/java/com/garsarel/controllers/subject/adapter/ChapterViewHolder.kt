/*
 * Fills one chapter row from a ChapterUIModel and wires its two click paths. Each bind first draws
 * the download state through setDownloadStatusProgress, then sets the texts, the learning bar and
 * the offline dimming. It then hides the download action if a lesson is encrypted and loads the
 * icon, either from the preloaded image folder or from the model's URL. The offline alpha is read
 * once in init and shared by every bind of this holder.
 */
package com.garsarel.controllers.subject.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.PictureDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.tonyodev.fetch2.Status
import com.garsarel.R
import com.garsarel.data.uiModel.ChapterUIModel
import com.garsarel.databinding.ChapterItemBinding
import com.garsarel.util.FileWrapper
import com.garsarel.util.ResourceHelper
import timber.log.Timber
import java.io.File
import kotlin.math.roundToInt

/**
 * View holder for a single chapter row.
 *
 * @param binding The binding for the recycler view
 */

class ChapterViewHolder(
    val binding: ChapterItemBinding,
    val themeColor: String,
    val helper: ResourceHelper,
    val fileWrapper: FileWrapper,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Alpha given to the download action while offline; it stays 0 until init reads the resource.
     */
    private var offlineDisabledAlpha: Float = 0f

    /**
     * Reads the dimen resource's raw value through TypedValue and takes it as a float, once per
     * holder rather than once per bind.
     */
    init {
        val typedValue = TypedValue()
        binding.root.resources.getValue(R.dimen.offline_disabled_alpha, typedValue, true)
        offlineDisabledAlpha = typedValue.float
    }

    /**
     * Holders are reused across positions, so each view state below is set on every path to avoid
     * keeping a previous chapter's state.
     */
    fun bind(
        isInternetConnected: Boolean,
        clickListener: (
            itemPosition: Int,
            itemId: Int,
            chapterTitle: String,
            downloadStatus: Status?,
        ) -> Unit,
        chapterUIModel: ChapterUIModel,
        itemPosition: Int,
        onChapterClick: (ChapterUIModel, String, Bitmap, TextView, ImageView, TextView, LinearProgressIndicator) -> Unit,
    ) {
        // Parsed again on each bind; Color.parseColor throws IllegalArgumentException if
        // themeColor is not a colour string it accepts.
        val primaryColor = Color.parseColor(themeColor)
        setDownloadStatusProgress(
            chapterUIModel.downloadStatus,
            chapterUIModel.downloadProgress,
            primaryColor
        )
        binding.storageProgress.apply {
            setIndicatorColor(primaryColor)
        }
        // This text, for example "Chapter 3" for position 3, is also the title that both click
        // listeners receive.
        binding.chapterNumber.text = "Chapter ${chapterUIModel.position}"
        binding.chapterTitle.text = chapterUIModel.name
        Timber.d("chapterId: ${chapterUIModel.chapterId}")
        Timber.d(chapterUIModel.name)

        // Only counts below 2 take the singular, so 0 gives "0 Lesson", 1 gives "1 Lesson" and 5
        // gives "5 Lessons".
        binding.lessonCount.text = if (chapterUIModel.lessonCount < 2) {
            "${chapterUIModel.lessonCount} Lesson"
        } else {
            "${chapterUIModel.lessonCount} Lessons"
        }

        // roundToInt rounds halves up, so a learningProgress of 42.5 shows as 43.
        binding.storageProgress.progress = chapterUIModel.learningProgress.roundToInt()

        // Offline only dims the action; its click listener is still attached below.
        binding.downloadActionContainer.alpha = if (isInternetConnected) 1.0f else {
            offlineDisabledAlpha
        }
        // Set the click listener for the download button
        binding.downloadActionContainer.setOnClickListener {
            // The status is read from the model when the click happens, so a status changed in
            // place on this model is seen without a rebind. PAUSED, DOWNLOADING and COMPLETED pass
            // that status on. NONE, DELETED and CANCELLED pass null. Any other status is ignored.
            when (chapterUIModel.downloadStatus) {
                Status.PAUSED, Status.DOWNLOADING, Status.COMPLETED -> {
                    clickListener.invoke(
                        itemPosition,
                        chapterUIModel.chapterId,
                        binding.chapterNumber.text.toString(),
                        chapterUIModel.downloadStatus
                    )
                }
                Status.NONE, Status.DELETED, Status.CANCELLED -> {
                    clickListener.invoke(
                        itemPosition,
                        chapterUIModel.chapterId,
                        binding.chapterNumber.text.toString(),
                        null,
                    )
                }
                else -> {
                }
            }
        }

        // Hide the download action when any lesson already has an encrypted file
        var shouldHideDownloadContainer: Boolean = false
        // Stops at the first lesson that has both a non-null encryptionFilePath and
        // isLessonEncrypted; a path without the flag does not count.
        for (lessonUIModel in chapterUIModel.videoLessonsUrl) {
            if (lessonUIModel.lessonDetailUIModel.encryptionFilePath != null) {
                if (lessonUIModel.lessonDetailUIModel.isLessonEncrypted) {
                    shouldHideDownloadContainer = true
                    break
                }
            }
        }

        // INVISIBLE keeps the action's space in the layout, and the else branch restores it on a
        // reused holder.
        if (shouldHideDownloadContainer) {
            binding.downloadActionContainer.visibility = View.INVISIBLE
        } else {
            binding.downloadActionContainer.visibility = View.VISIBLE
        }

        // Only whether this folder exists is checked here; the chapter's own file is not.
        val preloadDir =
            File("${itemView.context.filesDir}/preloaded_images/chapters")
        // The presence of the preload folder alone picks the local image over iconThumbnailUrl. A
        // missing local file then falls to the error drawable in either branch.
        if (preloadDir.isDirectory) {
            val imagePath =
                "${itemView.context.filesDir}/preloaded_images/chapters/chapter-${chapterUIModel.chapterId}"

            // The chapter's file name carries no extension in the path, so fileWrapper resolves
            // the full name, and that name decides which loader is used.
            val chapterImage =
                fileWrapper.addFileExtensionToPreloadedImage(imagePath)
            val file = File(chapterImage)
            val mediaExtension = fileWrapper.getFileExtension(file)
            // The match is exact and includes the dot, so only ".svg" goes to the vector loader
            // and every other extension goes to plain Glide.
            if (mediaExtension == ".svg") {
                // SVG files need the vector-aware request builder, which produces a
                // PictureDrawable instead of a bitmap.
                val requestBuilder: RequestBuilder<PictureDrawable> =
                    GlideToVectorYou.init()
                        .with(itemView.context)
                        .requestBuilder
                requestBuilder.load(File(chapterImage))
                    .placeholder(R.drawable.ic_chapter_default_thumbnail)
                    .error(R.drawable.ic_chapter_default_thumbnail)
                    .fitCenter()
                    .into(binding.chapterIcon)
            } else {
                Glide.with(itemView.context)
                    .load(File(chapterImage))
                    .placeholder(R.drawable.ic_chapter_default_thumbnail)
                    .error(R.drawable.ic_chapter_default_thumbnail)
                    .fitCenter()
                    .into(binding.chapterIcon)
            }
        } else {
            Glide.with(itemView.context)
                .load(chapterUIModel.iconThumbnailUrl)
                .placeholder(R.drawable.ic_chapter_default_thumbnail)
                .error(R.drawable.ic_chapter_default_thumbnail)
                .fitCenter()
                .into(binding.chapterIcon)
        }

        // The icon's current drawable, which may still be the placeholder, is turned into a Bitmap
        // at click time and passed on with the row's views.
        binding.root.setOnClickListener {
            onChapterClick.invoke(
                chapterUIModel,
                binding.chapterNumber.text.toString(),
                binding.chapterIcon.drawable.toBitmap(),binding.chapterTitle,
                binding.chapterIcon, binding.chapterNumber,binding.storageProgress
            )
        }
    }



    /**
     * Calling it will populate the progress bar with the download progress based on the download status.
     *
     * @param downloadStatus Status
     * @param progress Int
     * @param trueColor Int
     */
    private fun setDownloadStatusProgress(
        downloadStatus: Status,
        progress: Int,
        trueColor: Int
    ) {
        // The icon drawable comes from the helper for this status, progress and colour. The
        // circle's colour and progress are set for every status, even when it is hidden.
        val downloadStateIcon =
            helper.getDownloadStateIcon(
                itemView.context,
                downloadStatus,
                progress,
                trueColor
            )
        binding.downloadChapterBtn.setImageDrawable(downloadStateIcon)
        binding.downloadProgressCircle.setIndicatorColor(trueColor)
        binding.downloadProgressCircle.progress = progress
        // Only PAUSED and DOWNLOADING show the status text and the circle. Every other status
        // hides both and clears the text, so a reused row does not show a stale label.
        when (downloadStatus) {
            Status.PAUSED -> {
                binding.downloadStatus.text = helper.setDownloadPause()
                binding.downloadStatus.visibility = View.VISIBLE
                binding.downloadProgressCircle.visibility = View.VISIBLE
            }
            Status.DOWNLOADING -> {
                // The label's wording comes from the helper, built from the current progress
                // value.
                binding.downloadStatus.text =
                    helper.setDownloadProgress(progress)
                binding.downloadStatus.visibility = View.VISIBLE
                binding.downloadProgressCircle.visibility = View.VISIBLE
            }
            Status.COMPLETED -> {
                binding.downloadStatus.visibility = View.GONE
                binding.downloadStatus.text = ""
                binding.downloadProgressCircle.visibility = View.GONE
            }
            else -> {
                binding.downloadStatus.visibility = View.GONE
                binding.downloadStatus.text = ""
                binding.downloadProgressCircle.visibility = View.GONE
            }
        }
    }
}
