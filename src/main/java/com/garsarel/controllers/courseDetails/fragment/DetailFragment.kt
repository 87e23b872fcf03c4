/*
 * Shows the details of one live class module: description, themed banner, tutor card, schedule,
 * registered count and a grade group label. The module and grade/test-prep objects arrive as
 * parcelable arguments set by getInstance and are read lazily on first use. onViewCreated
 * registers the observer, fills the views from the module and its theme, then asks the view model
 * for the package detail whose code selects the grade group text. setRegisterCountValue lets
 * callers update the registered row later, and taps on the tutor and schedule rows are forwarded
 * to DetailActivity when it is the host.
 */
package com.garsarel.controllers.courseDetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.garsarel.R
import com.garsarel.controllers.courseDetails.DetailActivity
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.uiModel.UiModules
import com.garsarel.util.Constants
import com.garsarel.util.extensions.changeColorAndSetBackground
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toIntColor
import com.garsarel.util.extensions.toModuleDateFormat
import kotlinx.android.synthetic.main.fragment_detail.view.*
import java.util.Date

class DetailFragment : ModuleDetailBaseFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    private val viewModel: DetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DetailViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, not once per creation; the lecturer value joins first and last
        // name with the same two_string_name format used on screen.
        trackEvent(
            "View_Live_Class_Details", bundleOf(
                "className" to uiModules.topic,
                "subject" to uiModules.subjectName,
                "classId" to uiModules.moduleId,
                "Grade" to spHelper.gradeAndTestPreps?.grade?.display_name,
                "lecturer" to getString(R.string.two_string_name, uiModules.tutor.firstname, uiModules.tutor.lastname)
            ),
            true,
            true,
            true
        )
    }

    private val uiModules: UiModules by lazy {
        // Throws if the fragment was built without the bundle that getInstance supplies.
        requireArguments().getParcelable(EXTRA_MODULE)!!
    }

    private val gradeAndTestPreps: GradeAndTestPreps by lazy {
        requireArguments().getParcelable(EXTRA_GRADE_TEST_PREP)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()

        // Initial visibility comes from a stored flag; setRegisterCountValue can still show or
        // hide the row afterwards.
        if (spHelper.showLiveLessonRegisterCount().not()) {
            view.cldv_class_registered.hideInstantly()
        } else {
            view.cldv_class_registered.showInstantly()
        }

        view.cl_class_detail.addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_rock_module_detail,
                    width = 266,
                    height = 270,
                    frPositionX = 0f,
                    frPositionY = 1f,
                    scaleType = ImageView.ScaleType.FIT_START
                )
            )
        )

        // A null description hides the text view instead of leaving an empty gap.
        uiModules.description?.let {
            view.tv_module_description.text = it
        } ?: run {
            view.tv_module_description.hideInstantly()
        }

        // banner_theme must be a key of Constants.themeMap; an unknown key throws here, before the
        // tutor, schedule and icon views are filled.
        val theme = Constants.themeMap[uiModules.banner_theme]!!

        view.cbv_class_big_banner.changeColorAndSetBackground(requireContext(), R.drawable.bg_live_lesson_banner, theme.colorPrimary)
        imageLoader.load(theme.bigBannerBg, view.cbv_class_big_banner)

        val tutor = uiModules.tutor

        imageLoader.load(tutor.avatar, view.iv_tutor_big) {}
        view.tv_tutor_name.text = getString(R.string.two_string_name, tutor.firstname, tutor.lastname)
        view.tv_tutor_expertise.text = tutor.expertise
        view.tv_tutor_degree.text = tutor.degree

        imageLoader.load(theme.filterFillIconResId, view.iv_subject_icon)
        view.tv_subject_name.text = uiModules.subjectName
        view.tv_tutor_mastered_on.text = uiModules.topic

        view.cldv_tutor.apply {
            setTitle(getString(R.string.two_string_name, tutor.firstname, tutor.lastname))
            setSubTitle(getString(R.string.lecturer))
        }

        view.cldv_module_schedule_details.apply {

            // A missing start or end time falls back to the current moment, so the range still
            // renders.
            val startDateTime = (uiModules.start_at ?: Date()).toModuleDateFormat()

            val endDateTime = (uiModules.end_at ?: Date()).toModuleDateFormat()

            setTitle(getString(R.string.module_time_period, startDateTime, endDateTime))
            // A null lesson count is treated as 0 both for choosing the plural form and for the
            // number shown.
            setSubTitle(
                this@DetailFragment.resources.getQuantityString(
                    R.plurals.lessons,
                    uiModules.live_lessons_count ?: 0,
                    uiModules.live_lessons_count ?: 0
                )
            )

            // The duration passes through toInt, so a fractional value such as 45.9 would show as
            // 45.
            setSubTitle2(getString(R.string.lesson_ends_in, uiModules.average_duration.toInt()))
        }

        // Only the vector path named "first" is tinted with the theme's primary color.
        val pathModel = view.iv_grade_group_icon.getPathModelByName("first")

        pathModel.fillColor = theme.colorPrimary.toIntColor()

        view.cldv_tutor.changeDrawableColor(R.drawable.ic_tutor_name, theme.colorPrimary, "path_tutor_name")
        view.cldv_module_schedule_details.changeDrawableColor(R.drawable.ic_module_dates, theme.colorPrimary, "path_module_date")
        view.cldv_class_registered.changeDrawableColor(R.drawable.ic_module_registered, theme.colorPrimary, "path_module_registered")

        // The safe cast means a tap does nothing when the host is not DetailActivity.
        view.cldv_tutor.setClickListener {
            (activity as? DetailActivity)?.geToTutorProfileFragment()
        }

        view.cldv_module_schedule_details.setClickListener {
            (activity as? DetailActivity)?.goToScheduleFragment()
        }

        // The response is handled by the observer from setObserver; spHelper.user must be non-null
        // or the !! throws.
        viewModel.getModulePackageDetail(gradeAndTestPreps.grade.id, spHelper.user!!.country.id)
    }

    private fun setObserver() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.modulePackageDetail.observe(viewLifecycleOwner) {
            // Only the two package codes change the labels; null data or any other code leaves
            // them as the layout defines.
            when (it.data?.code) {
                "ss_package" -> {
                    setGradeGroupAndCourseRecommendedText(
                        getString(R.string.senior_school),
                        getString(R.string.course_recommended_for_ss)
                    )
                }
                "jss_package" -> {
                    setGradeGroupAndCourseRecommendedText(
                        getString(R.string.junior_school),
                        getString(R.string.course_recommended_for_js)
                    )
                }
            }
        }
    }

    fun setRegisterCountValue(count: Int) {
        // -1 is the value that hides the row; any other count, including 0, shows it with the
        // registered text.
        if (count == -1) {
            // The ?. calls make this a no-op when the fragment currently has no view.
            view?.cldv_class_registered?.hideInstantly()
        } else {
            view?.cldv_class_registered?.showInstantly()
            view?.cldv_class_registered?.setTitle(getString(R.string.registered, count))
        }
    }

    fun setGradeGroupAndCourseRecommendedText(gradeGroupName: String, courseRecommendedText: String) {
        view?.tv_grade_group_name?.text = gradeGroupName
        view?.tv_course_recommended?.text = courseRecommendedText
    }

    companion object {
        private const val EXTRA_MODULE = "extra_module"
        private const val EXTRA_GRADE_TEST_PREP = "extra_grade_and_test_prep"

        /**
         * The argument keys here are the same ones the lazy properties read, so instances made
         * this way satisfy their !! checks.
         */
        fun getInstance(module: UiModules, preps: GradeAndTestPreps): DetailFragment {
            return DetailFragment().apply {
                arguments = bundleOf(
                    EXTRA_MODULE to module,
                    EXTRA_GRADE_TEST_PREP to preps
                )
            }
        }
    }
}
