/*
 * Keeps one shared span lambda for the previous searches row. It ignores the scope and returns
 * fo5.a(2).
 */
package com.garsarel.search.components

import unnamed.fo5
import unnamed.fq4
import unnamed.x66

/**
 * Span for previous search items
 */
internal class PreviousSearchItemSpan {
    companion object {
        val INSTANCE: (x66) -> fq4 = { lazyGridItemSpanScope ->
            fo5.a(2)
        }
    }
}
