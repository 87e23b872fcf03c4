package com.garsarel.controllers.search

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.search.results.SearchResultsFragment
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ListItemSearchResultBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SearchActivityTest {

    /** Job 34: with the grade's content on the device, the learner types a topic, sees the matching lesson and opens it in the player. */
    @Test
    fun typedTopicListsTheLessonWhichOpensInThePlayer() {
        Backend.login()
        val subject = Backend.open(SubjectActivity::class.java, SubjectActivity.getIntent(ApplicationProvider.getApplicationContext(), 11, "maths", "Mathematics"))
        Backend.waitFor { runBlocking { subject.repo.fetchUiLesson(502) } }
        val search = Backend.open(SearchActivity::class.java)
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
}
