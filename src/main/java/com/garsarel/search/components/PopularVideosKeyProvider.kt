/*
 * Fetches items[p1] and returns key(p1, item). An index outside the list throws before key runs.
 */
package com.garsarel.search.components

import unnamed.PopularVideo

class PopularVideosKeyProvider(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<PopularVideo>,
) : (index: Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
