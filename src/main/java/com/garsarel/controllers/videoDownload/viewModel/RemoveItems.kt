/*
 * Passes the items to the repository's removeMultipleItems and returns its Int result unchanged.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.garsarel.controllers.videoDownload.adapter.ItemToDelete

internal suspend fun DownloadFileViewModel.removeItems(
    itemsToDelete: List<ItemToDelete>
): Int = repo.removeMultipleItems(itemsToDelete)
