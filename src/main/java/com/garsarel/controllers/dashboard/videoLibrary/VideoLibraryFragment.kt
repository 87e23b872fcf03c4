/*
 * Shows the video library screen of the dashboard for one grade or test prep, which it receives as
 * a fragment argument. onViewCreated sets up the toolbar, the click targets and four lists (a
 * two-column subject grid, recommended quests, a resume-journey list and recently watched
 * lessons). It creates every adapter before attachLiveDataObservers runs, so the first LiveData
 * values always find an adapter to fill. setSubjectList asks the view model for the grade's
 * subjects, and the subject observer builds the grid when a successful response arrives. The
 * continue-quest and resume-journey views and the recommended-quest views are shown as opposite
 * sides of one switch in setUpResumeJourney.
 */
package com.garsarel.controllers.dashboard.videoLibrary

import android.animation.AnimatorInflater
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.customViews.CustomBackgroundView
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.dashboard.DashboardBaseFragment
import com.garsarel.controllers.dashboard.SubjectAdapter
import com.garsarel.controllers.dashboard.videoLibrary.adapter.JourneyAdapter
import com.garsarel.controllers.dashboard.videoLibrary.adapter.QuestAdapter
import com.garsarel.controllers.dashboard.videoLibrary.adapter.VideoAdapter
import com.garsarel.controllers.dashboard.videoLibrary.adapter.VideoItemViewType
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.dialogs.ShareDialog
import com.garsarel.controllers.exam.ExamActivity
import com.garsarel.controllers.learningAnalysis.LearningAnalysisActivity2
import com.garsarel.controllers.quest.QuestActivity
import com.garsarel.controllers.recentlyWatched.RecentlyWatchedActivity
import com.garsarel.controllers.search.SearchActivity
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.db.DashboardContinueQuest
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiRecommendedQuest
import com.garsarel.data.uiModel.UiSubject
import com.garsarel.util.Commons
import com.garsarel.util.Constants
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toIntColor
import kotlinx.android.synthetic.main.fragment_video_library.*
import kotlinx.android.synthetic.main.fragment_video_library.view.*
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.startActivity
import kotlinx.coroutines.launch

/**
 * Build instances through getInstance, because onViewCreated reads the grade from the arguments
 * and throws if it is missing.
 */
class VideoLibraryFragment : DashboardBaseFragment() {
    /**
     * Set in onViewCreated and replaced by setSubjectList; the practice-exam click reads it at tap
     * time, so it uses whichever grade was set most recently.
     */
    private lateinit var gradeAndTestPreps: GradeAndTestPreps
    private var subjectAdapter: SubjectAdapter? = null
    private var journeyAdapter: JourneyAdapter? = null
    /**
     * Public and null until onViewCreated runs the matching setup method; the observers and
     * updateList reach both adapters through safe calls.
     */
    var recommendedQuestAdapter: QuestAdapter? = null
    var recentlyWatchedAdapter: VideoAdapter? = null

    /**
     * Pops the activity's back stack and returns true in every case, the same action as the
     * toolbar's back button.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().supportFragmentManager.popBackStack()
        return true
    }

    /**
     * Created on first access, which happens when the observers are attached, so viewModelFactory
     * must already be set by then.
     */
    private val viewModel: VideoLibraryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VideoLibraryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_library, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search icon sits in the toolbar's menu slot; back pops the back stack and the menu
        // item opens the search screen.
        view.ctb_video_library.setUp(headingText = getString(R.string.video_library),
            menuItemImageResource = R.drawable.ic_search, onBackButtonClickListener = {
                requireActivity().supportFragmentManager.popBackStack()
            }, onMenuItemClickListener = {
                startActivity(SearchActivity.getIntent(requireContext()))
            })
        setDataStreamIcon()
        // The toolbar sits below the status bar, and the choose-a-class row sits below both bars;
        // for example, a 24px status bar and a 56px toolbar give the row an 80px top margin.
        ctb_video_library.setMargin(topMargin = activity?.getStatusBarHeight())
        nsv_video_library.linkToolbar(ctb_video_library)
        ll_choose_a_class?.setMargin(
            topMargin = activity?.getStatusBarHeight()!! + activity?.getToolBarHeight()!!
        )

