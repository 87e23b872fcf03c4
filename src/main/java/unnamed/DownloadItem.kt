package unnamed

/** A downloaded (or downloading) lesson with its progress and fetch2 status value. */
data class DownloadItem(
    val progress: Int,
    val status: Int,
    val info: LessonDownloadInfo,
) {
    /** Lessons sort by their quest, then by the lesson within it. */
    val sortKey: Long get() = info.downloadItem.quest_id * 1_000_000L + info.downloadItem.lesson_id
}
