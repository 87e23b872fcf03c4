/*
 * Shows a tutor's profile for one module: a banner styled from the module's theme, the tutor's
 * details, the subject and a list of the tutor's other modules. The module and grade/test-prep
 * values come in through the arguments bundle that getInstance builds, and lazy properties read
 * them on first use. onViewCreated first registers observers on two view-model streams, then binds
 * the fixed fields, and only then fires the two requests that feed those streams. Tapping another
 * module finishes the hosting DetailActivity and opens a new one.
 */
package com.garsarel.controllers.module.tutor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.courseDetails.DetailActivity
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.entities.Theme
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiModules
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.changeColorAndSetBackground
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toIntColor
import kotlinx.android.synthetic.main.fragment_tutor_profile.view.*
import javax.inject.Inject

class TutorProfileFragment : BaseFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Scoped to this fragment and created on its first access in onViewCreated.
     */
    private val viewModel: TutorViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TutorViewModel::class.java)
    }

    private val gradeAndTestPreps: GradeAndTestPreps by lazy {
        // The non-null assertion means a fragment built without getInstance throws on first
        // access.
        requireArguments().getParcelable(EXTRA_GRADE_TEST_PREP)!!
    }

    private val uiModules: UiModules by lazy {
        requireArguments().getParcelable(EXTRA_MODULE)!!
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    companion object {
        private const val EXTRA_MODULE = "extra_module"
        private const val EXTRA_GRADE_TEST_PREP = "extra_grade_and_test_prep"
        /**
         * Putting both values in the arguments bundle, rather than in fields, lets them be read
         * again when the system recreates the fragment.
         */
        fun getInstance(module: UiModules, gradeAndTestPreps: GradeAndTestPreps): TutorProfileFragment {
            val fragment = TutorProfileFragment()
            fragment.arguments = bundleOf(EXTRA_MODULE to module, EXTRA_GRADE_TEST_PREP to gradeAndTestPreps)
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the screen counts again.
        trackEvent("View_Tutor_Profile", Bundle(), trackFirebase = true)
    }

    override fun resetAllTexts() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tutor_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so updates stop once the view is destroyed; an emission with
        // null data leaves the views as they are.
        viewModel.tutorOtherModules.observe(viewLifecycleOwner, Observer {
            it.data?.let { modules ->
                if (modules.isEmpty()) {
                    view.tv_no_other_classes.showInstantly()
                    view.rv_other_modules.hideInstantly()
                } else {
                    view.tv_no_other_classes.hideInstantly()
                    view.rv_other_modules.showInstantly()
                }

                // A new adapter is set on each emission. A click finishes the current
                // DetailActivity, if that is the host, and opens details for the chosen module
                // with the same grade/test-prep value.
                view.rv_other_modules.adapter = TutorOtherModulesAdapter(modules) {
                    val activity = (activity as? DetailActivity)
                    activity?.finish()
                    DetailActivity.open(requireContext(), it, gradeAndTestPreps)
                }
            }
        })

        viewModel.modulePackageDetail.observe(viewLifecycleOwner, Observer {
            it.data?.let { packageDetail ->
                when (packageDetail.code) {
                    "ss_package" -> view.tv_grade_group_name.text = getString(R.string.senior_school)
                    "jss_package" -> view.tv_grade_group_name.text = getString(R.string.junior_school)
                }
            }
        })

        // The non-null assertion and the cast throw if banner_theme has no entry in themeMap.
        val theme = Constants.themeMap[uiModules.banner_theme]!! as Theme
        changeColorAndSetBackground(
            view.cbv_class_big_banner,
            requireContext(),
            R.drawable.bg_live_lesson_banner,
            theme.colorPrimary
        )
        imageLoader.load(theme.bigBannerBg, view.cbv_class_big_banner)

        // Only the path named "first" in the icon is recoloured to the theme colour.
        val path = view.iv_grade_group_icon.getPathModelByName("first")
        path.setFillColor(theme.colorPrimary.toIntColor())

        val tutor = uiModules.tutor
        imageLoader.load(tutor.avatar, view.iv_tutor_big) { }
        view.tv_tutor_name.text = getString(R.string.two_string_name, tutor.firstname, tutor.lastname)
        view.tv_tutor_expertise.text = tutor.expertise
        view.tv_tutor_degree.text = tutor.degree

        imageLoader.load(theme.filterFillIconResId, view.iv_subject_icon)
        view.tv_subject_name.text = uiModules.subjectName

        // The last name is cut to its uppercase initial; for example, "ada" and "lovelace" pass
        // 'L'. An empty last name makes first() throw.
        view.tv_other_classes.text =
            getString(R.string.other_courses_by_tutor, tutor.firstname, tutor.lastname.first().uppercaseChar())

        viewModel.getTutorOtherModules(tutor.tutorId, uiModules.moduleId)

        // A stored user is required, since null throws. The package detail is looked up by grade
        // id and the user's country id.
        val user = spHelper.getUser()!!
        viewModel.getModulePackageDetail(gradeAndTestPreps.grade.id, user.country.id)
    }
}
