/*
 * Returns null for every index, after an items lookup that throws when the index is out of range.
 */
package com.garsarel.search.components

import unnamed.PreviousSearchEntry

class PreviousSearchItemType(
    private val items: List<PreviousSearchEntry>,
) : (index: Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
