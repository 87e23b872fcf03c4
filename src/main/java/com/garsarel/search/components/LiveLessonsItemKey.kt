/*
 * Looks up items[p1] and returns key(p1, item). An index outside the list throws.
 */
package com.garsarel.search.components

import unnamed.LiveLesson

class LiveLessonsItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<LiveLesson>,
) : (index: Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
