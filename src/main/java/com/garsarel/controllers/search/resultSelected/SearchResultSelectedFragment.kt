/*
 * Shows one set of full-text search results split by type into live lessons, quests and lessons,
 * and turns a tap on any of them into opening a subject screen. The host calls setDataOnViews with
 * the result list: live-lesson ids go to the view model, while quest and lesson rows come from the
 * repository and fill the two adapters and a featured lesson card. Lesson and live-lesson
 * selections first save a UserSearch record through the repository, then ask the view model for a
 * chapter to resume or a live token. The observers registered in onViewCreated receive those
 * answers, and the chapter answer starts SubjectMainActivity.
 */
package com.garsarel.controllers.search.resultSelected

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.garsarel.BuildConfig
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.dashboard.home.ChapterToResume
import com.garsarel.controllers.search.SearchActivity
import com.garsarel.controllers.search.SearchBaseFragment
import com.garsarel.controllers.subject.SubjectBundle
import com.garsarel.controllers.subject.SubjectMainActivity
import com.garsarel.data.db.table.FtsSearch
import com.garsarel.data.db.table.UserSearch
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.databinding.FragmentSearchResultSelectedBinding
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toIntColor
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Random

@Suppress("DeferredResultUnused")
class SearchResultSelectedFragment : SearchBaseFragment() {

