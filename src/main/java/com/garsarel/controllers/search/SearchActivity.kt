/*
 * Runs a three-page search screen in a pager that only code can move: page 0 lists previous
 * searches, page 1 shows live results and page 2 shows the expanded selection. Each text change
 * picks page 0 or 1 and, after a 100 ms pause, sends the trimmed query and subject filter to the
 * results fragment. The keyboard's next action opens page 2 with ftsSearchList once the query has
 * at least three characters and that list holds entries. One toolbar button either starts speech
 * recognition or clears the search, depending on isVoiceIconShown. Back on pages 0 and 1 logs a
 * typed search term before leaving, while back on page 2 returns to page 0.
 */
package com.garsarel.controllers.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.search.resultEmpty.SearchEmptyFragment
import com.garsarel.controllers.search.resultSelected.SearchResultSelectedFragment
import com.garsarel.controllers.search.results.SearchResult
import com.garsarel.controllers.search.results.SearchResultsFragment
import com.garsarel.data.db.table.FtsSearch
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.data.uiModel.UiUserSearch
import com.garsarel.databinding.ActivitySearchBinding
import com.garsarel.util.TextWatcherAdapter
import com.garsarel.util.extensions.setClickListener
import java.util.Locale
import javax.inject.Inject
import org.jetbrains.anko.bundleOf

class SearchActivity : BaseFragmentActivity(), View.OnClickListener {

    private var filterColor: Int? = 0
    private var subjectName: String? = null
    /**
     * -1L means no subject filter; it comes from the intent and is reset to -1L by the filter
     * click.
     */
    private var searchSubjectId: Long = -1L
    private var recommendedLessonList: List<UiLessonWithQuest>? = null
    var binding: ActivitySearchBinding? = null
    /**
     * Decides what the toolbar button does: true starts speech input, false clears the search.
     */
    private var isVoiceIconShown = true
    /**
     * Set on the first non-empty text change and cleared once onBackPressed has logged the term,
     * so each search session is logged at most once.
     */
    var userIsSearching = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * runnable runs on that thread.
     */
    private val handler = Handler()
    private var searchedString: String = ""

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    // Runs the search on the results page once typing settles
    private val runnable = Runnable {
        // Only page 1 triggers a query; when the text was cleared the pager is on page 0 and the
        // posted runnable does nothing.
        if (binding?.vpSearch?.currentItem == 1) {
            // A hard cast, so a fragment of another type at index 1 throws ClassCastException
            // here.
            val searchResultFragment = adapter.fragments[1] as SearchResultsFragment
            searchResultFragment.searchTextChanged(binding?.toolbar?.etSearchText?.text.toString().trim(), searchSubjectId, false)
        }
    }

    private lateinit var adapter: SearchPagerAdapter
    private var ftsSearchList: List<FtsSearch> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        filterColor = intent.getIntExtra(EXTRA_FILTER_COLOR, 0)
        searchSubjectId = intent.getLongExtra(EXTRA_SUBJECT_ID, -1L)
        subjectName = intent.getStringExtra(EXTRA_SUBJECT_NAME)
        adapter = SearchPagerAdapter(supportFragmentManager, lifecycle)
        binding.vpSearch.setOffscreenPageLimit(3)
        binding.vpSearch.adapter = adapter
        // With swiping off, pages change only through currentItem assignments in this class.
        binding.vpSearch.isUserInputEnabled = false

        binding.toolbar.etSearchText.addTextChangedListener(searchChangedListener)
        binding.toolbar.etSearchText.setOnEditorActionListener(editorActionListener)

