/*
 * Shows the user's registered live lessons, lets them filter the list by status chip and by
 * subject, and reacts when a lesson is tapped. onCreate wires the views and attaches the LiveData
 * observers, then asks the view model for subjects and for an unfiltered lesson list. Every filter
 * change calls fetchMyLiveLesson again with both currentSubject and currentStatus, so the two
 * filters always combine. Results come back through myLiveLessons and are shown in the adapter.
 * Tapping an upcoming lesson opens a reminder dialog, and a successful reminder marks that lesson
 * registered in the list.
 */
package com.garsarel.controllers.livelesson.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.customViews.CustomToolbar
import com.garsarel.controllers.livelesson.LiveLessonReminderDialog
import com.garsarel.controllers.livelesson.adapters.MyLiveLessonsAdapter
import com.garsarel.controllers.payment.PopUpWindow
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.api.response.LiveLessonSubject
import com.garsarel.data.entities.Theme
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityMyLessonsBinding
import com.garsarel.util.LinearLayoutManagerWrapper
import com.garsarel.util.LiveLessonPaddingDecorator
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

class MyLiveLessonsActivity : BaseActivity() {

    @Inject
    lateinit var spHelper: SPHelper
    /**
     * Subject names for the popup, with "All Subjects" first; built only while empty, so later
     * filtered responses never shrink it.
     */
    private var allSubjects = listOf<String>()
    lateinit var binding: ActivityMyLessonsBinding
    private var liveLessonReminderDialog: LiveLessonReminderDialog? = null
    private val viewModel: LiveLessonsViewModel by viewModels { viewModelFactory }
    var currentStatus: String? = null
    var currentSubject: LiveLessonSubject? = null
    private var selectedLiveLesson: LiveLesson? = null

    /**
     * Assigned only while still empty, so it keeps the first non-empty response; the subject popup
     * uses it to turn a chosen name back into a LiveLessonSubject.
     */
    var allLiveLessons: List<LiveLesson> = emptyList()
    /**
     * The first callback loads a subject theme on request; the second handles taps on a lesson.
     */
    private val adapter by lazy {
        MyLiveLessonsAdapter({ subjectThemeKey, callback ->
            getThemeCallback(subjectThemeKey, callback)
        }, { lesson ->
            myLiveLessonClicked(lesson)
        })
    }

    /**
     * Runs in lifecycleScope, so the lookup is cancelled with the activity; the callback runs only
     * when fetchTheme returns a non-null theme.
     */
    private fun getThemeCallback(subjectThemeKey: String, callback: (Theme) -> Unit) {
        lifecycleScope.launch {
            viewModel.fetchTheme(subjectThemeKey)?.let(callback)
        }
    }

    /**
     * enables or disables all filters, e.g. while my live lessons api is being called
     * @param isEnable whether the filters can be used
     */
    private fun enableDisableFilters(isEnable: Boolean){
        binding.allChip.isEnabled = isEnable
        binding.liveChip.isEnabled = isEnable
        binding.upcomingChip.isEnabled = isEnable
        binding.replayChip.isEnabled = isEnable
        binding.tvSubjects.isEnabled = isEnable
    }

