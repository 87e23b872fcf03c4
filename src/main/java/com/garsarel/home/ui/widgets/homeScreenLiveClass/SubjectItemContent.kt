/*
 * Draws one row of the subject list. For the index the lazy list passes in, it reads items[index],
 * upper-cases it and shows it with j2.b. The row gets a clickable modifier built from a remembered
 * SubjectClickAction. First, change flags for itemScope and index are merged into dirty, so the
 * row can be skipped when neither input changed.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.foundation.layout.t
import androidx.compose.material3.j2
import androidx.compose.material3.s2

import java.util.Locale

import unnamed.h8b
import unnamed.ih1
import androidx.compose.ui.Modifier
import unnamed.p76
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.xob

class SubjectItemContent(val items: List<String>,
                               val onSubjectSelect: (String) -> Unit
) : Function4<p76, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: p76,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // A zero in bits 0xe means the caller did not report itemScope's state, so the composer is
        // asked: 4 if it changed, 2 if not; index gets 32 or 16 the same way.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        }

        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // Skip the item when nothing changed and the composer allows skipping
        if ((dirty and 0x2db) == 146) {
            // 146 is 2 + 16 + 128: both inputs unchanged, plus bit 128, which only the incoming
            // changed can set; for example, changed 128 with both inputs unchanged gives dirty
            // 146.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        val item = items[index]
        // Locale.ROOT keeps the case mapping the same on every device locale, so "biology" becomes
        // "BIOLOGY" even under a Turkish locale.
        val label = item.uppercase(Locale.ROOT)
        val baseTextStyle = (composer.consume(s2.a) as xob).o
        val subjectTextStyle = h8b.c(16777214, ih1.f, 0L, 0L, 0L, null, baseTextStyle, null, null, null)
        val rowModifier = t.c(Modifier, 1.0f)
        composer.startReplaceableGroup(-1078401460)
        // The non-short-circuit or runs both comparisons every time, so each one records its value
        // in the composer; a new handler or subject builds a new click action.
        val inputsChanged = composer.changedInstance(onSubjectSelect) or composer.changed(item)
        var clickAction = composer.rememberedValue()
        // Reuse the remembered click handler unless its inputs changed
        if (inputsChanged || clickAction === Composer.Empty) {
            clickAction = SubjectClickAction(onSubjectSelect, item)
            composer.updateRememberedValue(clickAction)
        }
        // rememberedValue returns Any?, so the stored SubjectClickAction is cast back here.
        @Suppress("UNCHECKED_CAST")
        val onClick = clickAction as () -> Unit
        composer.endReplaceableGroup()
        j2.b(
            label,
            androidx.compose.foundation.e.k(rowModifier, false, onClick, 7),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            subjectTextStyle,
            composer,
            0,
            0,
            65532
        )
    }
}
