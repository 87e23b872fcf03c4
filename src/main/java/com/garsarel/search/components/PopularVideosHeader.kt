/*
 * Draws the popular videos heading only when popularVideos has entries. It first calls layout a.d
 * with the modifier and 12f, then the text from R.string.popular_videos, styled from the xob l
 * field read through p2.consume(s2.a). When p3 masked by 0x51 equals 0x10 and the composer is
 * skipping, the whole group is skipped instead.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.search.components

import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.t
import androidx.compose.material.m1
import androidx.compose.material3.s2
import com.garsarel.R
import unnamed.PopularVideo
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
 * Header text shown above the popular videos
 */
internal class PopularVideosHeader(
    private val popularVideos: List<PopularVideo>,

    private val modifier: ma7,
) : (v66, Composer, Int) -> Unit {

    override fun invoke(
        p1: v66,
        p2: Composer,
        p3: Int
    ) {
        // For example, p3 = 0x10 or 0x12 masks to 0x10 and can skip, while p3 = 0x01 masks to 0x01
        // and always rebuilds.
        if ((p3 and 0x51 != 0x10) || !p2.skipping) {

            // The a.d call and the text both sit inside this check, so an empty list produces
            // neither.
            if (popularVideos.isNotEmpty()) {
                a.d(t.d(this.modifier, 12f), p2)

                // This local shadows the list field. From here on, popularVideos is the heading
                // string.
                val popularVideos = yf5.n0(R.string.popular_videos, p2)
                val textStyle = (p2.consume(s2.a) as xob).l
                m1.b(
                    popularVideos, null, 0L, 0L, null, null, null,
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
