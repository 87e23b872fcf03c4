package com.garsarel.controllers.videoDownload.viewModel

/**
 * Marks an Int that holds DownloadFileViewModel.downloadAction (-1 none, or the action of the
 * chapter download in progress), the filter the downloaded chapters are read with.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ChapterDownloadSearchTypes
