package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Download

/**
 * Only the string "1" counts; a missing or different extra means a lesson download.
 */
fun Download.isChapter(): Boolean {
    return extras.map["isChapterDownload"] as String? == "1"
}
