/*
 * Confirm handler for a delete dialog: with lessons selected, it hides the bottom sheet, removes
 * each through the view model and zeroes the count, then always dismisses.
 */
package com.garsarel.controllers.videoDownload

import com.garsarel.controllers.dialogs.GenericDialog

internal class DeleteChaptersConfirmAction(
    private val fragment: DownloadedChapterFragment,
    private val dialog: GenericDialog
) : () -> Unit {
    override fun invoke() {
        if (fragment.lessonsToDelete.isNotEmpty()) {

            fragment.setBottomSheetVisibility(false)

            for (deleteIds in fragment.lessonsToDelete) {
                fragment.downloadViewModel.removeDownload(deleteIds)
            }
            fragment.totalSelectedLessons = 0
        }
        dialog.dismiss()
    }
}
