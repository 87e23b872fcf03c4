package com.garsarel.search.components

import unnamed.fo5
import unnamed.fq4
import unnamed.x66

/**
 * Span for popular videos header item
 */
internal class PopularVideosHeaderSpan {
    companion object {
        /**
         * Returns fo5.a(2) whatever the scope; matches the other header spans in this package.
         */
        val INSTANCE: (x66) -> fq4 = { lazyGridItemSpanScope ->
            fo5.a(2)
        }
    }
}