        // Present whenever the fragment came from getInstance, which stores the value under
        // EXTRA_GRADE.
        gradeAndTestPreps = requireArguments().getParcelable(EXTRA_GRADE)!!
        // The label uses the test prep name first, then the grade's display_name, and finally its
        // plain name.
        view.tv_class_name.text = gradeAndTestPreps.tableTestPreps?.name
            ?: gradeAndTestPreps.grade.display_name
            ?: gradeAndTestPreps.grade.name


        //View all button
        btn_view_all.setClickListener {
            requireActivity().startActivity<RecentlyWatchedActivity>()
        }

        //analysing learning and report
        ll_choose_a_class.setClickListener {
            startActivity(LearningAnalysisActivity2.newIntent(requireContext()))
        }
        //choose class
        tv_class_name.setClickListener {
            showChooseClassOption()
        }

        // Passes the application context and the grade id of the current gradeAndTestPreps to the
        // exam screen.
        ct_practice_exam.setClickListener {
            startActivity(
                ExamActivity.newIntent(
                    requireActivity().applicationContext,
                    gradeAndTestPreps.grade.id
                )
            )
        }

        //Live lessons
        ct_live_lessons.setClickListener {
            // This tap only records an analytics event and opens no screen.
            trackEvent(
                "View_Live_Catalog",
                Bundle(),
                trackFirebase = true
            )
        }

        btn_share_app.setClickListener {
            ShareDialog.showInstance(requireContext(), spHelper, appAnalytics)
        }

        // These three calls must come before attachLiveDataObservers so that the recommended,
        // journey and recently-watched observers find their adapters.
        setRecommendedQuest()
        setResumeJourneyRV()
        setUpRecentlyWatched()

        //To observe Livedata
        attachLiveDataObservers()

