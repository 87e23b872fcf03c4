/*
 * Pairs a deleted-item count with a list of integer chapter values.
 */
package com.garsarel.controllers.videoDownload.viewModel

data class DeleteDownloadsState(
    val deletedItemsCount: Int,
    val chapters: List<Int>
)
