package unnamed

import com.garsarel.sdk.db.table.v2.ChapterEntity

/** A chapter found by the search: the chapter row itself. */
typealias ChapterSearchResult = ChapterEntity
