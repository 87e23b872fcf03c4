package unnamed

/** A chapter of the grade's downloads screen with its downloaded lessons and their progress. */
data class GradeChapterDownload(
    val chapterId: Long,
    val chapterName: String,
    val chapterPosition: Int,
    val chapterThumbnailUrl: String?,
    val chapterAlternateName: String,
    val downloads: List<DownloadItem>,
    val localChapter: ChapterProgress,
)
