package com.garsarel.search.components

import unnamed.fo5
import unnamed.fq4
import unnamed.x66

/**
 * Span for live lessons header item
 */
internal class LiveLessonsHeaderSpan {
    companion object {
        /**
         * Live lessons header span: fo5.a(2) for every call, scope unused.
         */
        val INSTANCE: (x66) -> fq4 = { lazyGridItemSpanScope ->
            fo5.a(2)
        }
    }
}
