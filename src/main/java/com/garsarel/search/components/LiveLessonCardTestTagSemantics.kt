/*
 * Keeps one shared lambda that forwards each q1a receiver to p1a.a. LiveLessonItemContent uses it
 * for the card modifier.
 */
package com.garsarel.search.components

import unnamed.p1a
import unnamed.q1a

internal class LiveLessonCardTestTagSemantics {

    companion object {
        val INSTANCE: (q1a) -> Unit = { semanticsPropertyReceiver: q1a ->
            p1a.a(semanticsPropertyReceiver)
        }
    }
}
