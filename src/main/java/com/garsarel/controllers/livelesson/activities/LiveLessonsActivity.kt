/*
 * Shows a screen of live lessons: an auto-rotating pager of promoted lessons above a list that can
 * be filtered by status and subject. onCreate wires the views, starts observing the view model's
 * LiveData and requests subjects, promoted lessons and an unfiltered lesson list. Each response's
 * LOADING, SUCCESS or ERROR state drives shimmer, list and empty-state visibility. The chosen
 * status and subject are kept in fields, so changing one filter refetches with the other still
 * applied. Tapping a lesson either offers a reminder, reports that it has expired, or opens the
 * join dialog. A CountDownTimer created in onResume and cancelled in onPause advances the promoted
 * pager every five seconds.
 */
package com.garsarel.controllers.livelesson.activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.livelesson.LiveLessonReminderDialog
import com.garsarel.controllers.livelesson.adapters.LiveLessonAdapter
import com.garsarel.controllers.livelesson.adapters.PromotedLessonsAdapter
import com.garsarel.controllers.payment.PopUpWindow
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.entities.Theme
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityLiveLessonsBinding
import com.garsarel.util.LiveLessonPaddingDecorator
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class LiveLessonsActivity : BaseActivity() {

    /**
     * Set in onCreate; every view access below assumes onCreate has already run.
     */
    lateinit var activityLiveLessonsBinding: ActivityLiveLessonsBinding

    /**
     * Replaced with a new adapter on each promoted-lessons result, so it always holds the latest
     * promoted list.
     */
    private var pagerAdapter: PromotedLessonsAdapter? = null

    /**
     * Filled by inject() through GarsaRelApp.mainComponent; onCreate reads it for the UUID and
     * grade id, so injection must happen before that.
     */
    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Index the timer will show next. It survives pause and resume, so rotation carries on from
     * where it stopped.
     */
    private var currentPagerPos = 0
    /**
     * Size of the last promoted list; zero stops the timer from moving the pager.
     */
    private var promotedLessonsCount = 0

    private var timer: CountDownTimer? = null

    /**
     * Filled from the subject LiveData and used to build the subject popup; it stays empty until
     * that call succeeds.
     */
    var subjects = listOf<SubjectEntity>()

    /**
     * Holds the last non-empty lesson list that was received.
     */
    private var allLiveLessons = listOf<LiveLesson>()

    /**
     * Status filter chosen by the chips; null means all statuses, and the subject popup reuses it
     * when it refetches.
     */
    var currentStatus: String? = null

    /**
     * Subject picked in the popup; null means all subjects, and chip changes reuse its id.
     */
    var currentSubject: SubjectEntity? = null


    /**
     * Keeps the page indicator in step with the pager, whether the user swiped or the timer moved
     * it.
     */
    private val pagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            activityLiveLessonsBinding.pageIndicatorView.selection = position
        }
    }

    /**
     * Built once as a property and attached in setUpViews; the two method references supply theme
     * lookups and tap handling for each row.
     */
    private val liveLessonAdapter: LiveLessonAdapter = LiveLessonAdapter(
        false,
        false,
        ::getThemeCallback,
        ::onLiveLessonClicked
    )

    private val viewModel: LiveLessonsViewModel by viewModels { viewModelFactory }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    private var selectedLiveLesson: LiveLesson? = null

    private var liveLessonReminderDialog: LiveLessonReminderDialog? = null

    /**
     * Launched in lifecycleScope, so lookups still pending when the activity is destroyed are
     * cancelled; the callback runs only when fetchTheme returns a non-null theme.
     */
    fun getThemeCallback(subjectThemeKey: String, callback: (Theme) -> Unit) {
        lifecycleScope.launch {
            viewModel.fetchTheme(subjectThemeKey)?.let(callback)
        }
    }

    /**
     * Statuses are compared case-insensitively. A live lesson must carry an endDate, because the
     * !! throws when it is null.
     */
    fun onLiveLessonClicked(it: LiveLesson) {
        val isLastDateExpired = it.status.equals("live",true) && it.endDate!!.before(Date())
        val isExpiryDateExpired = it.status.equals("replay",true) && it.expiryDate.before(Date())
        // Upcoming lessons get the reminder dialog, and only when a grade is stored; with no grade
        // the tap does nothing.
        if (it.status.equals("upcoming",true))
            spHelper.gradeAndTestPreps?.grade?.let { grade ->
                liveLessonReminderDialog = LiveLessonReminderDialog(this,grade, it) {
                    // The reminder request goes through the view model, and its result comes back
                    // through the remindLiveLesson observer below.
                    viewModel.remindForLiveLesson(
                        appToken = getAppToken(),
                        uuid = getUUID(spHelper),
                        language = getLanguage(),
                        buildNumber = getBuildNumberForApi(),
                        it
                    )
                }
                // The dialog is kept in a field so the error branch of that observer can re-enable
                // its button.
                liveLessonReminderDialog?.show()
            }
        else if (isLastDateExpired || isExpiryDateExpired){
            // Reached by a live lesson whose end date has passed or a replay whose expiry date has
            // passed.
            Toast.makeText(this,"Sorry, this live lesson has expired",
                Toast.LENGTH_SHORT).show()
        }
        else {
            // Any other case, such as a live lesson still running, an unexpired replay or another
            // status, is remembered and passed to the join dialog.
            selectedLiveLesson = it
            showJoinLiveLessonDialog(it, false)
        }

    }

    /**
     * Status values sent with the chip filters; onLiveLessonClicked compares them
     * case-insensitively.
     */
    companion object {
        const val STATUS_LIVE = "live"
        const val STATUS_UPCOMING = "upcoming"
        const val STATUS_REPLAY = "replay"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLiveLessonsBinding = ActivityLiveLessonsBinding.inflate(layoutInflater)
        setContentView(activityLiveLessonsBinding.root)
        // The views and adapter are set up before observers are attached, so the first LiveData
        // emission finds the list ready.
        setUpViews()
        observeLiveData()
        viewModel.getSubjects()
        // A gradeId of -1 is sent when no user or grade is stored.
        viewModel.getPromotedLiveLessons(
            appToken = getAppToken(),
            uuid = getUUID(spHelper),
            language = getLanguage(),
            buildNumber = getBuildNumberForApi(),
            gradeId = spHelper.user?.grade?.id ?: -1
        )

        // The first lesson fetch uses no status and no subject, which matches the "all" chip
        // checked in setUpViews.
        fetchLiveLessons()

    }

    private fun observeLiveData() {
        // Only SUCCESS matters here: loading or failure leave the previous subjects in place.
        viewModel.subject.observe(this) {
            when(it.state) {
                ResponseState.SUCCESS -> {
                    subjects = it.data.orEmpty()
                }
                else -> {}
            }
        }

        viewModel.remindLiveLesson.observe(this) {
            when (it.state) {
                ResponseState.ERROR -> {
                    // On failure the dialog's button is re-enabled so the user can try again.
                    showErrorSnackbar(it.description)
                    liveLessonReminderDialog?.enableButton()
                }
                ResponseState.SUCCESS -> {

                    // The matching lesson is marked registered by changing the existing object
                    // with apply, and the other lessons pass through unchanged.
                    val currentList = liveLessonAdapter.currentList.map { liveLesson ->
                        if (liveLesson.id == it.data?.id)
                            liveLesson.apply {
                                registered = true
                            }
                        else liveLesson
                    }
                    // The promoted list gets the same change, and promotedLiveLessonsSuccess then
                    // rebuilds the pager adapter from it.
                    val promotedLessonList = pagerAdapter?.lessons?.map { liveLesson ->
                        if (liveLesson.id == it.data?.id)
                            liveLesson.apply {
                                registered = true
                            }
                        else liveLesson
                    }.orEmpty()
                    promotedLiveLessonsSuccess(promotedLessonList)
                    liveLessonAdapter.submitList(currentList)

                    // Ids and names are turned into strings with toString, so missing values are
                    // sent as the text "null"; the scheduled date falls back to now.
                    appAnalytics.trackWebEngage(
                        "Complete_Live_Lesson_Registration",
                        hashMapOf(
                            "Event_time" to System.currentTimeMillis(),
                            "Tutor_id" to it.data?.tutor?.id.toString(),
                            "Tutor_name" to it.data?.tutor?.fullName.toString(),
                            "Live_lesson_name" to it.data?.topic.toString(),
                            "Live_lesson_id" to it.data?.id.toString(),
                            "Live_lesson_subject_id" to it.data?.subject?.id.toString(),
                            "Live_lesson_gradeid" to spHelper.gradeAndTestPreps?.grade?.id.toString(),
                            "scheduled_date" to (it.data?.startDate ?: Date())
                        )
                    )

                }
                else -> {}
            }
        }

        viewModel.promotedLiveLesson.observe(this) {
            when (it.state) {
                // The shimmer hides the pager until the promoted lessons arrive.
                ResponseState.LOADING -> {
                    activityLiveLessonsBinding.promotedLessonsShimmer.showInstantly()
                    activityLiveLessonsBinding.promotedLessonsPager.hideInstantly()
                }
                ResponseState.SUCCESS -> {

                    activityLiveLessonsBinding.promotedLessonsShimmer.hideInstantly()
                    activityLiveLessonsBinding.promotedLessonsPager.showInstantly()

                    promotedLiveLessonsSuccess(it.data)
                }
                // On error the shimmer goes away but the pager stays hidden, as LOADING left it.
                ResponseState.ERROR -> {
                    activityLiveLessonsBinding.promotedLessonsShimmer.hideInstantly()
                    showErrorSnackbar(it.description)
                }
                else -> {}
            }
        }
        viewModel.liveLessons.observe(this) {
            when (it.state) {
                ResponseState.LOADING -> {

                    activityLiveLessonsBinding.liveLessonsShimmer.showInstantly()
                    activityLiveLessonsBinding.rvLiveLessons.hideInstantly()
                    activityLiveLessonsBinding.emptyLessons.root.hideInstantly()
                    // The list is cleared and the filters are disabled while a request runs, so a
                    // chip or subject tap cannot start another fetch on top of it.
                    liveLessonAdapter.submitList(emptyList())
                    enableDisableFilters(false)
                }
                ResponseState.SUCCESS -> {
                    activityLiveLessonsBinding.liveLessonsShimmer.hideInstantly()
                    activityLiveLessonsBinding.rvLiveLessons.showInstantly()
                    // The empty view is shown here first; liveLessonsSuccess then sets its real
                    // visibility from the size of the data.
                    activityLiveLessonsBinding.emptyLessons.root.showInstantly()
                    liveLessonAdapter.submitList(emptyList())
                    liveLessonsSuccess(it.data)
                    enableDisableFilters(true)
                }
                // On error the list is shown empty and the filters are turned back on so the user
                // can retry.
                ResponseState.ERROR -> {
                    activityLiveLessonsBinding.liveLessonsShimmer.hideInstantly()
                    activityLiveLessonsBinding.rvLiveLessons.showInstantly()
                    liveLessonAdapter.submitList(emptyList())
                    showErrorSnackbar(it.description)
                    enableDisableFilters(true)
                }
                else-> {}
            }
        }
    }

    /**
     * Covers the four status chips and the subject selector, which are the only controls that
     * trigger a refetch.
     */
    private fun enableDisableFilters(isEnable: Boolean){
        with(activityLiveLessonsBinding){
            allChip.isEnabled = isEnable
            liveChip.isEnabled = isEnable
            upcomingChip.isEnabled = isEnable
            replayChip.isEnabled = isEnable
            tvAllSubjects.isEnabled = isEnable
        }
    }

    /**
     * Null data changes nothing. An empty list shows the empty state with the "try again later"
     * texts, and a non-empty list is shown with resolved subject names.
     */
    private fun liveLessonsSuccess(data: List<LiveLesson>?) {
        data?.let {
            val isLessonListEmpty = it.isEmpty()
            activityLiveLessonsBinding.emptyLessons.root.visibility =
                if (isLessonListEmpty) View.VISIBLE else View.GONE
            if(data.isNotEmpty()) {
                data.onEach { liveLesson ->
                    liveLesson.updateSubjectName(spHelper)
                }
                liveLessonAdapter.submitList(data)
                allLiveLessons = data
                activityLiveLessonsBinding.emptyLessons.root.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                subjects.onEach { subject ->
                    subject.updateSubjectName(spHelper)
                }
                // The popup lists "All Subjects" followed by the distinct subject names. Choosing
                // "All Subjects" matches no subject unless one has that name, so currentSubject
                // becomes null and the refetch drops the subject filter, for example with status
                // "live" and subjectId null.
                activityLiveLessonsBinding.tvAllSubjects.setOnClickListener {
                    with(activityLiveLessonsBinding){
                        PopUpWindow.showSubjectsPopup(
                            this@LiveLessonsActivity,
                            textFrame,
                            listOf("All Subjects") + subjects.distinctBy{subject -> subject.name}.map { it.name }){ subject ->
                            tvAllSubjects.text = subject
                            // The first subject with the chosen name is used, so subjects that
                            // share a name resolve to the first one.
                            currentSubject = subjects.firstOrNull { it.name == subject }
                            fetchLiveLessons(status = currentStatus, subjectId = currentSubject?.id?.toLong())
                        }
                    }
                }
            }
            else {
                liveLessonAdapter.submitList(emptyList())
                activityLiveLessonsBinding.emptyLessons.root.visibility =
                    if (data.isEmpty()) View.VISIBLE else View.GONE
                // These texts replace the ones set in setUpViews once a request has actually
                // returned no lessons.
                activityLiveLessonsBinding.emptyLessons.apply {
                    imageView.setImageResource(R.drawable.ic_empty_live_lessons)
                    tvHeader.text = getString(R.string.oops_try_again_later)
                    tvDetails.text = getString(R.string.no_live_lessons_detail)
                }
                // This listener is the same as the one in the non-empty branch, so the subject
                // filter can still be changed when the list is empty.
                activityLiveLessonsBinding.tvAllSubjects.setOnClickListener {
                    with(activityLiveLessonsBinding){
                        PopUpWindow.showSubjectsPopup(
                            this@LiveLessonsActivity,
                            textFrame,
                            listOf("All Subjects") + subjects.distinctBy{subject -> subject.name}.map { it.name }){ subject ->
                            tvAllSubjects.text = subject
                            currentSubject = subjects.firstOrNull { it.name == subject }
                            fetchLiveLessons(status = currentStatus, subjectId = currentSubject?.id?.toLong())
                        }
                    }
                }
            }
        }
    }

    /**
     * Null data leaves the pager as it is; an empty list hides the pager frame and the indicator.
     */
    private fun promotedLiveLessonsSuccess(data: List<LiveLesson>?) {
        data?.let { list ->
            list.onEach { liveLesson ->
                liveLesson.updateSubjectName(spHelper)
            }
            // The timer reads this count to know when to wrap back to the first page.
            promotedLessonsCount = list.size
            pagerAdapter = PromotedLessonsAdapter(list, ::getThemeCallback, ::onLiveLessonClicked)
            activityLiveLessonsBinding.promotedLessonsPager.adapter = pagerAdapter
            if (list.isEmpty()) {
                activityLiveLessonsBinding.pFrame.visibility = View.GONE
                activityLiveLessonsBinding.pageIndicatorView.visibility = View.GONE
            } else {
                activityLiveLessonsBinding.pFrame.visibility = View.VISIBLE
                activityLiveLessonsBinding.pageIndicatorView.visibility = View.VISIBLE
                // The indicator takes its page count from the adapter, which is the size of the
                // list.
                activityLiveLessonsBinding.pageIndicatorView
                    .setCount(pagerAdapter?.itemCount ?: 0)
            }
        }
    }

    /**
     * Null values leave that filter out of the request; the grade falls back to -1 in the same way
     * as in onCreate.
     */
    fun fetchLiveLessons(status: String? = null, subjectId: Long? = null){
        viewModel.getLiveLessons(
            appToken = getAppToken(),
            uuid = getUUID(spHelper),
            language = getLanguage(),
            buildNumber = getBuildNumberForApi(),
            gradeId = spHelper.user?.grade?.id ?: -1,
            subjectId = subjectId,
            status = status
        )
    }


    private fun setUpViews() {
        // The "all" chip is checked before the listener is attached, so this first check does not
        // trigger a second fetch alongside the one in onCreate.
        activityLiveLessonsBinding.chipGroup.check(R.id.all_chip)
        activityLiveLessonsBinding.chipGroup.setOnCheckedChangeListener { _, checkedId ->
            val status = when(checkedId){
                R.id.live_chip -> STATUS_LIVE
                R.id.upcoming_chip -> STATUS_UPCOMING
                R.id.replay_chip -> STATUS_REPLAY
                else -> null
            }
            currentStatus = status
            fetchLiveLessons(status = status, subjectId = currentSubject?.id?.toLong())
        }
        // Default empty-state texts; liveLessonsSuccess changes them after a request returns an
        // empty list.
        activityLiveLessonsBinding.emptyLessons.apply {
            imageView.setImageResource(R.drawable.ic_no_live_lessons)
            tvHeader.text = getString(R.string.oops_try_again)
            tvDetails.text = getString(R.string.no_live_lessons)
        }
        activityLiveLessonsBinding.fabMyLessons.setOnClickListener {
            startActivity(Intent(this@LiveLessonsActivity, MyLiveLessonsActivity::class.java))
        }
        activityLiveLessonsBinding.llBackBtn.setUp(
            headingText = "Live Lessons",
            onBackButtonClickListener = { finish() }
        )
        activityLiveLessonsBinding.rvLiveLessons.layoutManager = LinearLayoutManager(this)
        activityLiveLessonsBinding.rvLiveLessons.addItemDecoration(
            LiveLessonPaddingDecorator(
                vPadding = resources.getDimension(R.dimen.ll_vertical_padding)
                    .toInt(),
                hPadding = resources.getDimension(R.dimen.ll_horizontal_padding)
                    .toInt()
            )
        )
        activityLiveLessonsBinding.rvLiveLessons.adapter = liveLessonAdapter
        setUpPromotedLiveLessonPageCallback()
    }

    private fun setUpPromotedLiveLessonPageCallback() {
        activityLiveLessonsBinding.promotedLessonsPager.registerOnPageChangeCallback(pagerCallback)
    }

    override fun onResume() {
        super.onResume()
        // A new timer is made on each resume because onPause cancels the old one and drops it.
        setUpPagerTimer()
        timer?.start()
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
    }

    override fun onDestroy() {
        // The callback is unregistered before super.onDestroy so the pager no longer holds a
        // reference to this activity's binding.
        activityLiveLessonsBinding.promotedLessonsPager.unregisterOnPageChangeCallback(pagerCallback)
        super.onDestroy()
    }

    private fun setUpPagerTimer() {
        // Long.MAX_VALUE as the duration means the timer keeps ticking about every 5000 ms until
        // it is cancelled in onPause.
        timer = object : CountDownTimer(Long.MAX_VALUE, 5000) {
            override fun onTick(millisUntilFinished: Long) {
                // Wraps around the end of the list: with 3 promoted lessons the ticks show pages
                // 0, 1 and 2, then the position reaches 3 and is reset to 0.
                if (currentPagerPos == promotedLessonsCount)
                    currentPagerPos = 0

                if (promotedLessonsCount != 0)
                    // The post-increment shows the current index and then moves on to the next
                    // one; with no promoted lessons the pager is left alone.
                    activityLiveLessonsBinding.promotedLessonsPager.setCurrentItem(currentPagerPos++)
            }

            override fun onFinish() {
                Timber.i("-- TIMER FINISHED --")
            }

        }
    }
}
