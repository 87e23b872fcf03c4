/*
 * Keeps one shared span lambda for the live lessons row. It ignores its scope and always returns
 * fo5.a(2).
 */
package com.garsarel.search.components

import unnamed.fo5
import unnamed.fq4
import unnamed.x66

/**
 * Span for Live lesson items
 */
internal class LiveLessonItemSpan {
    companion object {
        val INSTANCE: (x66) -> fq4 = { lazyGridItemSpanScope ->
            fo5.a(2)
        }
    }
}
