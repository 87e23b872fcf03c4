/*
 * Keeps one shared lambda in its companion that hands each q1a receiver on to p1a.a.
 */
package com.garsarel.search.components

import unnamed.p1a
import unnamed.q1a

internal class EmptySearchSemanticsBlock {

    companion object {
        val INSTANCE: (q1a) -> Unit = { semanticsPropertyReceiver: q1a ->
            p1a.a(semanticsPropertyReceiver)
        }
    }
}
