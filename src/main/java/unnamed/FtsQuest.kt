package unnamed

/** A quest found by the full-text search. */
typealias FtsQuest = QuestSearchResult
