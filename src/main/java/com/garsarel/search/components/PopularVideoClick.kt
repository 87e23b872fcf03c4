/*
 * When invoked, sends one ActionPopularVideo to onSearchScreenAction. It holds the video,
 * subjectIdForUserSearch, and NavigationParams made from video.subject(), the R.string.back text
 * read through ContextStrings, and 902. PreviousSearchItemClick builds similar params with null
 * and 903.
 */
package com.garsarel.search.components

import android.content.Context
import com.garsarel.R
import unnamed.ActionPopularVideo
import unnamed.ContextStrings
import unnamed.NavigationParams
import unnamed.PopularVideo

internal class PopularVideoClick(
    private val onSearchScreenAction: (Any) -> Unit,
    private val video: PopularVideo,
    private val subjectIdForUserSearch: Long,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        this.onSearchScreenAction.invoke(
            ActionPopularVideo(
                video, subjectIdForUserSearch,
                NavigationParams(
                    video.subject(),
                    ContextStrings.getString(context, R.string.back),
                    902,
                )
            )
        )
    }

}
