/*
 * Shows a bottom sheet that lists the grades from its navigation argument. When a grade is tapped,
 * its id goes into the activity-scoped view model, the grade is returned as a navigation result
 * under GRADE_FILTER_ARG_KEY, and the sheet closes. Injection runs at construction, so factory is
 * ready before mainViewModel is first read. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.garsarel.controllers.videoDownload.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.videoDownload.dialogs.adapter.GradeListAdapter
import com.garsarel.controllers.videoDownload.viewModel.DownloadedLessonsViewModel
import com.garsarel.databinding.DialogFilterDownloadsBinding
import com.garsarel.util.extensions.setNavigationResult
import javax.inject.Inject

class GradeFilterDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    private val args: GradeFilterDialogArgs by navArgs()

    /**
     * The view model is built lazily, on the first grade tap, and scoped to the activity, so other
     * fragments of that activity asking with this factory share its currentGrade.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(DownloadedLessonsViewModel::class.java)
    }

    private var binding: DialogFilterDownloadsBinding? = null
    private var listAdapter: GradeListAdapter? = null

    /**
     * This runs in the constructor, before onAttach, so the lazy view model never sees an
     * uninitialised factory.
     */
    init {
        GarsaRelApp.getMainComponent().inject(this)
    }

    private var mainContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogFilterDownloadsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filter = args.type

        // The sheet container exists only once the dialog is shown, so its background is swapped
        // to the rounded drawable here rather than directly.
        dialog?.setOnShowListener {
            val dialog = getDialog() as BottomSheetDialog
            val sheet = dialog.findViewById<FrameLayout>(com.garsarel.R.id.design_bottom_sheet)
            sheet?.setBackgroundResource(com.garsarel.R.drawable.white_background_rounded)
        }

        binding?.tvTitle?.text = filter.title

        // The order matters: the view model is updated and the result posted while this dialog is
        // still on the back stack, and only then does navigateUp pop it.
        val gradeAdapter = GradeListAdapter(filter.grades) {
            mainViewModel.currentGrade = it.gradeId
            setNavigationResult(it, GRADE_FILTER_ARG_KEY)
            findNavController().navigateUp()
        }
        listAdapter = gradeAdapter
        gradeAdapter.setList(filter.grades)

        val adapterConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        val concatAdapter = ConcatAdapter(adapterConfig, gradeAdapter)

        binding?.rvFilterList?.adapter = concatAdapter

        // This replaces the ConcatAdapter set just above, so the list ends up bound directly to
        // the grade adapter.
        binding?.rvFilterList?.adapter = listAdapter

        // Closing gives no result and leaves currentGrade unchanged.
        binding?.closeBtn?.setOnClickListener {
            findNavController().navigateUp()
        }

    }

    override fun onDestroyView() {
        // The binding is released so the fragment holds no views after they are destroyed; later
        // accesses use safe calls.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The caller must read the navigation result with this same key.
         */
        const val GRADE_FILTER_ARG_KEY = "selectedGrade"
    }
}
