/*
 * Fills the empty-search grid with three sections in a fixed order: previous searches, popular
 * videos, then live lessons. Each section has a header and its content, and each is passed to d.a
 * or k together with a span object taken from a companion INSTANCE. Previous searches and live
 * lessons each give their whole list to a single RowItem object. Popular videos instead pass
 * items.size and per-index objects to k. The view state, the action callback and the context
 * travel down through these objects to the click handlers, which turn taps into actions.
 */
package com.garsarel.search.components

import android.content.Context
import androidx.compose.foundation.lazy.grid.b
import androidx.compose.foundation.lazy.grid.d
import androidx.compose.runtime.internal.a
import unnamed.LiveLesson
import unnamed.PopularVideo
import unnamed.PreviousSearchEntry
import unnamed.SearchScreenViewState
import unnamed.f76
import unnamed.ma7

internal class EmptySearchGridContent(
    private val popularVideos: List<PopularVideo>,
    private val previousSearch: List<PreviousSearchEntry>,
    private val modifier: ma7,
    private val searchScreenViewState: SearchScreenViewState,
    private val onSearchScreenAction: (Any) -> Unit,
    private val context: Context,
    private val subjectIdForUserSearch: Long,
    private val liveLessons: List<LiveLesson>,
) : (f76) -> Unit {
    /**
     * Sections are handed to the scope in this order on every call. The headers decide for
     * themselves whether to draw anything, so this method never checks for empty lists.
     */
    override fun invoke(lazyGridScope: f76) {
        // The header gets only previousSearch. It draws text only when that list has entries.
        d.a(
            lazyGridScope,
            PreviousSearchHeaderSpan.INSTANCE,
            a(71909492, PreviousSearchHeader(
                previousSearch
            ), true)
        )
        // The whole previousSearch list goes into one PreviousSearchRowItem. That object in turn
        // builds PreviousSearchRow, which emits one card per entry.
        d.a(
            lazyGridScope,
            PreviousSearchItemSpan.INSTANCE,
            a(964926749, PreviousSearchRowItem(
                modifier,
                previousSearch,
                searchScreenViewState,
                onSearchScreenAction,
                context
            ), true)
        )
        d.a(
            lazyGridScope,
            PopularVideosHeaderSpan.INSTANCE,
            a(1208463612, PopularVideosHeader(
                popularVideos,
                modifier
            ), true)
        )
        // The cast lets the smart-cast call to k below compile. A scope of any other class throws
        // ClassCastException here, before any popular video content is passed on.
        lazyGridScope as b
        // These locals shadow the fields with their current values and are captured by the objects
        // built below.
        val items = popularVideos
        val searchScreenViewState = searchScreenViewState
        val onSearchScreenAction = onSearchScreenAction
        val subjectIdForUserSearch = subjectIdForUserSearch
        val context = context
        // items.size is passed as the count. The same items list backs both PopularVideosItemType
        // and PopularVideoItemContent, so an index means the same video in both.
        lazyGridScope.k(
            items.size,
            null,
            null,
            PopularVideosItemType(items),
            a(
                1229287273,
                PopularVideoItemContent(items, searchScreenViewState, onSearchScreenAction, subjectIdForUserSearch, context),
                true
            )
        )
        d.a(
            lazyGridScope,
            LiveLessonsHeaderSpan.INSTANCE,
            a(1452000475, LiveLessonsHeader(
                liveLessons,
                modifier
            ), true)
        )
        // The live lessons row gets no context, unlike the previous search row. Its clicks only
        // need lesson ids.
        d.a(
            lazyGridScope,
            LiveLessonItemSpan.INSTANCE,
            a(1695537338, LiveLessonsRowItem(
                modifier,
                liveLessons,
                searchScreenViewState,
                onSearchScreenAction,
            ), true)
        )
    }
}