        binding.toolbar.ibMenuItem.setClickListener(this)
        binding.toolbar.ibBackButton.setClickListener(this)
        searchItemSelected(null)
        this.binding = binding
    }

    /**
     * Reads the "lessons" JSON array from preferences and converts each element to a Long. It then
     * asks the repo for those lessons within the current subject. On success it stores them as the
     * recommended list and redraws page 2 from ftsSearchList. Nothing happens when the preferences
     * are null, but a missing "lessons" key makes the !! throw.
     */
    fun fetchRecommendedLessons() {
        val recommendedPreferences = spHelper.getRecommendedPreferences()
        recommendedPreferences?.let {

            val lessonList = recommendedPreferences["lessons"]?.asJsonArray
            val lessonIdArray = mutableListOf<Long>()
            lessonList!!.forEach {
                lessonIdArray.add(it.asLong)
            }

            lessonIdArray.toList()
            repo.getFtsMultipleLesson(
                lessonIdArray,
                getSubjectId(),
                {
                    setRecommendedLessons(it)
                    populateSearchResultFragment()
                },
                {
                    showErrorSnackbar(it)
                })
        }
    }

    /**
     * A non-null result opens page 2 and locks the text field. Null clears the field and returns
     * to page 0. The cleared text also fires searchChangedListener, which repeats the page-0 and
     * mic-icon steps.
     */
    fun searchItemSelected(searchResult: SearchResult?) {
        searchResult?.let {
            binding?.vpSearch?.currentItem = 2
            binding?.toolbar?.etSearchText?.isEnabled = false
            showCrossIcon()
        } ?: run {
            binding?.toolbar?.etSearchText?.setText("")
            binding?.vpSearch?.currentItem = 0
            binding?.toolbar?.etSearchText?.isEnabled = true
            showVoiceIcon()
        }
    }

    private fun showVoiceIcon() {
        binding?.toolbar?.ibMenuItem?.setImageResource(R.drawable.ic_speech_mic)
        isVoiceIconShown = true
    }

    private fun showCrossIcon() {
        binding?.toolbar?.ibMenuItem?.setImageResource(R.drawable.ic_cross)
        isVoiceIconShown = false
    }

    /**
     * Re-sends the current query with the current searchSubjectId; the safe cast skips the call if
     * index 1 holds another fragment type.
     */
    private fun removeSearchFilter(toUpdateSearchResult: Boolean) {
        val searchResultFragment = adapter.fragments[1] as? SearchResultsFragment
        searchResultFragment?.searchTextChanged(binding?.toolbar?.etSearchText?.text.toString().trim(), searchSubjectId, toUpdateSearchResult)
    }

    /**
     * Shows the same page-2 state as searchItemSelected with a non-null result, and also fills
     * page 2 from ftsSearchList.
     */
    private fun showAllGroupSearchItems() {
        binding?.vpSearch?.currentItem = 2
        binding?.toolbar?.etSearchText?.isEnabled = false
        binding?.toolbar?.ibMenuItem?.setImageResource(R.drawable.ic_cross)
        isVoiceIconShown = false
        populateSearchResultFragment()
    }

    private fun populateSearchResultFragment() {
        val searchResultSelectedFragment = adapter.fragments[2] as? SearchResultSelectedFragment
        searchResultSelectedFragment?.setDataOnViews(ftsSearchList)
    }

    fun updateUserSearchList(uiUserSearch: List<UiUserSearch>) {
        val searchEmptyFragment = adapter.fragments[0] as SearchEmptyFragment
        searchEmptyFragment.updatePreviousSearchList(uiUserSearch)
    }

    fun setRecommendedLessons(lessonsList: List<UiLessonWithQuest>) {
        recommendedLessonList = lessonsList
    }

    fun setFtsSearchList(list: List<FtsSearch>) {
        ftsSearchList = list
    }

    fun getSubjectId(): Long {
        return searchSubjectId
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_menu_item -> {
                if (isVoiceIconShown) {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
                    // resolveActivity returns null when no installed app handles
                    // ACTION_RECOGNIZE_SPEECH, so a toast is shown instead of starting an activity
                    // that cannot be found.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
                    } else
                        Toast.makeText(
                                applicationContext,
                                getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
                } else {
                    searchItemSelected(null)
                }
            }
            R.id.ib_back_button -> onBackPressed()
            R.id.ll_filter -> {
                // Drops the subject filter, then refreshes whichever page is showing: page 0
                // redraws its own data, page 1 re-queries with the update flag false, and page 2
                // re-queries with it true.
                searchSubjectId = -1L
                when (binding?.vpSearch?.currentItem) {
                    0 -> {
                        val searchEmptyFragment = adapter.fragments[0] as? SearchEmptyFragment
                        searchEmptyFragment?.setDataOnViews()
                    }
                    1 -> removeSearchFilter(false)
                    2 -> removeSearchFilter(true)
                }
            }
        }
    }

    private val searchChangedListener = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            // The Elvis operator binds tighter than ==, so this reads (s?.length ?: 0) == 0 and
            // treats both null and empty text as empty.
            if (s?.length ?: 0 == 0) {
                showVoiceIcon()
                // Emptying the list keeps the keyboard action from opening page 2 with results
                // from an earlier query.
                ftsSearchList = emptyList()
                binding?.vpSearch?.currentItem = 0
            } else {
                userIsSearching = true
                searchedString = s.toString()
                showCrossIcon()
                binding?.vpSearch?.currentItem = 1
            }
            // Debounces typing: when "abc" is typed within 100 ms per key, each keystroke cancels
            // the pending post, so only one search runs, 100 ms after the "c".
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 100)
        }
    }

    /**
     * Returning true consumes the action, so the keyboard does not move focus. Empty text shows a
     * toast, and one or two characters do nothing. Three or more characters open page 2 only when
     * the FTS list already has entries.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            val string = binding?.toolbar?.etSearchText?.text
            if (TextUtils.isEmpty(string)) {
                Toast.makeText(this, getString(R.string.enter_something), Toast.LENGTH_SHORT).show()
            } else if (string?.length!! >= 3) {
                if (ftsSearchList.isNotEmpty()) {
                    appAnalytics.trackAdjust("hglvs2")
                    showAllGroupSearchItems()
                }
            }
            true
        } else false
    }

    fun showProgressBar() {
        binding?.gpbProgressBar?.start()
    }

    fun hideProgressBar() {
        binding?.gpbProgressBar?.stop()
    }

    override fun resetAllTexts() {
    }

    override fun getSharedPreferenceHelper(): SPHelper? {
        return null
    }

    override fun getRepoInterface(): Repo? {
        return null
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Pages 0 and 1 close the screen, logging the typed term first with a match flag of false.
     * Page 2 only returns to page 0 and keeps the activity open.
     */
    override fun onBackPressed() {
        when (binding?.vpSearch?.currentItem) {
            0, 1 -> {
                if (userIsSearching) {
                    val firebaseBundle = Bundle()
                    firebaseBundle.putString("searchTerm", searchedString)
                    firebaseBundle.putBoolean("foundMatch", false)
                    appAnalytics.trackAdjust("jfxdzu")
                    appAnalytics.trackWebEngage("Topic_Search", hashMapOf("Search_Term" to searchedString))
                    appAnalytics.trackEvent("Lesson_Search", firebaseBundle)
                    appAnalytics.logEventAll(
                            "ul_lesson_search",
                            bundleOf(
                                    "screen_name" to "SearchActivity",
                                    "search_term" to searchedString,
                                    "match_found" to false
                            )
                    )
                    // Clearing the flag means a later back press without new typing logs nothing.
                    userIsSearching = false
                }

                super.onBackPressed()
            }
            2 -> {
                // Does not call super, so back from page 2 never finishes the activity.
                searchItemSelected(null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only a successful result of this screen's own speech request; any other result
        // goes to the superclass.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_SPEECH_INPUT && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            val outputText = result!![0]
            // Uses the first recognition alternative; setting it as text fires
            // searchChangedListener, which switches to page 1 and schedules the search.
            binding?.toolbar?.etSearchText?.setText(outputText)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        private const val EXTRA_FILTER_COLOR = "filterColor"
        private const val EXTRA_SUBJECT_ID = "subjectId"
        private const val EXTRA_SUBJECT_NAME = "subject_name"
        private const val KEY_LESSON = "lessons"
        private const val EXTRA_SUBJECT_THEME_KEY = "subjectThemeKey"
        private const val REQ_CODE_SPEECH_INPUT = 1

        /**
         * Opens search with no extras, so onCreate reads a filter color of 0, a subject id of -1L
         * (no filter) and a null subject name.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, SearchActivity::class.java)
        }

        /**
         * Puts the filter color, subject id and subject name under the keys that onCreate reads
         * back, and adds the theme key as well.
         */
        fun particularSearchIntent(
                context: Context,
                filterColor: Int,
                subjectId: Long,
                subjectThemeKey: String,
                subjectName: String
        ): Intent {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(EXTRA_FILTER_COLOR, filterColor)
            intent.putExtra(EXTRA_SUBJECT_ID, subjectId)
            intent.putExtra(EXTRA_SUBJECT_THEME_KEY, subjectThemeKey)
            intent.putExtra(EXTRA_SUBJECT_NAME, subjectName)
            return intent
        }
    }
}
