/*
 * Lets a three-argument span work from an index: it looks up items[p2] and returns span(p1, p2,
 * item). An out-of-range p2 throws.
 */
package com.garsarel.search.components

import unnamed.PopularVideo
import unnamed.fq4
import unnamed.x66

class PopularVideosSpan(
    private val span: (x66, Int, Any?) -> fq4,
    private val items: List<PopularVideo>,
) : (x66, Int) -> fq4 {
    override fun invoke(p1: x66, p2: Int): fq4 {
        return span(p1, p2, items[p2])
    }
}
