/*
 * Serves as the confirm action of a chapter-delete dialog: if the fragment has chapters marked for
 * deletion, it hides the bottom sheet, has the download view model remove them all and resets the
 * adapter's pending count.
 */
package com.garsarel.controllers.videoDownload

import com.garsarel.controllers.dialogs.GenericDialog
import timber.log.Timber

internal class ConfirmChapterDelete(
    private val fragment: DownloadedLessonsFragment,
    private val dialog: GenericDialog
) : () -> Unit {

    override fun invoke() {
        if (fragment.chaptersToDelete.isNotEmpty()) {
            fragment.setBottomSheetVisibility(false)
            Timber.e("list size: ${fragment.chaptersToDelete.size}")
            fragment.downloadViewModel.removeMultipleDownloads(fragment.chaptersToDelete)
            fragment.chapterAdapter!!.resetItemToDeleteCount()
        }
        // The dialog closes in every case, even when nothing was selected.
        dialog.dismissAllowingStateLoss()
    }
}
