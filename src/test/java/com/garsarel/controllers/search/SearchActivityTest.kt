package com.garsarel.controllers.search

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.search.results.SearchResultsFragment
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ListItemSearchResultBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SearchActivityTest {

    /** Job 34: with the grade's content on the device, the learner types a topic, sees the matching lesson and opens it in the player. */
    /** A logged-in learner with the grade's content on the device opens the search. */
    private fun search(): SearchActivity {
        val subject = openMaths(502).second.window.decorView
        // its lesson count and chapters shown: both of the screen's content loads (each rewrites the search index) are done
        Backend.waitFor { Backend.texts(subject).takeIf { t -> "1. Whole Numbers" in t && t.any { it.endsWith(" lessons") } } }
        return Backend.open(SearchActivity::class.java)
    }

    @Test
    fun typedTopicListsTheLessonWhichOpensInThePlayer() {
        val search = search()
        search.binding!!.toolbar.etSearchText.setText("Thousands")
        val row = Backend.waitFor {
            val rv = search.supportFragmentManager.fragments.filterIsInstance<SearchResultsFragment>().first().binding!!.rvSearch
            (0 until rv.childCount).map { ListItemSearchResultBinding.bind(rv.getChildAt(it)) }.firstOrNull { it.tvSearch.text.toString() == "Thousands and Millions" }
        }
        row.root.performClick()
        val next = Backend.waitFor { shadowOf(search).nextStartedActivity }
        assertEquals(FreeVideoPlaybackActivity::class.java.name, next.component?.className)
        assertEquals(502L, next.getParcelableExtra<UiLesson>("uiLesson")?.id)
    }

    /** The rule the search rests on: a term that matches no content shows the no-result message in place of the list. */
    @Test
    fun unmatchedTermShowsNoResult() {
        val search = search()
        search.binding!!.toolbar.etSearchText.setText("Zebras")
        val results = search.supportFragmentManager.fragments.filterIsInstance<SearchResultsFragment>().first().binding!!
        val message = Backend.waitFor { results.tvNoSearchFound.takeIf { it.text.isNotEmpty() } }
        assertEquals(search.getString(R.string.no_search_result_found) to View.VISIBLE, message.text.toString() to message.visibility)
        assertEquals(View.GONE, results.rvSearch.visibility)
    }
}