    companion object {
        /**
         * The Bundle is empty, so the fragment carries no arguments; everything it shows arrives
         * later through setDataOnViews.
         */
        fun newInstance(): SearchResultSelectedFragment {
            val args = Bundle()
            val fragment = SearchResultSelectedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only inside repository success callbacks, so reading either adapter before that
     * callback runs throws UninitializedPropertyAccessException.
     */
    private lateinit var lessonSearchAdapter: LessonSearchAdapter
    private lateinit var questAdapter: QuestSearchAdapter

    /**
     * Every use below goes through safe calls, so a null binding skips the update instead of
     * throwing.
     */
    var binding: FragmentSearchResultSelectedBinding? = null

    /**
     * Scoped to this fragment and built by viewModelFactory, so the factory has to be in place
     * before viewModel is first read.
     */
    internal val viewModel: SearchResultSelectedViewModel by viewModels {
        viewModelFactory
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager attaches it; the binding is
        // kept so later callbacks can reach the views.
        return FragmentSearchResultSelectedBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed and are registered again if it is recreated.
        setObservers()
    }

    fun getSubjectIdForUserSearch(): Long {
        // Unchecked cast: a host activity other than SearchActivity throws ClassCastException
        // here.
        return (activity as SearchActivity).getSubjectId()
    }

    private fun setObservers() {

        viewModel.liveLessons.observe(
            viewLifecycleOwner
        ) { result ->
            when (result.state) {
                // A non-empty list shows the live-lesson header and list, and LiveLessonListLoader
                // is invoked as a function in lifecycleScope to fill them; a null or empty list
                // hides both.
                ResponseState.SUCCESS -> {
                    val liveLessons = result.data
                    if (!liveLessons.isNullOrEmpty()) {
                        binding?.tvLiveLessons?.showInstantly()
                        binding?.rvPreviousSearchLiveLessonList?.showInstantly()
                        lifecycleScope.launch {
                            LiveLessonListLoader(
                                this@SearchResultSelectedFragment,
                                liveLessons
                            )()
                        }
                    } else {
                        binding?.tvLiveLessons?.hideInstantly()
                        binding?.rvPreviousSearchLiveLessonList?.hideInstantly()
                    }
                }

                ResponseState.ERROR -> {
                    // Only the description is shown; the live-lesson views keep whatever
                    // visibility they had before.
                    showErrorSnackbar(result.description)
                }

                else -> {}
            }
        }

        // The progress bar covers the token request: it is shown while loading and hidden on
        // success or error.
        viewModel.liveLessonToken.observe(
            viewLifecycleOwner
        ) { result ->
            when (result.state) {
                ResponseState.SUCCESS -> {
                    (activity as SearchActivity).hideProgressBar()
                }

                ResponseState.LOADING -> {
                    (activity as? SearchActivity)?.showProgressBar()
                }

                ResponseState.ERROR -> {
                    (activity as SearchActivity).hideProgressBar()
                    // An error that still carries data is treated as recoverable, so the snackbar
                    // appears only when no data came back.
                    if (result.data == null) {
                        showErrorSnackbar(result.description)
                    }
                }

                else -> {}
            }
        }

        // Responses without data are dropped, and nothing happens when gradeAndTestPreps is null.
        // Otherwise the tapped live lesson is stored as a recent search, with its topic as both
        // name and tag.
        viewModel.subjectId.observe(viewLifecycleOwner) { response ->
            val data = response.data ?: return@observe
            val lesson = data.lesson
            gradeAndTestPreps?.also { gradePrep ->
                val userSearch =
                    UserSearch(
                        name = lesson.tableLiveLessons.topic,
                        tag = lesson.tableLiveLessons.topic,
                        type = "LIVE_LESSON",
                        typeId = lesson.tableLiveLessons.id,
                        subjectId = data.subjectId,
                        freebie = false,
                        grade_id = gradePrep.grade.id,
                        searchedOn = Date(System.currentTimeMillis())
                    )
                // The live token is requested only after the save succeeds; a failed save shows
                // its message and stops there.
                repo?.saveUserSearch(
                    searchSubjectId = getSubjectIdForUserSearch(),
                    gradeId = gradePrep.grade.id,
                    userSearch = userSearch,
                    onSuccess = { callForLiveToken(lesson, viewModel) },
                    onFailure = { showErrorSnackbar(it) }
                )
            }
        }

        // This is the end point for both lesson and quest selections: every chapter the view model
        // emits opens the subject screen.
        viewModel.chapterBundleItemLiveData.observe(
            viewLifecycleOwner
        ) { chapterToResume ->
            setChapterToResume(chapterToResume)
        }
    }

    /**
     * All sections are made visible first, then each type that is missing is hidden again. For
     * example, a list holding only LESSON and LIVE_LESSON entries hides the quest views, keeps the
     * lesson views and sends the live-lesson ids to the view model.
     */
    fun setDataOnViews(ftsSearchListToShow: List<FtsSearch>) {
        showViews(
            binding?.rvVideoList,
            binding?.cvVideoThumbnail,
            binding?.tvLessons,
            binding?.ivVideoThumbnail,
            binding?.ibPlayVideo,
            binding?.tvTopPicked,
            binding?.rvQuestList,
            binding?.tvQuest,
            binding?.tvSubjectName,
            binding?.tvVideoName
        )

        // Extract type ID of live lesson
        ftsSearchListToShow.asSequence()
            .filter { fts -> fts.type == "LIVE_LESSON" }
            .map { fts -> fts.typeId }
            .toList()
            .apply {
                // Called even when no entry is LIVE_LESSON, in which case the id list is empty.
                viewModel.getLiveLessons(this)
            }

        //construct map of search results categorized by type, ie, quest and lesson
        ftsSearchListToShow.groupBy { fts ->
            fts.type
        }.apply {
            // When VIDEO_LIB_UI_V2_ENABLED is true the quest section is always hidden, whatever
            // the results contain; the `!!` inside is safe because containsKey was checked.
            if (BuildConfig.VIDEO_LIB_UI_V2_ENABLED == false
                && containsKey("QUEST")
            ) {
                // If it contains quest
                getFtsMultipleQuests(this["QUEST"]!!)
            } else {
                hideViews(
                    binding?.rvQuestList,
                    binding?.tvQuest
                )
            }

            if (containsKey("LESSON")) {
                getFtsMultipleLessons(this["LESSON"]!!)
            } else {
                hideViews(
                    binding?.tvLessons,
                    binding?.rvVideoList,
                    binding?.cvVideoThumbnail,
                    binding?.ivVideoThumbnail,
                    binding?.ibPlayVideo,
                    binding?.tvTopPicked,
                    binding?.tvSubjectName,
                    binding?.tvVideoName
                )
            }
        }

    }

    /**
     * Null views are skipped, so a missing binding makes this a no-op.
     */
    private fun hideViews(vararg view: View?) {
        view.forEach {
            it?.visibility = View.GONE
        }
    }

    private fun showViews(vararg view: View?) {
        view.forEach {
            it?.visibility = View.VISIBLE
        }
    }

    /**
     * Copies the resumed chapter into a SubjectBundle and passes it under ARGS_PARAMS;
     * requireActivity throws if the fragment is no longer attached.
     */
    private fun setChapterToResume(chapterToResume: ChapterToResume) {
        val subjectBundle =
            SubjectBundle(
                chapterToResume.subjectId,
                chapterToResume.subjectThemeKey,
                chapterToResume.subjectName,
                chapterToResume.chapterItem,
                true
            )
        val intent = Intent(requireActivity(), SubjectMainActivity::class.java)
        intent.putExtra(SubjectMainActivity.ARGS_PARAMS, subjectBundle)
        startActivity(intent)
    }

    /**
     * Fetches one theme per lesson, one after another, so the result keeps the input order; it
     * throws if repo is null.
     */
    internal suspend fun getThemesForLiveLessons(liveLessons: List<UiLiveLessons>): List<Theme> {
        return liveLessons.map { lesson ->
            repo!!.fetchTheme(lesson.banner_theme)
        }
    }

    /**
     * The callback runs only when both repo and the fetched theme are non-null, and the coroutine
     * is cancelled with the fragment's lifecycle.
     */
    internal fun getThemeCallback(subjectThemeKey: String, callback: (Theme) -> Unit) {
        lifecycleScope.launch {
            repo?.fetchTheme(subjectThemeKey)?.also { theme ->
                callback(theme)
            }
        }

    }

    /**
     * A tapped quest's subject id is taken from the first search entry whose typeId equals the
     * quest id; first throws if none matches. Grade and country default to -1 when no user is
     * stored.
     */
    private fun getFtsMultipleQuests(questFtsSearchList: List<FtsSearch>) {
        repo?.getFtsMultipleQuests(
            questIds = questFtsSearchList.map { fts -> fts.typeId },
            onSuccess = {
                questAdapter = QuestSearchAdapter(
                    list = it,
                    getThemeCallback = { subjectThemeKey, callback ->
                        getThemeCallback(subjectThemeKey, callback)
                    },
                    onItemSelect = { quest ->
                        viewModel.getQuestToResume(
                            subjectId = questFtsSearchList.first { fts -> fts.typeId == quest.id }.subjectId,
                            subjectThemeKey = quest.subject_theme_key,
                            chapterId = quest.chapter_id,
                            questId = quest.id,
                            gradeId = spHelper.getUser()?.grade?.id ?: -1,
                            countryId = spHelper.getUser()?.country?.id ?: -1,
                            buildNumberForApi = getBuildNumberForApi()
                        )
                    }
                )
                binding?.rvQuestList?.adapter = questAdapter

            },
            onFailure = { showErrorSnackbar(it) }
        )
    }

    /**
     * The ids are passed in the order the search returned them, with a subject id of -1.
     */
    private fun getFtsMultipleLessons(lessonFtsSearch: List<FtsSearch>) {
        val lessonIds = lessonFtsSearch.map { fts -> fts.typeId }
        repo?.getFtsMultipleLesson(
            lessonIds = lessonIds,
            subjectId = -1,
            onSuccess = {
                lessonSearchAdapter = LessonSearchAdapter(
                    list = it,
                    getThemeCallback = { subjectThemeKey, callback ->
                        getThemeCallback(subjectThemeKey, callback)
                    },
                    imageLoader = imageLoader,
                    itemClickListener = { lesson -> loadVideo(lesson) }
                )

                binding?.rvVideoList?.layoutManager =
                    // Scrolling is left to the enclosing NestedScrollView
                    object : LinearLayoutManager(requireContext()) {
                        override fun canScrollVertically(): Boolean = false
                    }
                binding?.rvVideoList?.adapter = lessonSearchAdapter
                // Get recommended lesson
                getRecommendedLesson(it)
            },
            onFailure = { showErrorSnackbar(it) }
        )

    }

    /**
     * The first lesson flagged as recommended becomes the featured card. Failing that, a random
     * one is picked: with 3 lessons, nextInt(3) yields an index from 0 to 2. An empty list loads
     * nothing.
     */
    private fun getRecommendedLesson(
        list: List<UiLessonWithQuest>
    ) {
        list.forEach { lessonWithQuest ->
            // Use the lesson flagged as recommended, if any
            if (lessonWithQuest.recommended) {
                loadRecommendedData(lessonWithQuest)
                // Non-local return from the inline forEach, so it leaves getRecommendedLesson and
                // skips the random pick.
                return
            }
        }
        // If recommended data is not available then we will
        // take random object from list
        if (list.isNotEmpty()) {
            loadRecommendedData(list[Random().nextInt(list.size)])
        }
    }

    /**
     * The thumbnail and title are set at once, while the theme-dependent styling is applied later,
     * when the coroutine resumes.
     */
    private fun loadRecommendedData(item: UiLessonWithQuest) {
        // Load Thumbnail
        binding?.ivVideoThumbnail?.let { thumbnail ->
            imageLoader.load(
                item.cover_thumb,
                thumbnail,
                R.drawable.ic_loading_icon,
                callback = {}
            )
        }
        // Load Theme
        lifecycleScope.launch {
            // The overlay colour, the play icon and the subject name colour all come from this one
            // theme.
            val theme = repo!!.fetchTheme(item.subject_theme_key)
            // Set Foreground
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A foreground on a plain View exists only from API 23, so older devices show the
                // thumbnail without the overlay.
                binding?.ivVideoThumbnail?.foreground = ColorDrawable(theme!!.overlayColor.toIntColor())
            }
            // Set Play Video Button
            binding?.ibPlayVideo?.load(theme!!.videoPlayIcon)
            // The play button goes through the same loadVideo path as tapping a row in the lesson
            // list.
            binding?.ibPlayVideo?.setClickListener {
                loadVideo(item)
            }
            // Set subject name
            binding?.tvSubjectName?.setTextColor(theme!!.colorPrimary.toIntColor())
            // The subject name is resolved in two lookups: theme key to subject id (-1 when
            // unknown), then subject id to name.
            binding?.tvSubjectName?.text =
                repo!!.fetchSubject(
                    repo!!.fetchSubjectId(item.subject_theme_key) ?: -1L
                )?.name
        }

        // Set Rec Lesson Title
        binding?.tvVideoName?.text = item.name
    }

    /**
     * Resolves the subject id from the theme key, saves a LESSON search, and only after a
     * successful save asks for the chapter to resume, which arrives in the chapter observer. A
     * null repo or an unknown key shows the snackbar; a null gradeAndTestPreps silently does
     * nothing.
     */
    internal fun loadVideo(uiLesson: UiLessonWithQuest) {
        lifecycleScope.launch {
            repo?.fetchSubjectId(uiLesson.subject_theme_key)?.also { subjectId ->
                gradeAndTestPreps?.also { gradePrep ->
                    val userSearch =
                        UserSearch(
                            name = uiLesson.name,
                            tag = uiLesson.name,
                            type = "LESSON",
                            typeId = uiLesson.id,
                            subjectId = subjectId,
                            freebie = uiLesson.freebie,
                            grade_id = gradePrep.grade.id,
                            searchedOn = Date(System.currentTimeMillis())
                        )
                    // The record's subjectId comes from the lesson, while searchSubjectId comes
                    // from the host activity; a null chapter_id is sent to the view model as -1.
                    repo?.saveUserSearch(
                        searchSubjectId = getSubjectIdForUserSearch(),
                        gradeId = gradePrep.grade.id,
                        userSearch = userSearch,
                        onSuccess = {
                            viewModel.getQuestToResume(
                                subjectId = subjectId,
                                subjectThemeKey = uiLesson.subject_theme_key,
                                chapterId = uiLesson.chapter_id?.toLong() ?: -1L,
                                questId = uiLesson.quest_id,
                                gradeId = gradePrep.grade.id,
                                countryId = spHelper.getUser()?.country?.id ?: -1,
                                buildNumberForApi = getBuildNumberForApi()
                            )
                        },
                        onFailure = { showErrorSnackbar(it) }
                    )
                }
            } ?: showErrorSnackbar("Couldn't load video!")
        }
    }
}
