/*
 * Returns null for every index, after an items lookup that throws when the index is out of range.
 */
package com.garsarel.search.components

import unnamed.PopularVideo

class PopularVideosItemType(
    private val items: List<PopularVideo>,
) : (index: Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
