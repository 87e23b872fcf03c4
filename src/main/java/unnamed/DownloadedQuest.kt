package unnamed

import com.garsarel.sdk.db.table.v2.QuestEntity
import com.garsarel.sdk.uiModel.LessonDownloadItem

/** A quest with its downloaded (or queued) lessons. */
data class DownloadedQuest(
    val quest: QuestEntity,
    val lessons: List<LessonDownloadItem>,
)
