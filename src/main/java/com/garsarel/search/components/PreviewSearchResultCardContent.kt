package com.garsarel.search.components

import androidx.compose.runtime.d
import com.garsarel.sdk.db.table.FtsSearch
import unnamed.d51
import unnamed.previewSearchResult
import androidx.compose.runtime.Composer

internal class PreviewSearchResultCardContent(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, bits: Int) {
        val flags = d51.d1(changed or 1)
        val composerImpl = composer as d
        composerImpl.Z(-2125764018)
        if (flags == 0 && composerImpl.C()) {
            composerImpl.S()
        } else {
            // The Compose compiler stores the stability of FtsSearch in a synthetic static field.
            val ftsSearchStability = FtsSearch::class.java.getField("\$stable").getInt(null)
            SearchResultCard(
                null,
                previewSearchResult,
                "",
                PreviewSearchResultCardAction,
                composerImpl,
                (ftsSearchStability shl 3) or 0xd80,
                1,
            )
        }
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = PreviewSearchResultCardContent(flags)
        }
    }
}
