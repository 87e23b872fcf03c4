/*
 * Marks which downloads list is shown: lessons, chapters, or neither.
 */
package com.garsarel.controllers.videoDownload.viewModel

sealed class MyDownloads{
    object LessonDownloads: MyDownloads()
    object ChapterDownloads: MyDownloads()
    object None: MyDownloads()
}
