/*
 * Keeps one shared span lambda for the previous searches heading. It ignores the scope it receives
 * and returns fo5.a(2).
 */
package com.garsarel.search.components

import unnamed.fo5
import unnamed.fq4
import unnamed.x66

/**
 * Span for previous searches header item
 */
internal class PreviousSearchHeaderSpan {
    companion object {
        val INSTANCE: (x66) -> fq4 =
            { lazyGridItemSpanScope ->
                fo5.a(2)
            }
    }
}
