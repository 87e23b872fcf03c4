/*
 * Turns string, dimension and drawable resources into display values through the injected
 * application context. Most methods format a string resource with a count or progress value.
 * getDownloadStateIcon instead maps a download library status to an icon tinted with the given
 * color. That icon is resolved with the context passed in rather than the injected one.
 */
package com.garsarel.util

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.sdsmdg.harjot.vectormaster.VectorMasterDrawable
import com.tonyodev.fetch2.Status
import com.garsarel.R
import javax.inject.Inject
import timber.log.Timber

class ResourceHelper
@Inject
constructor(private val applicationContext: Context)
{
    fun setChapterName(chapterPos: Int): String = applicationContext.getString(R.string.chapter_number_label, chapterPos)

    fun setDownloadProgress(progressValue: Int) = applicationContext.getString(R.string.ongoing_download_label, progressValue)

    fun setDownloadPause() = applicationContext.getString(R.string.paused_download_label)

    fun setLessonCount(count: Int): String
    {
        // Counts below 2 take the singular label, including 0 and negatives; for example, 1 gives
        // single_lesson_count_label and 3 gives multiple_lesson_count_label.
        return if (count < 2)
        {
            applicationContext.getString(R.string.single_lesson_count_label, count)
        }
        else
        {
            applicationContext.getString(R.string.multiple_lesson_count_label, count)
        }
    }

    fun getPadding(paddingInPx: Int): Int{
        // The argument is used as a dimension resource ID; the result is that dimension in whole
        // pixels, with any fraction dropped.
        return applicationContext.resources.getDimensionPixelOffset(paddingInPx)
    }

    fun setSingleOngoingDownloadCount(): String =  applicationContext.getString(R.string.ongoing_single_download)

    fun completedSingleDownload(): String = applicationContext.getString(R.string.completed_single_download)

    fun completedMultipleDownloads(totalDownloads: Int): String = applicationContext.getString(R.string.completed_multiple_download,totalDownloads)

    fun setMultipleOngoingDownloads(progressCount: Int, total: Int): String = applicationContext.getString(R.string.ongoing_multiple_downloads_status, progressCount, total)

    //for vector drawables
    fun getDownloadStateIcon(context: Context,downloadStatus: Status, progress: Int, trueColor: Int): Drawable
    {
        // Each status picks a vector icon and recolors named paths in it with trueColor, so every
        // path name used here must exist in the matching drawable.
        return when (downloadStatus)
        {
            Status.ADDED, Status.PAUSED ->
            {
                VectorMasterDrawable(context, R.drawable.ic_download_pending).apply {
                    getPathModelByName("pending_top_path").fillColor = trueColor
                }
            }
            Status.QUEUED ->
            {
                // The spinner is tinted and started here, so it is already animating when the
                // caller receives it.
                val animatedVectorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_spinner_animated) as AnimatedVectorDrawable
                animatedVectorDrawable.setTint(trueColor)
                animatedVectorDrawable.start()
                animatedVectorDrawable
            }
            Status.DOWNLOADING, Status.COMPLETED ->
            {
                // Progress, not status, picks the icon: COMPLETED at 80 still shows the
                // in-progress icon, and DOWNLOADING at 100 shows the complete icon.
                if (progress < 100)
                {
                    Timber.w("Return Downloading vector")
                    VectorMasterDrawable(context, R.drawable.ic_download_progress).apply {
                        getPathModelByName("downloading_path_one").strokeColor = trueColor
                    }
                }
                else
                {
                    VectorMasterDrawable(context, R.drawable.ic_download_complete).apply {
                        getPathModelByName("complete_path_one").fillColor = trueColor
                        getPathModelByName("complete_path_two").fillColor = trueColor
                        getPathModelByName("complete_path_three").fillColor = trueColor
                    }              }
            }
            else ->
            {
                // Every other status falls through to the default download button icon.
                VectorMasterDrawable(context, R.drawable.ic_download_default_btn).apply {
                    getPathModelByName("default_path_one").strokeColor = trueColor
                    getPathModelByName("default_path_two").fillColor = trueColor
                    getPathModelByName("default_path_three").strokeColor = trueColor
                    getPathModelByName("default_path_four").strokeColor = trueColor
                }
            }
        }
    }

    fun getFolderNotFoundError() = applicationContext.getString(R.string.parent_folder_not_found)

    fun getFileNotFoundError() = applicationContext.getString(R.string.json_file_not_found)
}
