package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.FtsSearch

/** A full-text search hit: the search row itself. */
typealias FtsSearchResult = FtsSearch
