/*
 * Renders SearchResultCard inside its own restart group, using previewSearchResult, an empty
 * search text and a no-op click. It then registers a new instance of itself as that group's update
 * scope.
 */
package com.garsarel.search.components

import com.garsarel.sdk.db.table.FtsSearch
import unnamed.d51
import unnamed.previewSearchResult
import androidx.compose.runtime.Composer

internal class PreviewSearchResultCardContent(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, bits: Int) {
        // The stored mask gets its lowest bit set before d51.d1, and skipping below happens only
        // when that yields 0.
        val flags = d51.d1(changed or 1)
        composer.startRestartGroup(-2125764018)
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The Compose compiler stores the stability of FtsSearch in a synthetic static field.
            val ftsSearchStability = FtsSearch::class.java.getField("\$stable").getInt(null)
            // The reflected stability value is shifted left by 3 and ORed with 0xd80 to form the
            // changed mask; the trailing 1 is the default mask.
            SearchResultCard(
                null,
                previewSearchResult,
                "",
                PreviewSearchResultCardAction,
                composer,
                (ftsSearchStability shl 3) or 0xd80,
                1,
            )
        }
        // A null scope means nothing is registered; otherwise a fresh instance carrying the
        // computed flags repeats this preview on restart.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PreviewSearchResultCardContent(flags))
        }
    }
}
