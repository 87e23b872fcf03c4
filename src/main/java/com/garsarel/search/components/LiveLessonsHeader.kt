/*
 * Draws the live lessons heading only when liveLessons has entries. The heading is a string
 * resource, and its text style uses the l field of the xob read through p2.consume(s2.a). The p3
 * flags and p2.skipping decide whether the body runs or the composer skips the group. An empty
 * list emits nothing at all.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.search.components

import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.t
import androidx.compose.material.m1
import androidx.compose.material3.s2
import com.garsarel.R
import unnamed.LiveLesson
import unnamed.g94
import unnamed.h8b
import unnamed.ma7
import unnamed.rh1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.v66
import unnamed.xob
import unnamed.yf5

/**
 * Header text shown above the live lessons
 */
internal class LiveLessonsHeader(
    private val liveLessons: List<LiveLesson>,
    private val modifier: ma7,
) : (v66, Composer, Int) -> Unit {

    override fun invoke(
        p1: v66,
        p2: Composer,
        p3: Int
    ) {
        // p3 is masked with 0x51. For example, 0x10 and 0x12 both give 0x10 and let a skipping
        // composer jump past the group. 0x11 gives 0x11, so the header is built again.
        if ((p3 and 0x51 != 0x10) || !p2.skipping) {

            // Both calls below sit inside this check, so an empty list produces neither of them.
            if (liveLessons.isNotEmpty()) {
                a.d(t.d(modifier, 12f), p2)

                val liveLessons = yf5.n0(R.string.live_lessons, p2)
                // The cast throws ClassCastException if the consumed value is not an xob. Its l
                // field goes into h8b.c as the base style.
                val textStyle = (p2.consume(s2.a) as xob).l
                m1.b(
                    liveLessons, null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0,
                    null, h8b.c(16777208, rh1.h, yf5.J(20), 0L, 0L, null, textStyle, null, g94.k, null),
                    p2,
                    0,
                    0,
                    0xfffe
                )
            }

        } else {
            p2.skipToGroupEnd()
        }
    }


}
