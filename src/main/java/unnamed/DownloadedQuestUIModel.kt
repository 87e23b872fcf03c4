package unnamed

import com.garsarel.sdk.db.table.v2.QuestEntity
import com.garsarel.sdk.uiModel.DownloadedLessonUIModel

/** A quest of the downloaded-chapter screen with its downloaded lessons. */
data class DownloadedQuestUIModel(
    val quest: QuestEntity,
    val lessons: List<DownloadedLessonUIModel>,
)
