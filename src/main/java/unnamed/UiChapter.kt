package unnamed

import com.garsarel.sdk.db.table.v2.ChapterEntity
import com.garsarel.sdk.db.table.v2.QuestEntity

/** A chapter with its quests and the learner's progress on each quest (same order). */
data class UiChapter(
    val chapter: ChapterEntity,
    val quests: List<QuestEntity>,
    val questProgresses: List<Float>,
)