    private fun myLiveLessonClicked(lesson: LiveLesson) {

        // Status checks ignore case, so "LIVE" also counts as live; endDate must be non-null for
        // live lessons.
        var isExpiredLive = lesson.status.equals("live", true) && lesson.endDate!!.before(Date())
        val isExpiredReplay =
            lesson.status.equals("replay", true) && lesson.expiryDate.before(Date())

        // If no grade is stored, tapping an upcoming lesson does nothing.
        if (lesson.status.equals("upcoming", true)) {
            spHelper.gradeAndTestPreps?.grade?.let {
                liveLessonReminderDialog =
                    LiveLessonReminderDialog(this, it, lesson) {
                        viewModel.remindForLiveLesson(
                            ContextExtensionUtils.getAppToken(),
                            ContextExtensionUtils.getUUID(spHelper),
                            ContextExtensionUtils.getLanguage(),
                            ContextExtensionUtils.getBuildNumberForApi(this),
                            lesson
                        )
                    }
                liveLessonReminderDialog?.show()
            }
        } else {
            // Any status other than upcoming, including ones that are neither live nor replay,
            // opens the join dialog unless the lesson is expired.
            if (!isExpiredLive && !isExpiredReplay) {
                selectedLiveLesson = lesson
                showJoinLiveLessonDialog(lesson, false)
            } else {
                val msg = "Sorry, this live lesson has expired"
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyLessonsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        observeLiveData()
        viewModel.getSubjects()
        // Null subject and null status request every lesson.
        fetchMyLiveLesson(null, null)
    }

    /**
     * calls my live lessons api
     */
    private fun fetchMyLiveLesson(subjectId: Long?, status: String?) {
        viewModel.getMyLiveLessons(
            ContextExtensionUtils.getAppToken(),
            ContextExtensionUtils.getUUID(spHelper),
            ContextExtensionUtils.getLanguage(),
            ContextExtensionUtils.getBuildNumberForApi(this),
            subjectId,
            status
        )
    }

    /**
     * Method to initializing views
     */
    private fun initViews() {
        // Set up a listener for the chip group to filter lessons based on the selected chip
        binding.chipGroup.check(R.id.all_chip)
        // The all chip, or any id not listed, maps to a null status; the selected subject is kept.
        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            // Determine the status filter based on the selected chip
            currentStatus = when (checkedId) {
                R.id.live_chip -> "live"
                R.id.upcoming_chip -> "upcoming"
                R.id.replay_chip -> "replay"
                else -> null
            }
            fetchMyLiveLesson(currentSubject?.id, currentStatus)
        }

        binding.scBackBtn.setUp("My Lessons", onBackButtonClickListener = { finish() })

        binding.btnAddLiveLessons.setOnClickListener {
            startActivity(Intent(this, LiveLessonsActivity::class.java))
        }

        binding.rvMyLiveLessons.layoutManager = LinearLayoutManagerWrapper(this)
        binding.rvMyLiveLessons.addItemDecoration(
            LiveLessonPaddingDecorator(
                resources.getDimension(R.dimen.ll_vertical_padding).toInt(),
                resources.getDimension(R.dimen.ll_horizontal_padding).toInt()
            )
        )
        binding.rvMyLiveLessons.adapter = adapter
    }

    /**
     * Method to observe live data
     */
    private fun observeLiveData() {
        // Handles the result of remindForLiveLesson, which the reminder dialog triggers.
        viewModel.remindLiveLesson.observe(this) { response ->
            val data = response.data
            when (response.state) {

                ResponseState.ERROR -> {
                    showErrorSnackbar(response.description)
                    // Re-enables the dialog button so the user can try again after a failure.
                    liveLessonReminderDialog?.enableButton()
                }

                ResponseState.SUCCESS -> {
                    // Sets registered on the lesson whose id matches the response and resubmits
                    // the mapped list so the row refreshes.
                    val newList = adapter.currentList.map {
                        if (data != null && it.id == data.id) it.registered = true
                        it
                    }
                    adapter.submitList(newList)
                    // Nullable fields pass through toString, so missing values are sent as the
                    // text "null"; scheduled_date falls back to the current time.
                    appAnalytics.trackWebEngage(
                        "Complete_Live_Lesson_Registration",
                        hashMapOf(
                            "Event_time" to System.currentTimeMillis(),
                            "Tutor_id" to data?.tutor?.id.toString(),
                            "Tutor_name" to data?.tutor?.fullName.toString(),
                            "Live_lesson_name" to data?.topic.toString(),
                            "Live_lesson_id" to data?.id.toString(),
                            "Live_lesson_subject_id" to data?.subject?.id.toString(),
                            "Live_lesson_gradeid" to spHelper.gradeAndTestPreps?.grade?.id.toString(),
                            "scheduled_date" to (data?.startDate ?: Date()),
                        )
                    )
                }

                else -> {}
            }
        }

        viewModel.myLiveLessons.observe(this) {
            when (it.state) {
                ResponseState.LOADING -> {
                    // Filters stay disabled while a request is loading and are enabled again on
                    // both success and error.
                    enableDisableFilters(false)
                    binding.myLessonsShimmer.showInstantly()
                    binding.rvMyLiveLessons.hideInstantly()
                }

                ResponseState.SUCCESS -> {
                    enableDisableFilters(true)
                    binding.myLessonsShimmer.hideInstantly()
                    binding.rvMyLiveLessons.showInstantly()
                    showMyLiveLessons(it.data)
                }

                ResponseState.ERROR -> {
                    enableDisableFilters(true)
                    binding.myLessonsShimmer.hideInstantly()
                    binding.rvMyLiveLessons.showInstantly()
                    showErrorSnackbar(it.description)
                }

                else -> {}
            }
        }
    }

    private fun showMyLiveLessons(data: List<LiveLesson>?) {
        data?.let { myLessons ->
            if (myLessons.isEmpty()) {
                adapter.setEmptyData(
                    getString(R.string.your_timetable_is_empty),
                    getString(R.string.click_remind_me_to_add_lessons)
                )
            }

            // Subject names are updated from spHelper before the list is shown or used to build
            // subject names.
            myLessons.forEach { lesson ->
                lesson.updateSubjectName(spHelper)
            }
            adapter.submitList(myLessons)
            if (allLiveLessons.isEmpty()) allLiveLessons = myLessons
            if (allSubjects.isEmpty()) {
                // For lessons in Math, Math and Physics this gives ["All Subjects", "Math",
                // "Physics"].
                allSubjects = listOf("All Subjects") + myLessons.distinctBy {
                    it.subject.name
                }.map {
                    it.subject.name
                }
            }
            // Set again after each successful load, replacing the previous listener; the subject
            // filter only works once a load has succeeded.
            binding.tvSubjects.setOnClickListener {
                PopUpWindow.showSubjectsPopup(
                    this,
                    binding.subjectFrame,
                    allSubjects
                ) { subject ->
                    binding.tvSubjects.text = subject.toString()
                    // Picks the subject of the first stored lesson with that name; an unknown name
                    // gives null, which means no subject filter.
                    currentSubject = allLiveLessons.firstOrNull {
                        it.subject.name == subject
                    }?.subject
                    // The "All Subjects" entry clears the subject filter.
                    if (subject == "All Subjects") currentSubject = null
                    fetchMyLiveLesson(currentSubject?.id, currentStatus)
                }
            }
        }
    }
}
