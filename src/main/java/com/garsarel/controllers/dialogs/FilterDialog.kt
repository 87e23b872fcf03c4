/*
 * Bottom sheet that offers filter options where at most one can be selected. Callers set the
 * models and callback through the chained setters before showing it. onCreate builds the adapter
 * around a click lambda that enforces the single selection and reports it, and onViewCreated
 * attaches that adapter to the list. The background and main-view getters feed the base class, and
 * the companion builds the default four-option list and shows it.
 */
package com.garsarel.controllers.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.garsarel.R
import com.garsarel.controllers.customViews.DialogBackgroundView
import com.garsarel.controllers.dialogs.adapters.FilterDialogAdapter
import com.garsarel.databinding.BottomSheetFilterDialogBinding

import nl.dionsegijn.konfetti.KonfettiView

/**
 * Single-choice filter list in a bottom sheet. Models must be set before onCreate, which
 * dereferences them with !!; a dialog the system recreates (after a rotation or process death)
 * has none, and closes.
 */
class FilterDialog : BaseBottomSheetDialog() {

    private var filterModels: List<FilterDialogModel>? = null
    private var filterAdapter: FilterDialogAdapter? = null

    /**
     * The one model currently checked, or null when none is.
     */
    private var selectedFilterModel: FilterDialogModel? = null
    private var singleItemCallback: ((FilterDialogModel?) -> Unit)? = null

    var binding: BottomSheetFilterDialogBinding? = null

    fun setFilterModels(filterModels: List<FilterDialogModel>): FilterDialog {
        this.filterModels = filterModels
        return this
    }

    fun setSingleCallback(singleItemCallback: (FilterDialogModel?) -> Unit): FilterDialog {
        this.singleItemCallback = singleItemCallback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The models and callback live only in fields, so a recreated dialog has nothing to show.
        if (filterModels == null) return dismiss()

        // For each tapped model, the lambda clears the previous selection if it differs, then
        // keeps the tapped model only while its isChecked is true. Example: with "Correct"
        // selected, tapping "Incorrect" (checked) unchecks "Correct" and selects "Incorrect";
        // tapping "Incorrect" again while its isChecked is false leaves nothing selected.
        filterAdapter = FilterDialogAdapter(filterModels!!) {
            if (selectedFilterModel != null && selectedFilterModel != it) {
                selectedFilterModel!!.isChecked = false
                // A full refresh redraws the previously selected row, which is no longer checked.
                filterAdapter!!.notifyDataSetChanged()
            }

            selectedFilterModel = if (it.isChecked) {
                it
            } else {
                null
            }

            // The callback receives null when the tap left no option selected.
            singleItemCallback?.invoke(selectedFilterModel)
        }
    }

    /**
     * Changes only the model state; it neither refreshes the adapter nor calls the callback.
     */
    fun clearSelectedModel() {
        selectedFilterModel?.isChecked = false
        selectedFilterModel = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding so the view getters below can reach the inflated views.
        return BottomSheetFilterDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The cache is sized to the number of models, so every row can stay cached off screen.
            rvFilterOptions?.setItemViewCacheSize(filterModels!!.size)
        }

        binding?.rvFilterOptions?.layoutManager = LinearLayoutManager(context)
        binding?.rvFilterOptions?.adapter = filterAdapter!!
    }

    /**
     * These getters dereference binding, so they work only after onCreateView has run.
     */
    override fun getBackgroundColorView(view: View): View = binding!!.vBackgroundColor

    override fun getVioletBackgroundView(view: View): View = binding!!.vBackgroundViolet

    override fun getOrangeBackgroundView(view: View): View = binding!!.vBackgroundOrange

    override fun getMainView(view: View): View = binding!!.clMain

    /**
     * This dialog supplies none of these optional views.
     */
    override fun getCongratulationsView(view: View): View? = null

    override fun getDialogBackgroundView(view: View): DialogBackgroundView? = null

    override fun getImageBadgeView(view: View): ImageView? = null

    override fun getImageBadgeBackView(view: View): ImageView? = null

    override fun getKonfettiView(view: View): KonfettiView? = null

    override fun getSubjectBackgroundImageView(view: View): ImageView? = null

    companion object {
        /**
         * These IDs are the keys that FilterDialogModel.checkQuestion switches on.
         */
        const val ID_SHOW_ALL = 1
        const val ID_INCORRECT = 2
        const val ID_CORRECT = 3
        const val ID_UNANSWERED = 4
        const val ID_MARKED_FOR_REVIEW = 5

        fun newInstance(subjectThemeKey: String) = FilterDialog().apply {
            // subjectThemeKey is a property of the base class.
            this.subjectThemeKey = subjectThemeKey
        }

        fun defaultNewInstance(context: Context, subjectThemeKey: String) =
            newInstance(subjectThemeKey).apply {
                val filterModels = ArrayList<FilterDialogModel>()
                val filterTexts = arrayOf(
                    context.resources.getString(R.string.filter_list_show_all),
                    context.resources.getString(R.string.filter_list_incorrect),
                    context.resources.getString(R.string.filter_list_correct),
                    context.resources.getString(R.string.filter_list_unanswered)
                )
                // Index-aligned with filterTexts; ID_MARKED_FOR_REVIEW is not in the default list.
                val filterIds = listOf(ID_SHOW_ALL, ID_INCORRECT, ID_CORRECT, ID_UNANSWERED)
                filterTexts.forEachIndexed { index, _ ->
                    filterModels.add(
                        FilterDialogModel(
                            filterIds[index],
                            filterTexts[index],
                            false
                        )
                    )
                }

                // Every default option starts unchecked.
                setFilterModels(filterModels)
            }

        fun showInstance(
            context: Context,
            subjectThemeKey: String,
            supportFragmentManager: FragmentManager,
            singleItemCallback: ((FilterDialogModel?) -> Unit)
        ) {
            // Builds the default options, registers the callback and shows the sheet under the tag
            // "Filter".
            defaultNewInstance(context, subjectThemeKey)
                .setSingleCallback(singleItemCallback)
                .show(supportFragmentManager, "Filter")
        }
    }
}
