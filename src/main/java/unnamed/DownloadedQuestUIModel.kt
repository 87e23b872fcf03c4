package unnamed

import com.garsarel.sdk.uiModel.DownloadedLessonUIModel

/** A quest of the downloaded-chapter screen with its downloaded lessons. */
data class DownloadedQuestUIModel(
    val quest: GradeSummary,
    val lessons: List<DownloadedLessonUIModel>,
)
