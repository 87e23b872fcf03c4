package com.garsarel.controllers.search

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.search.results.SearchResultsFragment
import com.garsarel.controllers.search.results.SearchResultViewModel
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity
import com.garsarel.controllers.search.resultEmpty.LiveLessonAdapter
import com.garsarel.data.db.table.TableLiveLessons
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiLiveLessons
import com.google.gson.Gson
import java.util.Date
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

    /** The search's live lessons: a token the backend refuses shows the backend's reason. */
    @Test
    fun aRefusedLiveTokenShowsTheReason() {
        val search = search()
        search.binding!!.toolbar.etSearchText.setText("Thousands")
        val results = Backend.waitFor { search.supportFragmentManager.fragments.filterIsInstance<SearchResultsFragment>().firstOrNull()?.takeIf { it.view != null } }
        val lesson = UiLiveLessons(
            TableLiveLessons(9_999, "Gone", "", 61, Date(), null, Date(System.currentTimeMillis() + 3_600_000), null, null, 45, null, 1),
            "${com.garsarel.BuildConfig.API_BASE_URL}avatar.png", "", true, false
        )
        results.callForLiveToken(lesson, androidx.lifecycle.ViewModelProvider(results, results.viewModelFactory)[SearchResultViewModel::class.java])
        val shown = Backend.waitFor { search.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text }
        assertEquals("Live lesson not found.", shown.toString())
    }

    /** The search's live lessons: a lesson's row is drawn in its subject's colour and shows its topic. */
    @Test
    fun aLiveLessonRowShowsItsTopic() {
        Backend.login()
        val lesson = UiLiveLessons(
            TableLiveLessons(71, "What is a fraction?", "", 61, Date(), null, Date(System.currentTimeMillis() + 3_600_000), null, null, 45, null, 1),
            "${com.garsarel.BuildConfig.API_BASE_URL}avatar.png", "", false, false
        )
        val adapter = LiveLessonAdapter(listOf(lesson), listOf(Gson().fromJson("""{"colorPrimary": "#3F51B5"}""", Theme::class.java))) {}
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(androidx.test.core.app.ApplicationProvider.getApplicationContext()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("What is a fraction?", holder.binding.tvLiveLessonTitle.text.toString())
    }

    /** The search's live lessons: a row reused for a lesson that is over no longer answers a tap with the lesson it showed before. */
    @Test
    fun aRowReusedForAnEndedLessonIgnoresTaps() {
        Backend.login()
        fun lesson(id: Long, endsInMs: Long) = UiLiveLessons(
            TableLiveLessons(id, "Lesson $id", "", 61, Date(), null, Date(System.currentTimeMillis() + endsInMs), null, null, 45, null, 1),
            "${com.garsarel.BuildConfig.API_BASE_URL}avatar.png", "", false, false
        )
        val theme = Gson().fromJson("""{"colorPrimary": "#3F51B5"}""", Theme::class.java)
        val tapped = mutableListOf<Long>()
        val adapter = LiveLessonAdapter(listOf(lesson(71, 3_600_000), lesson(73, -3_600_000)), listOf(theme, theme)) { tapped += it.tableLiveLessons.id }
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(androidx.test.core.app.ApplicationProvider.getApplicationContext()), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        Backend.pastTapGuard()
        holder.itemView.performClick()
        assertEquals(emptyList<Long>(), tapped)
    }
}