        // This only starts the subject request; the grid is filled later by the subjectList
        // observer.
        setSubjectList(gradeAndTestPreps)
    }

    /**
     * Only premium subscribers see the data-stream icon. A tap does nothing in streaming-only
     * mode. Otherwise it first resets the grade to the stored user's grade and then asks the
     * hosting DashboardActivity to show its data-option dialog.
     */
    fun setDataStreamIcon() {
        if (spHelper.isSubscriptionPremium) {
            iv_data_stream_icon.showInstantly()
            iv_data_stream_icon.setClickListener {
                if (!spHelper.isStreamingOnly) {
                    // Requires a stored user; the !! throws if getUser returns null.
                    gradeAndTestPreps.grade = spHelper.getUser()!!.grade
                    val dashActivity = activity as? DashboardActivity
                    dashActivity?.showDataOptionDialog()
                    trackEvent("Choose_Streaming_Option")
                }
            }
            setStreamIcon()
        } else {
            iv_data_stream_icon.hideInstantly()
        }
    }

    /**
     * When spHelper.streamOnline is set, the icon is an animated Wi-Fi GIF loaded through Glide;
     * when it is not set, the icon is the static USB drawable.
     */
    private fun setStreamIcon() {
        if (spHelper.streamOnline) {
            Glide.with(this).asGif().load(R.raw.ic_wifi_gif_icon).into(
                iv_data_stream_icon
            )
        } else {
            iv_data_stream_icon.setImageResource(R.drawable.ic_usb_symbol)
        }
    }

    /**
     * Pairs each subject with its theme from Constants.themeMap. Every subjectThemeKey must be
     * present in that map, because the !! throws on a missing key.
     */
    private fun setSubjects(tableSubjects: List<SubjectEntity>) {
        val themeMap = Constants.themeMap
        val list = ArrayList<UiSubject>()
        for (subject in tableSubjects) {
            val uiSubject = UiSubject(
                themeMap[subject.subjectThemeKey]!!, subject
            )
            list.add(uiSubject)
        }
        // Each call builds a new adapter. The adapter is given the internet-connection state as it
        // stands at that moment. Tapping a subject opens SubjectActivity with its id, theme key
        // and name.
        subjectAdapter = SubjectAdapter(baseActivity?.isInternetConnected() == true, fileWrapper) {
            startActivity(
                SubjectActivity.getIntent(
                    requireContext(), it.id,
                    it.subject_theme_key, it.name
                )
            )
        }
        // A two-column grid whose layout pass reapplies the rounded outline and the press animator
        // to the views on screen after every layout.
        rv_subject_list?.layoutManager =
            object : GridLayoutManager(requireContext(), 2) {
                override fun onLayoutChildren(
                    recycler: RecyclerView.Recycler?, state: RecyclerView.State?
                ) {
                    super.onLayoutChildren(recycler, state)
                    // itemCount can be larger than the number of attached children; getChildAt
                    // returns null past them, and the let skips those indices.
                    val count = itemCount
                    for (i in 0 until count) {  //for each child in ViewGroup
                        val child = getChildAt(i)
                        child?.let {
                            // The outline uses each child's current measured size and a 15dp
                            // corner radius, so it matches the size from this layout pass.
                            child.outlineProvider = ButtonOutlineProvider(
                                child.width, child.height, child.context.dpToPixel(15).toFloat()
                            )
                            child.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                                child.context, R.animator.button_press
                            )
                        }
                    }
                }
            }
        rv_subject_list?.adapter = subjectAdapter
        // The list is submitted after the adapter is attached, so the grid shows the new subjects
        // right away.
        subjectAdapter?.submitList(list)
    }

    private fun setRecommendedQuest() {
        // A quest that passes canQuestBePlayed opens QuestActivity. Any other quest shows the lock
        // dialog, tagged "Lock", using the activity's fragment manager.
        recommendedQuestAdapter = QuestAdapter(::getThemeCallback) { quest ->
            //Navigate to Quest details
            if (quest.canQuestBePlayed(spHelper)) {
                startActivity(
                    QuestActivity.newIntent(
                        requireContext(),
                        quest.subject_theme_key,
                        quest.id
                    )
                )
            } else {
                activity?.supportFragmentManager?.let { manager ->
                    GenericDialog.getLockInstance(
                        requireActivity(),
                        quest.subject_theme_key,
                        spHelper
                    )
                        .show(manager, "Lock")
                    // Leaves the click lambda early; nothing follows it, so this does not change
                    // the result.
                    return@QuestAdapter
                }
            }
        }
        // Uses the horizontal decoration, which adds the 17dp spacing between recommended quests.
        rv_recommended_list?.addItemDecoration(horizontalListItemDecoration)
        rv_recommended_list?.adapter = recommendedQuestAdapter
    }

    private fun setResumeJourneyRV() {
        // A quest with zero lessons does nothing when tapped; any other quest opens QuestActivity.
        journeyAdapter = JourneyAdapter(::getThemeCallback) { uiCompleteQuest ->
            if (uiCompleteQuest.uiQuest.noOfLessons > 0) {

                startActivity(
                    QuestActivity.newIntent(
                        requireContext(), uiCompleteQuest.uiQuest.subject_theme_key,
                        uiCompleteQuest.uiQuest.id
                    )
                )

            }

        }
        rv_journey_list?.layoutManager = LinearLayoutManager(requireContext())
        rv_journey_list?.addItemDecoration(verticalListItemDecoration)
        rv_journey_list?.adapter = journeyAdapter
    }

    private fun setUpRecentlyWatched() {
        // Each recently watched row uses the VIDEO_ITEM_TWO item type, and a tap on a row goes to
        // videoClickListener.
        recentlyWatchedAdapter = VideoAdapter(VideoItemViewType.VIDEO_ITEM_TWO, videoClickListener)
        rv_recently_watched_list?.layoutManager = LinearLayoutManager(requireContext())
        rv_recently_watched_list?.addItemDecoration(verticalListItemDecoration)
        rv_recently_watched_list?.adapter = recentlyWatchedAdapter

    }


    /** The theme of a subject, fetched by its key and handed to the callback. */
    private fun getThemeCallback(subjectThemeKey: String, callback: (Theme) -> Unit) {
        // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed, and the callback then never runs.
        lifecycleScope.launch {
            callback(repo.fetchTheme(subjectThemeKey))
        }
    }

    /**
     * Starts playback through the base activity, passing the back label, the resume button
     * background, the "Video_Library" source name and a true flag. It does nothing if baseActivity
     * is null.
     */
    private val videoClickListener: (UiLesson) -> (Unit) = {
        baseActivity?.startFreeVideoPlayActivity(
            requireActivity().applicationContext,
            it, getString(R.string.back),
            R.drawable.bg_btn_resume,
            "Video_Library",
            true
        )
    }

    /**
     * To attach the Live Data observers of this screen
     */
    fun attachLiveDataObservers() {

        // SubjectList Observer
        viewModel.subjectList.observe(viewLifecycleOwner) { response ->
            response?.let { response ->
                when (response.state) {
                    // Only a successful response that carries data reveals the class chooser and
                    // rebuilds the grid; every other state leaves the screen unchanged.
                    ResponseState.SUCCESS -> {
                        response.data?.let {
                            showChooseClassLl()
                            setSubjects(it)
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        // The other four sources are tied to the view's lifecycle and use the stored observer
        // instances, so removeLiveDataObserver can detach these exact objects.
        viewModel.getLessonProgress().observe(viewLifecycleOwner, lessonProgressObserver)
        viewModel.getRecommendedQuests().observe(viewLifecycleOwner, recommendedQuestObserver)
        viewModel.getDashboardContinueQuest().observe(viewLifecycleOwner, resumeQuestObserver)
        viewModel.getDashboardResumeLessons().observe(viewLifecycleOwner, resumeLessonObserver)
    }

    /**
     * To remove the Live Data observers of this screen
     */
    fun removeLiveDataObserver() {
        // Detaches through the view model's progress, recommendedQuest, resumeQuest and
        // resumeLessons fields, skipping any that are null.
        viewModel.progress?.removeObserver(lessonProgressObserver)
        viewModel.recommendedQuest?.removeObserver(recommendedQuestObserver)
        viewModel.resumeQuest?.removeObserver(resumeQuestObserver)
        viewModel.resumeLessons?.removeObserver(resumeLessonObserver)
    }

    /**
     * Observer for lesson progress, shows or hides the report and analysis view
     */
    private val lessonProgressObserver: Observer<Long> by lazy {
        // Created lazily once and kept in a field, so the instance that is added is the same one
        // that is later removed.
        androidx.lifecycle.Observer<Long> { progress ->
            setReportAndAnalysisIcon(progress)

        }
    }


    /**
     * Observer for the recommended quests
     */
    private val recommendedQuestObserver: Observer<List<UiRecommendedQuest>> by lazy {
        androidx.lifecycle.Observer<List<UiRecommendedQuest>> { list ->
            recommendedQuestAdapter?.let {
                // Lists that arrive before the adapter exists are dropped, not queued.
                recommendedQuestAdapter?.setList(list)
            }
        }
    }

    /**
     * Observer for continue quest section
     */

    private val resumeQuestObserver: Observer<List<DashboardContinueQuest>> by lazy {
        // Each new list re-runs the whole continue-versus-recommended switch.
        Observer<List<DashboardContinueQuest>> { list ->
            setUpResumeJourney(list)
        }
    }

    /**
     * Observer for the recently watched lessons
     */
    private val resumeLessonObserver: Observer<List<UiLesson>> by lazy {
        Observer<List<UiLesson>> { list ->
            if (list.isEmpty()) {
                tv_recently_watched?.visibility = View.GONE
                rv_recently_watched_list?.visibility = View.GONE
                btn_view_all?.visibility = View.GONE
            } else {
                // The View all button appears only for more than two lessons; for example, three
                // lessons show it and two hide it.
                if (list.size > 2) {
                    btn_view_all?.showInstantly()
                } else {
                    btn_view_all?.hideInstantly()
                }

                // Themes are fetched one at a time in lesson order, so the two lists line up.
                lifecycleScope.launch {
                    // The adapter is updated only after every theme fetch has returned, and it
                    // receives the lessons and their themes together.
                    recentlyWatchedAdapter?.setList(list, list.map { repo.fetchTheme(it.subject_theme_key) })
                }
                tv_recently_watched?.visibility = View.VISIBLE
                rv_recently_watched_list?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Item decoration to give space between vertical list items
     */
    private val verticalListItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // An item gets no offset if there is no layout manager or no adapter.
            parent.layoutManager?.let { layoutManager ->
                val position = layoutManager.getPosition(view)
                parent.adapter?.let { adapter ->
                    val totalItems = adapter.itemCount
                    outRect.apply {
                        top = 0
                        bottom = if (position < totalItems - 1) {
                            // requireContext means this is valid only while the fragment is
                            // attached, which holds during layout of its own lists.
                            requireContext().dpToPixel(20)
                        } else {
                            0
                        }
                        left = 0
                        right = 0
                    }
                }
            }
        }
    }
    /**
     * Item decoration to give space between horizontal list items
     */
    private val horizontalListItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            parent.layoutManager?.let { layoutManager ->
                val position = layoutManager.getPosition(view)
                outRect.apply {
                    top = 0
                    bottom = 0
                    //Only the first item gets a start offset
                    left = if (position == 0) {
                        requireContext().dpToPixel(17)
                    } else {
                        0
                    }
                    right = requireContext().dpToPixel(17)
                }
            }
        }
    }

    override fun inject() {
        // Hands this fragment to the app's main component to fill its injected members, including
        // viewModelFactory, spHelper and repo.
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * A premium status change redraws both adapters; their holders read the status from spHelper.
     */
    fun updateList(isPremium: Boolean) {
        recommendedQuestAdapter?.notifyDataSetChanged()
        recentlyWatchedAdapter?.notifyDataSetChanged()
    }

    fun setGradeName(gradeName: String) {
        // Changes only the label; gradeAndTestPreps and the loaded subjects stay as they are.
        tv_class_name?.text = gradeName
    }

    /**
     * A non-empty list fills the resume card from its first quest, shows the journey list and
     * hides the recommended quests. An empty list does the opposite, so the two groups are never
     * visible together.
     */
    fun setUpResumeJourney(list: List<DashboardContinueQuest>) {
        if (list.isNotEmpty()) {
            list[0].let { quest ->
                iv_resume_section.setBackColor(android.R.color.transparent)
                // If the image loader reports failure, the card falls back to the default quest
                // icon.
                imageLoader.load(quest.uiQuest.icon_thumb, iv_resume_section) {
                    if (!it) {
                        iv_resume_section.setImageResource(R.drawable.ic_quest_default)
                    }
                }
                tv_section_name.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_FFFFFF))
                tv_no_of_videos.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_FFFFFF))
                tv_section_name.text = quest.uiQuest.name
                // noOfLessons chooses the plural form, and the text is filled with the lessons
                // watched and the total; for example, 3 and 10 would give text such as 3 of 10
                // videos watched.
                tv_no_of_videos.text = resources.getQuantityString(
                    R.plurals.watched_videos_count,
                    quest.uiQuest.noOfLessons,
                    quest.uiQuest.lessonsWatched, quest.uiQuest.noOfLessons
                )
                // The click listener is replaced on each emission, so it always opens the current
                // first quest, and it does nothing for a quest with zero lessons.
                in_resume_dashboard?.setClickListener {
                    if (quest.uiQuest.noOfLessons > 0) {
                        startActivity(
                            QuestActivity.newIntent(
                                requireContext(), quest.uiQuest.subject_theme_key,
                                quest.uiQuest.id
                            )
                        )

                    }
                }
                // The theme key must exist in Constants.themeMap, because the !! throws otherwise;
                // the card's rounded border is tinted with that theme's primary colour.
                val subjectColor = Constants.themeMap[quest.uiQuest.subject_theme_key]?.colorPrimary!!
                val border = ContextCompat.getDrawable(requireContext(), R.drawable.rect_round)
                    ?.changeColor(subjectColor.toIntColor())
                in_resume_dashboard?.background = border
            }

            journeyAdapter?.setList(list)
            tv_resume_journey?.visibility = View.VISIBLE
            rv_journey_list?.visibility = View.VISIBLE
            tv_continue_quest?.visibility = View.VISIBLE
            in_resume_dashboard?.visibility = View.VISIBLE
            tv_recommended?.visibility = View.GONE
            rv_recommended_list?.visibility = View.GONE


        } else {
            tv_continue_quest?.visibility = View.GONE
            in_resume_dashboard?.visibility = View.GONE
            tv_recommended?.visibility = View.VISIBLE
            rv_recommended_list?.visibility = View.VISIBLE
            tv_resume_journey?.visibility = View.GONE
            rv_journey_list?.visibility = View.GONE

        }
    }

    fun setReportAndAnalysisIcon(progress: Long?) {
        // Progress of null or zero hides the report view; any positive value shows it.
        if (progress != null && progress > 0) {
            showReportAndAnalysisView()
        } else {
            hideReportAndAnalysisView()
        }
    }

    fun setSubjectList(gradeAndTestPreps: GradeAndTestPreps) {
        this.gradeAndTestPreps = gradeAndTestPreps
        // Requests the subjects for the new grade id; the grid updates through the subjectList
        // observer.
        viewModel.getSubjectList(gradeAndTestPreps.grade.id, false)

        // The practice exam button label includes the exam category (the test prep) of this grade.
        ct_practice_exam?.text = getString(R.string.practice_exams_with_name, gradeAndTestPreps.tableTestPreps?.name.orEmpty())

    }

    private fun showChooseClassLl() {
        // Called only from a successful subject response, so the class chooser stays hidden until
        // subjects load.
        ll_choose_a_class?.showInstantly()
        tv_class_name?.showInstantly()
    }

    private fun showReportAndAnalysisView() {
        iv_reports_analysis?.showInstantly()
        // The row's label and its enabled state change together, driven by the lesson progress
        // observer.
        tv_choose_a_class?.setText(R.string.reports_analysis)
        ll_choose_a_class?.isEnabled = true
    }

    private fun hideReportAndAnalysisView() {
        iv_reports_analysis?.hideInstantly()
        tv_choose_a_class?.setText(R.string.choose_a_class)
        ll_choose_a_class?.isEnabled = false
    }

    fun setOldViews() {

        // The why-subscribe card is shown only to non-premium users in a supported country, while
        // the share button is always shown.
        if(spHelper.isSubscriptionPremium.not() && spHelper.isCountrySupported())
            cl_why_subscribe?.showInstantly()

        btn_share_app?.showInstantly()
    }

    override val customBackGroundView: CustomBackgroundView?
        get() = cbv_video_library

    override fun resetAllTexts() {
    }

    //--------------------- STATIC AREA  ---------------------

    companion object {
        private const val EXTRA_GRADE = "extra_grade"
        /**
         * Puts the grade into the arguments under EXTRA_GRADE, where onViewCreated reads it back
         * with getParcelable.
         */
        fun getInstance(gradeAndTestPreps: GradeAndTestPreps): VideoLibraryFragment {
            val fragment = VideoLibraryFragment()
            fragment.arguments = bundleOf(
                EXTRA_GRADE to gradeAndTestPreps,
            )
            return fragment
        }
    }
}
