/*
 * Draws the previous searches heading when previousSearch has entries. The text comes from
 * R.string.previous_searches, styled from the xob l field read through p2.consume(s2.a). Unlike
 * the popular video and live lesson headers, it takes no modifier and makes no a.d call before the
 * text.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.search.components

import androidx.compose.material.m1
import androidx.compose.material3.s2
import com.garsarel.R
import unnamed.PreviousSearchEntry
import unnamed.g94
import unnamed.h8b
import unnamed.rh1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.v66
import unnamed.xob
import unnamed.yf5

/**
 * Header text shown above the previous searches
 */
internal class PreviousSearchHeader(
    private val previousSearch: List<PreviousSearchEntry>,
) : (v66, Composer, Int) -> Unit {

    override fun invoke(
        p1: v66,
        p2: Composer,
        p3: Int
    ) {

        // Draws unless the 0x51 bits of p3 equal 0x10 and skipping is true.
        if ((p3 and 0x51 != 0x10) || !p2.skipping) {

            // An empty list leaves this item with no content, even when the composer is not
            // skipping.
            if (previousSearch.isNotEmpty()) {
                val previousSearches = yf5.n0(R.string.previous_searches, p2)
                // The cast throws ClassCastException if the consumed value is not an xob.
                val textStyle = (p2.consume(s2.a) as xob).l
                m1.b(
                    previousSearches, null, 0L, 0L, null, null, null,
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
