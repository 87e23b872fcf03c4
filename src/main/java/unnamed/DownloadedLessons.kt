package unnamed

/**
 * The downloaded lessons of a chapter: per quest its id and downloaded-lesson count, the folders
 * of the downloaded files and the number of downloaded lessons.
 */
data class DownloadedLessons(
    val quests: List<Pair<Int, Int>>,
    val folderPaths: List<String>,
    val lessonCount: Int,
)
