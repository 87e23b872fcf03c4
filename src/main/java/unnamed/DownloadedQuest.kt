package unnamed

import com.garsarel.sdk.uiModel.LessonDownloadItem

/** A quest with its downloaded (or queued) lessons. */
data class DownloadedQuest(
    val quest: GradeSummary,
    val lessons: List<LessonDownloadItem>,
)
