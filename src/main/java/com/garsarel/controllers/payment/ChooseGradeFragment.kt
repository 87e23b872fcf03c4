/*
 * Lets the user pick a grade for a subscription before moving on to plan selection. The fragment
 * reads a SubscriptionDetail and a plan list from its arguments, loads the grades for the
 * subscription's country through Repo, and fills a list. A click in that list records the choice
 * on the shared SubscriptionDetail and enables the continue button. Continue hands the same detail
 * object and plans to GetGarsaRelFragment, then clears the selection so the screen is empty when
 * the user comes back to it.
 */
package com.garsarel.controllers.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.customViews.CustomBackgroundView
import com.garsarel.controllers.customViews.CustomDropDown
import com.garsarel.controllers.customViews.CustomFontButton
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.CustomToolbar
import com.garsarel.controllers.customViews.GlobalProgressBar
import com.garsarel.controllers.payment.fragments.getulesson.GetGarsaRelFragment
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.db.GarsaRelPlans
import com.garsarel.data.db.table.TableGrade
import com.garsarel.data.repositories.Repo
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import javax.inject.Inject

class ChooseGradeFragment : BaseFragment() {
    /**
     * Null means no grade is chosen; enableButtonContinue derives the button state from this field
     * alone.
     */
    var gradeSelected: TableGrade? = null

    @Inject
    lateinit var repo: Repo

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_choose_grade, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<CustomBackgroundView>(R.id.cbv_choose_package).addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_small_1,
                    42,
                    41,
                    0f,
                    0.8f,
                    scaleType = ImageView.ScaleType.FIT_START
                ),
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_big,
                    182,
                    140,
                    0f,
                    0.9f,
                    scaleType = ImageView.ScaleType.FIT_START
                )
            )
        )

        view.findViewById<CustomToolbar>(R.id.ctb_choose_package).setUp(
            headingText = "Select Grade",
            onBackButtonClickListener = {
                if (view.findViewById<GlobalProgressBar>(R.id.gpb_progress_bar).visibility != View.VISIBLE)
                    popStackIfPossible()
            }
        )

        // The toolbar sits below the status bar, and the dropdown and list sit below both the
        // status bar and the toolbar.
        view.findViewById<CustomToolbar>(R.id.ctb_choose_package).setMargin(topMargin = requireActivity().getStatusBarHeight())
        view.findViewById<CustomDropDown>(R.id.elv_terms)
            .setMargin(topMargin = requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight())
        view.findViewById<RecyclerView>(R.id.rv_package_list)
            .setMargin(topMargin = requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight())

        val bundle = requireArguments()
        // Both arguments must be present, as newInstance puts them; if either is missing, the !!
        // throws here.
        val subscriptionDetail = bundle.getParcelable<SubscriptionDetail>("subscriptions_details")!!
        val plans = bundle.getParcelableArrayList<GarsaRelPlans>(EXTRA_PLANS)!!
        var classListAdapter: ClassListAdapter? = null
        
        // If the country or its id is null, no grades are requested, the list stays empty and
        // continue never enables.
        subscriptionDetail.country?.id?.let {
            repo.getCountryGrades(it, {
                // The click handler keeps the full grade list, so it can find every grade in the
                // same group as the one picked.
                classListAdapter = ClassListAdapter(it) { grade ->
                    gradeSelected = grade
                    // Show every grade that shares the selected grade's group
                    subscriptionDetail.gradesToShow = it.asSequence()
                        .filter {
                            // Example: grades A and B in group 1 and C in group 2; picking B gives
                            // gradesToShow "A + B", in list order.
                            it.grade_group_id == gradeSelected?.grade_group_id
                        }
                        .map {
                            it.display_name
                        }.toList().joinToString(" + ")
                    subscriptionDetail.gradeId = grade.id
                    subscriptionDetail.gradeGroupId = grade.grade_group_id
                    enableButtonContinue()
                }
                // The adapter is attached only when loading succeeds; on failure the snackbar is
                // shown and the list stays empty.
                view.findViewById<RecyclerView>(R.id.rv_package_list).adapter = classListAdapter
            }, {
                showErrorSnackbar(it)
            })
        }

        view.findViewById<CustomFontButton>(R.id.btn_continue).setClickListener {
            // Clicks do nothing until a grade is chosen.
            if (gradeSelected != null) {
                addFragment(GetGarsaRelFragment.newInstance(subscriptionDetail, plans), true)
                // The selection is cleared after the next fragment is added, so the highlight and
                // button are reset when the user returns.
                classListAdapter?.setNoneSelected()
                gradeSelected = null
                enableButtonContinue()
            }
        }
        view.findViewById<CustomFontTextView>(R.id.tv_cancel).setClickListener {
            // Cancel finishes the whole activity, not only this fragment.
            activity?.finish()
        }
    }

    fun enableButtonContinue() {
        // The safe call makes this a no-op when the fragment has no view.
        view?.findViewById<CustomFontButton>(R.id.btn_continue)
            ?.isEnabled = gradeSelected != null
    }

    override fun resetAllTexts() {}

    companion object {
        /**
         * newInstance and onViewCreated share this key, while the detail uses the same literal
         * string in both places.
         */
        private const val EXTRA_PLANS = "plans"

        fun newInstance(subscriptionDetail: SubscriptionDetail, plans: ArrayList<GarsaRelPlans>) =
            ChooseGradeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("subscriptions_details", subscriptionDetail)
                    putParcelableArrayList(EXTRA_PLANS, plans)
                }
            }
    }
}
