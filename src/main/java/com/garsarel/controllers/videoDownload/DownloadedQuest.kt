/*
 * Pairs a directory size, kept as a string, with a lesson count.
 */
package com.garsarel.controllers.videoDownload

data class DownloadedQuest(val directorySize: String, val lessonCount: Int)
