package unnamed

import com.garsarel.sdk.db.table.v2.QuestEntity

/** A quest with its long description and media, for the quest screen. */
data class QuestDetail(
    val quest: QuestEntity,
    val longDescription: String?,
    val audioUrl: String?,
    val videoUrl: String?,
)
