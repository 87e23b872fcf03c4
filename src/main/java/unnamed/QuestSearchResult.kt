package unnamed

import com.garsarel.sdk.db.table.v2.QuestEntity

/** A quest found by the search: the quest row itself. */
typealias QuestSearchResult = QuestEntity
