/*
 * Reads items[p1] and returns key(p1, item). Out-of-range indices throw before key is called.
 */
package com.garsarel.search.components

import unnamed.PreviousSearchEntry

class PreviousSearchItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<PreviousSearchEntry>,
) : (index: Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
