/*
 * Shows one course module's details in a three-tab pager (details, schedule, tutor profile) and
 * lets the learner reserve the module and copy its live lessons into the device calendar. onCreate
 * registers the view-model observers first, then asks for the registration count, builds the pager
 * and tab indicator, and attaches the click and page listeners. A reserve tap either shows a
 * subscription lock dialog or sends registerModule. On success the count is refreshed and calendar
 * permission is checked before the success dialog appears. The dialog's action calls
 * addToCalendar, whose fetched lessons go to Commons.addToLiveModuleCalendar, and the outcome
 * comes back through calendarSaveStatus as toasts.
 */
package com.garsarel.controllers.courseDetails

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout.LayoutParams
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.ContactUsActivity
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.courseDetails.adapter.DetailPagerAdapter
import com.garsarel.controllers.courseDetails.fragment.DetailFragment
import com.garsarel.controllers.courseDetails.fragment.ScheduleFragment
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.module.tutor.TutorProfileFragment
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiModules
import com.garsarel.util.Commons
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_module_detail.*
import org.jetbrains.anko.bundleOf

class DetailActivity : BaseFragmentActivity() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper
    /**
     * Tab indicator width in pixels, set once the tab layout has been measured; until then the
     * page listener computes a left margin of 0.
     */
    private var indicatorWidth: Int = 0

    /**
     * Mirrors the latest observed registration state; the reserve click listener reads it so that
     * taps do nothing once the module is registered.
     */
    private var isModuleRegistered = false

    private val modules: UiModules
            by lazy {
                // The module extra is required: without it this access throws, and the first
                // access happens in onCreate through setObservers.
                intent.getParcelableExtra<UiModules>(EXTRA_MODULE)!!
            }

    private val gradeAndTestPreps: GradeAndTestPreps? by lazy {
        // Falls back to the stored preference when no extra was passed; the fragment list
        // dereferences the result with !!, so one of the two must be present.
        intent.getParcelableExtra(EXTRA_GRADE_TEST_PREP) ?: spHelper.gradeAndTestPreps
    }

    /**
     * Order matters: index 0 must stay the DetailFragment for setRegisterCountValue, the go-to
     * methods use indices 0 to 2, and titles must follow the same order.
     */
    private val fragments: ArrayList<BaseFragment> by lazy {
        arrayListOf<BaseFragment>().apply {
            add(DetailFragment.getInstance(modules, gradeAndTestPreps!!))
            add(ScheduleFragment.getInstance(modules))
            add(TutorProfileFragment.getInstance(modules, gradeAndTestPreps!!))
        }
    }

    private val titles: ArrayList<String> by lazy {
        arrayListOf<String>().apply {
            add(getString(R.string.details))
            add(getString(R.string.schedule))
            add(getString(R.string.tutor_profile))
        }
    }

    private val viewModel: CourseDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CourseDetailViewModel::class.java]
    }

    /**
     * Handed to Commons.addToLiveModuleCalendar, which reports save progress into it; the observer
     * in setObservers turns each state into a toast.
     */
    private val calendarSaveStatus = MutableLiveData<ResponseState>()

    /**
     * Lazy, so the same dialog instance is shown, checked for visibility and dismissed; its action
     * runs addToCalendar.
     */
    private val registrationSuccessDialog: GenericDialog by lazy {
        GenericDialog.getRegistrationSuccessfulInstance(this) { addToCalendar() }
    }

    companion object {
        private const val EXTRA_MODULE = "extra_module"
        private const val EXTRA_GRADE_TEST_PREP = "extra_grade_and_test_prep"
        private const val CALENDAR_DIALOG = "calendar"
        private const val LOCK = "lock"

        /**
         * Both extras default to null here, but the activity still needs a module extra to start.
         */
        fun open(context: Context, uiModules: UiModules? = null, preps: GradeAndTestPreps? = null) {
            val intent = Intent(context, DetailActivity::class.java).apply {
                putExtra(EXTRA_MODULE, uiModules)
                putExtra(EXTRA_GRADE_TEST_PREP, preps)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_module_detail)

        setObservers()

        getModuleRegisteredCount()

        ct_module.setUp(R.string.courses, onBackButtonClickListener = { finish() })

        // Posted so it runs after layout, when the width is known and setupWithViewPager has
        // filled the tabs; for example, 1080 px over 3 tabs gives a 360 px indicator.
        tl_module_details.post {
            var layoutParams: LayoutParams?
            indicatorWidth = tl_module_details.width / tl_module_details.tabCount
            //Assign new width
            layoutParams = iv_tab_selector.layoutParams as LayoutParams
            layoutParams!!.width = indicatorWidth
            //Apply layout
            iv_tab_selector.layoutParams = layoutParams
        }

        val adapter = DetailPagerAdapter(supportFragmentManager)
        adapter.setFragments(fragments, titles)
        vp_class_details.adapter = adapter
        // With three pages, a limit of 3 keeps every page retained instead of recreating them on
        // swipe.
        vp_class_details.offscreenPageLimit = 3
        tl_module_details.setupWithViewPager(vp_class_details)
        setListeners()
    }

    private fun setObservers() {
        // A null result counts as not registered; each branch restyles the reserve button between
        // its reserved and reserve looks.
        viewModel.checkIsModuleRegistered(modules.moduleId).observe(this, {
            isModuleRegistered = it ?: false
            if (isModuleRegistered) {
                fl_registration_status.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_grey_rounded_border)
                tv_reserved.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_module_reserved_tick),
                    null,
                    null,
                    null
                )
                tv_reserved.text = getString(R.string.reserved)
                tv_reserved.setTextColor(ContextCompat.getColor(this, R.color.black_313848))
            } else {
                fl_registration_status.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_reserve_module)
                tv_reserved.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_reserved_plus),
                    null,
                    null,
                    null
                )
                tv_reserved.text = getString(R.string.reserve)
                tv_reserved.setTextColor(Color.parseColor("#FFFFFF"))
            }
        })

        // The reserve area is shown only when the upcoming-lesson count is above zero; a null
        // count is treated as 0 and hides it.
        viewModel.isAnyUpcomingLesson(modules.moduleId).observe(this) {
            if ((it ?: 0) > 0) {
                cl_reserve.showInstantly()
            } else {
                cl_reserve.hideInstantly()
            }
        }


        viewModel.registerModule.observe(this) {
            when (it.state) {
                ResponseState.LOADING -> showProgressBar()
                ResponseState.SUCCESS -> {
                    trackEvent(
                        "Complete_Live_Lesson_Registration",
                        bundleOf(
                            "className" to modules.topic,
                            "subject" to modules.subjectName,
                            "classId" to modules.moduleId,
                            "Grade" to (gradeAndTestPreps?.grade?.display_name ?: "")
                        ),
                        true,
                        true,
                        true
                    )
                    // Reloads the count after registering; that call's own states or its -1 path
                    // hide the progress bar, since this branch does not.
                    getModuleRegisteredCount()
                    val permissions =
                        arrayOf(
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR
                        )
                    // Request code 3 is matched in permissionGranted, which shows the success
                    // dialog after a grant; if both permissions are already held, the dialog opens
                    // directly.
                    if (!hasPermission(*permissions)) {
                        ActivityCompat.requestPermissions(this, permissions, 3)
                    } else {
                        registrationSuccessDialog.show(supportFragmentManager, CALENDAR_DIALOG)
                    }
                }
                ResponseState.ERROR -> {
                    hideProgressBar()
                    when {
                        // Matches the server's message text exactly; any other error text goes to
                        // a snackbar instead of the lock dialog.
                        it.description == "Only subscribed learners can register for paid modules" -> {
                            val dialogFragment = GenericDialog.getLockInstance(
                                this,
                                "mathematics_english",
                                spHelper,
                                getString(R.string.live_lesson_register_subscribe_msg),
                                getString(R.string.live_lessons_register_subscribe_title_msg)
                            )

                            dialogFragment.show(supportFragmentManager, LOCK)
                        }
                        else -> {
                            showErrorSnackbar(it.description)
                        }
                    }
                }
                else -> {
                }
            }
        }
        viewModel.registerCount.observe(this) {
            when (it.state) {
                ResponseState.LOADING -> showProgressBar()
                ResponseState.SUCCESS -> {
                    hideProgressBar()
                    // A success without data shows a count of 0.
                    setRegisterCountValue(it?.data?.count ?: 0)
                }
                ResponseState.ERROR -> {
                    hideProgressBar()
                    showErrorSnackbar(it.description)
                    setRegisterCountValue(0)
                }
                else -> {
                }
            }
        }

        // A null state is ignored; every state other than LOADING and SUCCESS shows the failure
        // toast.
        calendarSaveStatus.observe(this) { state: ResponseState? ->
            when (state) {
                null -> {
                }
                ResponseState.LOADING -> Toast.makeText(
                    this,
                    "Saving to Calendar...",
                    Toast.LENGTH_SHORT
                ).show()
                ResponseState.SUCCESS -> Toast.makeText(
                    this,
                    "Success! Saved to Calendar",
                    Toast.LENGTH_SHORT
                ).show()
                else -> Toast.makeText(this, "Fail! to save in Calendar", Toast.LENGTH_SHORT).show()
            }
        }


        viewModel.moduleLiveLessons.observe(this) {
            // A null or empty lesson list skips the calendar write, so no save toast appears.
            if (!it.data.isNullOrEmpty()) {
                Commons.addToLiveModuleCalendar(
                    lifecycleScope,
                    this,
                    it.data!!,
                    calendarSaveStatus
                )
            }
        }
    }

    private fun setListeners() {
        fl_registration_status.setClickListener {
            if (!isModuleRegistered) {
                // A null from canOpenLiveContent counts as not allowed, so paid modules show the
                // lock dialog unless it returns true; free modules always go straight to
                // registration.
                if (modules.paid && spHelper.canOpenLiveContent() != true) {
                    val dialogFragment = GenericDialog.getLockInstance(
                        this,
                        "mathematics_english",
                        spHelper,
                        getString(R.string.live_lesson_register_subscribe_msg),
                        getString(R.string.live_lessons_register_subscribe_title_msg)
                    )

                    dialogFragment.show(supportFragmentManager, LOCK)
                } else {
                    callToRegisterForModule()
                }
            }
        }

        tv_contact_us.setClickListener {
            ContactUsActivity.startActivity(this@DetailActivity)
        }

        vp_class_details.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                var layoutParams: LayoutParams?

                layoutParams = iv_tab_selector.layoutParams as LayoutParams
                // Slides the indicator with the swipe: at position 1, offset 0.5 and width 360 the
                // margin is (0.5 + 1) * 360 = 540.
                layoutParams.leftMargin =
                    ((positionOffset + position) * indicatorWidth).toInt()
                //Apply layout
                iv_tab_selector.layoutParams = layoutParams
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Sends the registration request; its states arrive in the registerModule observer in
     * setObservers.
     */
    private fun callToRegisterForModule() {
        trackEvent(
            "Start_Live_Lesson_Registration",
            bundleOf("className" to modules.topic),
            true,
            true,
            true
        )
        viewModel.registerModule(
            getAppToken(),
            getUUID(spHelper),
            getLanguage(),
            getBuildNumberForApi(this),
            spHelper.getAuthToken(),
            modules.moduleId
        )
    }


    /**
     * When the preference hides counts, -1 is passed to the detail tab instead of making a
     * request.
     */
    private fun getModuleRegisteredCount() {
        if (spHelper.showLiveLessonRegisterCount()) {
            viewModel.getRegisterCount(
                getAppToken(),
                getUUID(spHelper),
                getLanguage(),
                getBuildNumberForApi(this),
                spHelper.getAuthToken(),
                modules.moduleId
            )
        } else {
            hideProgressBar()
            setRegisterCountValue(-1)
        }
    }

    /**
     * A safe cast, so this does nothing if the first page is not a DetailFragment.
     */
    private fun setRegisterCountValue(value: Int) {
        (fragments[0] as? DetailFragment)?.setRegisterCountValue(value)
    }

    fun showProgressBar() {
        gpb_progress_bar.start()
    }

    fun hideProgressBar() {
        gpb_progress_bar.stop()
    }

    /**
     * Index 0 is the details page in the fragments list.
     */
    fun goToDetailFragmentRegisterButton() {
        vp_class_details.currentItem = 0
    }

    /**
     * Index 1 is the schedule page.
     */
    fun goToScheduleFragment() {
        vp_class_details.currentItem = 1
    }

    /**
     * Index 2 is the tutor profile page.
     */
    fun geToTutorProfileFragment() {
        vp_class_details.currentItem = 2
    }

    fun addToCalendar() {
        // Dismisses the success dialog before loading the lessons; the result comes back through
        // the moduleLiveLessons observer.
        registrationSuccessDialog.dismiss()
        viewModel.getModuleLiveLessons(modules.moduleId)
    }

    override fun resetAllTexts() {
    }

    override fun permissionGranted(requestCode: Int, granted: Boolean) {
        // 3 is the request code used when asking for calendar permissions after registration.
        if (requestCode == 3) {
            if (granted) {
                // Prevents showing the same dialog instance a second time while it is already on
                // screen.
                if (!registrationSuccessDialog.isVisible) {
                    registrationSuccessDialog.show(
                        supportFragmentManager, CALENDAR_DIALOG
                    )
                }
            } else {
                Toast.makeText(
                    this, getString(R.string.permission_required),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun inject() {
        // Fills the injected repo and spHelper, which the lazy properties and the listeners use.
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Gives the base activity the injected repository.
     */
    override fun getRepoInterface() = repo

    override fun getSharedPreferenceHelper() = spHelper

}
