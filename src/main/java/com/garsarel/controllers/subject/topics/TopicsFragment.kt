/*
 * Shows one subject's chapters and their quests in a RecyclerView, with an optional card above it
 * for a quest to continue or a recommended quest. onCreate reads the learner and grade ids.
 * onViewCreated binds the view, loads the theme in a coroutine and only then runs setupView, so
 * the theme is set before that code reads it. onResume asks the view model for chapters again. The
 * first successful result builds the ChapterAdapter, and later results only refresh the row of the
 * quest last opened through questClick. Playable quests open QuestActivity with shared-element
 * transitions; locked quests show a lock dialog.
 */
package com.garsarel.controllers.subject.topics

import android.app.ActivityOptions
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.practice.PracticeActivity
import com.garsarel.controllers.quest.QuestActivity
import com.garsarel.controllers.subject.BaseSubjectFragment
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.controllers.subject.topics.adapter.ChapterAdapter
import com.garsarel.controllers.subject.topics.dataSource.TopicsViewModel
import com.garsarel.controllers.test.TestActivity
import com.garsarel.data.db.ContinueRecommendedQuest
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiChapter
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.databinding.FragmentTopicsBinding
import com.garsarel.databinding.ListItemChapterBinding
import com.garsarel.databinding.ListItemSectionBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.UiState
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TopicsFragment : BaseSubjectFragment() {

    /**
     * Stays null until the first successful chapter list arrives; setChapterAdapter uses this null
     * check to choose between building the whole list and refreshing a single quest row.
     */
    private var chapterAdapter: ChapterAdapter? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var repo: Repo

    /**
     * Filtered chapter list. It is kept so that setupView can rebuild the list on a recreated
     * view, and so that getPosition and the refresh path can index into the same list the adapter
     * was built from.
     */
    private var chapters: List<UiChapter>? = null
    /**
     * Holds the LiveData from the latest getUiChapters call, so the next onResume can remove its
     * observers before observing a new request.
     */
    private var uiChaptersLiveData: LiveData<*>? = null

    /**
     * Read lazily from the bundle written by newInstance; requireArguments throws if the fragment
     * was created without arguments.
     */
    private val subjectId by lazy { requireArguments().getLong(SUBJECT_ID) }
    private val subjectThemeKey by lazy { requireArguments().getString(SUBJECT_THEME_KEY) as String }
    private val subjectName by lazy { requireArguments().getString(SUBJECT_NAME) as String }

    private lateinit var theme: Theme

    private val viewModel by viewModels<TopicsViewModel> { viewModelFactory }

    private var viewBinding: FragmentTopicsBinding? = null

    /**
     * Set by scrollToSearchedItem and read only inside setRecyclerView, so a new id only takes
     * effect the next time the list is built.
     */
    private var scrollToPositionId = 0L
    private var gradeId: Long = 0L
    private var learnerId: Long = 0L
    /**
     * Written by questClick. 0 means no quest was opened, and setChapterAdapter only refreshes a
     * row when both ids are above 0.
     */
    private var selectedChapterId: Long = 0L
    private var selectedQuestId: Long = 0L

    private var continueRecommendedQuest: ContinueRecommendedQuest? = null
    /**
     * -1 until the posted measurement in setupView runs; then it is the card's y minus the toolbar
     * height.
     */
    private var hideResumeJourneyPosition: Float = -1f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding made here is discarded; onViewCreated binds the inflated view again and
        // keeps that binding.
        return FragmentTopicsBinding.inflate(layoutInflater, container, false).root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The force unwrap throws if no user is stored; the ids are read once per fragment
        // instance.
        val user = spHelper.user!!
        learnerId =
            user.id
        gradeId =
            user.grade.id
        (activity as? SubjectActivity)?.setExitReenterTransition(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentTopicsBinding.bind(view)
        // fetchTheme suspends, so setupView waits for the theme to be assigned, and
        // setRecyclerView can rely on it.
        lifecycleScope.launch {
            theme = viewModel.fetchTheme(subjectThemeKey)
            setupView()
        }
    }


    private fun setupView() {
        viewBinding?.let { binding ->
            if (hasFragmentRemoved()) return
            // Posting defers the read until after layout, when the card's y position has been
            // measured.
            binding.inResumeBig.root.post {
                if (!hasFragmentRemoved())
                    hideResumeJourneyPosition = binding.inResumeBig.root.y - (activity?.getToolBarHeight()
                        ?: 0)
            }

            // Each value emitted for this subject redraws the resume card and moves the list's top
            // margin.
            viewModel.getContinueQuest(subjectId).observe(viewLifecycleOwner) {
                continueRecommendedQuest = it
                setRecommendedQuest()
            }
            // Both views start hidden; setupBigResumeView makes them visible only when a quest is
            // emitted.
            binding.tvResumeJourney.visibility = View.GONE
            binding.inResumeBig.root.visibility = View.GONE

            // On a recreated view the cached chapters are attached to the new RecyclerView without
            // waiting for the next load.
            chapters?.let {
                setRecyclerView(it, theme)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume observes a new request; the previous one's observer is removed first.
        uiChaptersLiveData?.removeObservers(viewLifecycleOwner)
        viewModel.getUiChapters(getBuildNumberForApi(), subjectId).also { uiChaptersLiveData = it }.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                }
                is UiState.Success -> {
                    // Recomputes the margin together with the list, so the list and the card agree
                    // once data is shown.
                    setRecommendedQuest()
                    setChapterAdapter(it.data)
                }
                is UiState.Error -> {
                    showErrorSnackbar(it.message)
                }
            }
        }
    }

    private fun setChapterAdapter(uiChapter: List<UiChapter>) {
        if (chapterAdapter == null) {
            // Drops chapters that have no quests and no tests. For example, a chapter with 0
            // quests and testCount 2 is kept, while one with 0 quests and testCount 0 is removed.
            chapters = uiChapter.filter { it.quests.isNotEmpty() || it.testCount != 0 }
            setRecyclerView(chapters!!, theme)
        } else {
            // Refresh path: the quest opened from this list may have new progress, so only its row
            // is redrawn.
            if (selectedChapterId > 0 && selectedQuestId > 0) {
                var position = -1
                var path = -1
                var selectedQuest: UiQuest? = null
                // Finds the chapter and quest indexes of the selected quest in the fresh,
                // unfiltered list; both stay -1 when it is absent.
                uiChapter.forEachIndexed { parentIndex, chapter ->
                    if (chapter.id == selectedChapterId) {
                        chapter.quests.forEachIndexed { childIndex, quest ->
                            if (quest.id == selectedQuestId) {
                                position = parentIndex
                                path = childIndex
                                selectedQuest = quest
                            }
                        }
                    }
                }
                // The fresh indexes are applied to the filtered cached list. An index of -1 or one
                // past the end throws, and the catch turns that into null.
                var quest = try {
                    chapters!![position].quests[path]
                } catch (e: Exception) {
                    null
                }
                val layoutManager = viewBinding?.rvChapterList?.layoutManager

                // Filtering can shift indexes. For example, if an empty chapter sits at fresh
                // index 0 and the selected chapter at index 2, the cached chapter is at index 1.
                // In that case the cached list is searched by id instead.
                if (quest == null || quest?.id != (selectedQuest?.id ?: 0L)) {
                    chapters!!.forEachIndexed { index, chapter ->
                        if (chapter.id == this.selectedChapterId) {
                            chapter.quests.forEachIndexed { questIndex, newQuest ->
                                if (newQuest.id == selectedQuestId) {
                                    position = index
                                    path = questIndex
                                    quest = newQuest
                                }
                            }
                        }
                    }
                }
                // Copies the fresh progress onto the cached quest from the list given to
                // ChapterAdapter, then the row is redrawn below.
                quest?.let {
                    it.progress = selectedQuest?.progress ?: it.progress
                }

                // findViewByPosition returns null when the chapter row is not laid out, for
                // example when it is scrolled off screen, and then nothing is redrawn.
                layoutManager?.findViewByPosition(position)?.let { chapterView ->
                    val chapterRVContainer = ListItemChapterBinding.bind(chapterView)
                    chapterRVContainer.rvQuestList.adapter?.let { questAdapter ->
                        questAdapter.notifyItemChanged(path)
                    }
                }
            }

        }
    }

    fun scrollToSearchedItem(id: Long) {
        scrollToPositionId = id
    }

    /**
     * Linear search of the cached list. It returns 0 when no chapter matches, including the
     * default id 0, so the list then starts at the top.
     */
    private fun getPosition(id: Long): Int {
        chapters!!.forEach {
            if (it.id == id) return chapters!!.indexOf(it)
        }
        return 0
    }


    private fun setRecyclerView(chapters: List<UiChapter>, theme: Theme) {
        // With no view there is nothing to attach to, so no adapter is created.
        view?.let { view ->
            chapterAdapter = ChapterAdapter(
                theme.colorPrimary.toIntColor(),
                chapters,
                onPracticeClick = { id: Long, name: String ->
                    appAnalytics.trackAdjust("vjo1oc")
                    startActivity(
                        PracticeActivity.getIntent(
                            requireActivity(),
                            subjectThemeKey,
                            id,
                            name,
                            subjectId,
                            subjectName
                        )
                    )
                },
                onSectionClick = { id: Long, view: View, iconUrl: String, subjectColor: Int, quest: UiQuest ->
                    questClick(id, view, iconUrl, subjectColor, quest)
                },
                onTestClick = { chapter: UiChapter ->
                    if (chapter.testCount > 0) {
                        // The activity is started only while the fragment is still attached;
                        // otherwise requireActivity would throw.
                        if (!hasFragmentRemoved())
                            startActivity(
                                TestActivity.newIntent(
                                    requireActivity(),
                                    chapter.id,
                                    chapter.name,
                                    chapter.subject_theme_key
                                )
                            )
                    } else
                        showSnackbar(getString(R.string.no_test))


                }
            )

            // The scroll is requested before the adapter is set, so the RecyclerView applies it
            // when it first lays out the new items.
            val position = getPosition(scrollToPositionId)
            viewBinding?.rvChapterList?.let {
                it.scrollToPosition(position)
                chapterAdapter?.let { adapter ->
                    it.adapter = adapter
                }

            }
        }
    }

    private fun questClick(
        chapterId: Long,
        view: View,
        iconUrl: String,
        subjectColor: Int,
        quest: UiQuest
    ) {
        val viewBinding = ListItemSectionBinding.bind(view)
        // Playable quests open with a transition; the else branch shows the lock dialog instead.
        if (quest.canQuestBePlayed(spHelper)) {

            // Progress of exactly 0 marks a first start, so the start event is sent only then.
            if (quest.progress == 0f) {
                val bundle = Bundle()
                bundle.putLong("Quest_Id", quest.id)
                trackEvent(
                    "Quest_Started", bundle, true, true, false
                )
            }

            // These ids let setChapterAdapter find and redraw this quest's row when the list
            // reloads in onResume after returning.
            selectedChapterId = chapterId
            selectedQuestId = quest.id
            // Each cast throws if the row view has no transition name set.
            val fromIcon = ViewCompat.getTransitionName(viewBinding.ivSection) as String
            val fromProgress = ViewCompat.getTransitionName(viewBinding.vmvProgress) as String
            val fromName = ViewCompat.getTransitionName(viewBinding.tvSectionName) as String
            val fromBG = ViewCompat.getTransitionName(viewBinding.clBackground) as String
            val fromLesson = ViewCompat.getTransitionName(viewBinding.tvNoOfLessons) as String

            if (!hasFragmentRemoved()) {


                val intent = QuestActivity.newIntent(
                    requireActivity(),
                    TransitionNames(
                        fromIcon,
                        fromProgress,
                        fromName,
                        fromBG,
                        fromLesson,
                    ),
                    subjectThemeKey = subjectThemeKey,
                    subjectColor = subjectColor,
                    quest = quest,
                )
                val activityOption =
                    ActivityOptions.makeSceneTransitionAnimation(
                        requireActivity(),
                        Pair.create<View, String>(viewBinding.ivSection, fromIcon),
                        Pair.create<View, String>(viewBinding.vmvProgress, fromProgress),
                        Pair.create<View, String>(viewBinding.tvSectionName, fromName),
                        Pair.create<View, String>(viewBinding.clBackground, fromBG),
                        Pair.create<View, String>(viewBinding.tvNoOfLessons, fromLesson)
                    )


                // Centre of the tapped row in window coordinates. For example, a view at (100,
                // 400) that is 200 by 80 gives (200, 440), which the scale animation starts from.
                val coordinates = intArrayOf(0, 0)
                view.getLocationInWindow(coordinates) // Get absolute position
                coordinates[0] += view.width / 2 // Offset to center X
                coordinates[1] += view.height / 2 // Offset to center Y


                // These are shared fields on QuestActivity, so they are set before the launch for
                // QuestActivity to pick up.
                QuestActivity.imageDrawable = viewBinding.ivSectionQuest.drawable
                QuestActivity.startAnimationCallback = {
                    (activity as? SubjectActivity)?.startScaleAnimation(
                        coordinates[0],
                        coordinates[1]
                    ) {

                    }
                }
                // The launch goes through the activity, so the result with REQUEST_CODE_SCALE_UP
                // returns to the activity, not to this fragment.
                activity?.startActivityForResult(intent, REQUEST_CODE_SCALE_UP,activityOption.toBundle())
            }
        } else {
            activity?.let {
                // The lock dialog is built from the quest's own theme key and shown on the
                // activity's fragment manager.
                val dialog = GenericDialog.getLockInstance(
                    requireActivity(),
                    quest.subject_theme_key,
                    spHelper
                )
                dialog.show(requireActivity().supportFragmentManager, TOPIC_QUEST_LOCK)
            }
        }
    }


    private fun setRecommendedQuest() {
        val recommendedQuest = continueRecommendedQuest
        if (recommendedQuest != null) {
            setupBigResumeView(recommendedQuest)
            // With the card visible, the list only needs a 10dp margin below it. Otherwise the
            // list clears the status bar, the toolbar and 60dp itself.
            viewBinding?.rvChapterList?.setMargin(requireActivity().dpToPixel(10))
        } else {
            val topMargin =
                requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight() + requireActivity().dpToPixel(
                    60
                )
            viewBinding?.rvChapterList?.setMargin(topMargin)
        }
    }


    private fun setupBigResumeView(continueRecommendedQuest: ContinueRecommendedQuest) {
        viewBinding?.let { binding ->
            val uiQuest = continueRecommendedQuest.uiQuest
            // The same offset the list uses when there is no card is moved onto the header text,
            // so the card sits below the bars.
            val topMargin =
                requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight() + requireActivity().dpToPixel(
                    60
                )
            // setMargin is a project extension that receives a single pixel value, the same value
            // used for the list.
            binding.tvResumeJourney.setMargin(topMargin)
            binding.tvResumeJourney.visibility = View.VISIBLE
            binding.inResumeBig.root.visibility = View.VISIBLE


            binding.tvResumeJourney.setText(
                if (continueRecommendedQuest.isContinue) R.string.continue_your_quest else R.string.recommended_quest
            )
            // Falls back to ic_quest_default when no image can be shown; the completion callback
            // is left empty.
            imageLoader.load(uiQuest.icon_thumb, binding.inResumeBig.ivResumeSection, defaultIcon = R.drawable.ic_quest_default) {

            }
            binding.inResumeBig.tvSectionName.text = uiQuest.name
            // The plural form is picked by noOfLessons; the format arguments are lessonsWatched,
            // then noOfLessons.
            binding.inResumeBig.tvNoOfVideos.text = resources.getQuantityString(
                R.plurals.watched_videos_count,
                uiQuest.noOfLessons,
                uiQuest.lessonsWatched,
                uiQuest.noOfLessons,
            )

            binding.inResumeBig.root.setClickListener {
                if (!hasFragmentRemoved()) {
                    // Quests with 0 lessons do nothing on tap.
                    if (uiQuest.noOfLessons > 0) startActivity(
                        QuestActivity.newIntent(
                            requireContext(),
                            uiQuest.subject_theme_key,
                            uiQuest.id,
                        )
                    )
                }

            }
        }
    }

    /**
     * When the fragment is not yet visible, it rechecks every 50ms up to four times, about 200ms
     * in all, then invokes the callback whether or not it became visible.
     */
    override fun getNestedScrollView(callback: (NestedScrollView?) -> Unit) {
        viewBinding?.let { binding ->
            if (this@TopicsFragment.isVisible) callback.invoke(binding.nsvContainer) else {
                lifecycleScope.launch {
                    var count = 0
                    while (!this@TopicsFragment.isVisible) {
                        delay(50)
                        ++count
                        if (count > 3) break
                    }
                    callback.invoke(binding.nsvContainer)
                }
            }
        }
    }

    /**
     * Always null; scrolling for this screen is exposed through the nested scroll view.
     */
    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun inject() = GarsaRelApp.mainComponent.inject(this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; code that uses viewBinding?. skips its
        // work until onViewCreated binds again.
        viewBinding = null
    }

    companion object {
        /**
         * Request code passed with the QuestActivity launch in questClick.
         */
        const val REQUEST_CODE_SCALE_UP = 199
        /**
         * Only the arguments are stored here; the lazy properties read them after the fragment is
         * attached.
         */
        fun newInstance(
            subjectId: Long,
            subjectThemeKey: String,
            subjectName: String
        ): TopicsFragment {
            val args = Bundle()
            args.putLong(SUBJECT_ID, subjectId)
            args.putString(SUBJECT_NAME, subjectName)
            args.putString(SUBJECT_THEME_KEY, subjectThemeKey)
            val fragment = TopicsFragment()
            fragment.arguments = args
            return fragment
        }

        private const val SUBJECT_ID = "subject_id"
        private const val SUBJECT_NAME = "subject_name"
        private const val SUBJECT_THEME_KEY = "subjectThemeKey"
        private const val TOPIC_QUEST_LOCK = "topic_quest_lock"
    }
}
