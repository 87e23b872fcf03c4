/*
 * Pairs an image resource id with one FtsSearch record to form a single search result.
 */
package com.garsarel.controllers.search.results

import com.garsarel.data.db.table.FtsSearch

data class SearchResult(
    val imageResId: Int,
    val ftsSearch: FtsSearch
)
