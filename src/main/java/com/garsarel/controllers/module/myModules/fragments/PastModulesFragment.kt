/*
 * Shows a user's past modules and past live lessons as two lists, each with its own heading, plus
 * a no-results text when both come back empty. Loading is chained: onViewCreated registers
 * observers and asks the view model for modules, and the module observer requests past live
 * lessons only once a non-null module list arrives. Both observers write the shared emptiness
 * flags, which checkAndShowNoModulesFound reads after each update.
 */
package com.garsarel.controllers.module.myModules.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.courseDetails.DetailActivity
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.module.myModules.adapter.PastLiveLessonAdapter
import com.garsarel.controllers.module.myModules.adapter.PastModuleAdapter
import com.garsarel.controllers.module.myModules.viewModel.PastLessonViewModels
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly

class PastModulesFragment : BaseFragment() {

    /**
     * Set from the latest non-null module result and false until then, so the no-results text
     * cannot show before modules load.
     */
    var isMyModulesListEmpty: Boolean = false
    private var isPastLessonListEmpty: Boolean = false
    /**
     * Scoped to this fragment and built with viewModelFactory, which must be set before the first
     * access in onViewCreated.
     */
    private val viewModel: PastLessonViewModels by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            PastLessonViewModels::class.java
        )
    }

    companion object {
        fun getInstance(): PastModulesFragment {
            return PastModulesFragment()
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = inflater.inflate(
            R.layout.fragment_past_modules,
            container, false
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to the view lifecycle, so updates stop when the view is destroyed.
        setObservers()
        viewModel.getModules()


    }

    private fun setObservers() {
        // Null data is ignored and the views stay as they were, while an empty list hides the
        // heading and the list. Each emission replaces the adapter, and tapping an item opens
        // DetailActivity for it.
        viewModel.pastModules.observe(viewLifecycleOwner, Observer { resource ->

            if (resource.data != null) {
                isMyModulesListEmpty = resource.data!!.isEmpty()
                if (isMyModulesListEmpty) {
                    view?.findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_my_courses)?.hideInstantly()
                    view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_modules)
                        ?.hideInstantly()
                }
                else {
                    view?.findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_my_courses)?.showInstantly()
                    view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_modules)
                        ?.showInstantly()
                }
                checkAndShowNoModulesFound()
                view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_modules)?.adapter = PastModuleAdapter(resource.data!!) {
                    DetailActivity.open(requireContext(), it)
                }

                // Past lessons are requested again on every later non-null module emission.
                viewModel.getPastLiveLessons_2()
            }

        })

        // Mirrors the module observer for the past live lesson heading and list.
        viewModel.pastLiveLessons.observe(viewLifecycleOwner, Observer { resource ->

            if (resource.data != null) {
                isPastLessonListEmpty = resource.data!!.isEmpty()
                if (isPastLessonListEmpty){
                    view?.findViewById<CustomFontTextView>(R.id.tv_past_lessons)?.hideInstantly()
                    view?.findViewById<RecyclerView>(R.id.rv_past_live_classes)?.hideInstantly()
                }
                else {
                    view?.findViewById<CustomFontTextView>(R.id.tv_past_lessons)?.showInstantly()
                    view?.findViewById<RecyclerView>(R.id.rv_past_live_classes)?.showInstantly()
                }
                checkAndShowNoModulesFound()
                view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_past_live_classes)?.adapter = PastLiveLessonAdapter(resource.data!!)
            }		})
    }

    /**
     * The no-results text shows only when both flags are true. For example, if modules come back
     * empty but lessons have not loaded yet, the lesson flag is still false, so the text stays
     * hidden until an empty lesson result arrives.
     */
    internal fun checkAndShowNoModulesFound(){
        if (isPastLessonListEmpty && isMyModulesListEmpty) {
            view?.findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_no_module_lesson)
                ?.showInstantly()
        } else {
            view?.findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_no_module_lesson)
                ?.hideInstantly()

        }
    }



    override fun resetAllTexts() {

    }
}
