/*
 * Shows a bottom sheet that lists the subjects carried in its navigation argument and passes the
 * tapped choice back to the previous destination before closing. The argument's title fills the
 * header. Its subjects, plus an all-subjects label from resources, feed SubjectListAdapter. A tap
 * builds a SelectedSubject, stores it under SUBJECT_FILTER_KEY with setNavigationResult, then
 * navigateUp pops the sheet. The binding exists only between onCreateView and onDestroyView, so
 * every use goes through safe calls.
 */
package com.garsarel.controllers.videoDownload.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garsarel.R
import com.garsarel.controllers.videoDownload.dialogs.adapter.SubjectListAdapter
import com.garsarel.databinding.DialogFilterDownloadsBinding
import com.garsarel.util.extensions.setNavigationResult

class SubjectFilterDialog : BottomSheetDialogFragment() {

    private val args: SubjectFilterDialogArgs by navArgs()

    private var binding: DialogFilterDownloadsBinding? = null

    private var listAdapter: SubjectListAdapter? = null

    private var mainContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mainContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFilterDownloadsBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val filter = args.type

        // The rounded background goes on the sheet container, found by id once the dialog is
        // shown; if no view with that id is found, the default background stays.
        dialog?.setOnShowListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(R.drawable.white_background_rounded)
        }

        binding?.tvTitle?.text = filter.title

        val subjects = filter.subjects

        val allSubjects = getString(R.string.all_subjects_downloaded)

        // On a tap, subject id and name are null when the tapped item has no subject, and isAll is
        // passed through unchanged.
        listAdapter = SubjectListAdapter(subjects, allSubjects) {

            setNavigationResult(
                SelectedSubject(
                    subjectId = it.subject?.id,
                    subjectName = it.subject?.name,
                    isAll = it.isAll
                ),
                SUBJECT_FILTER_KEY
            )

            // The result is stored before navigating up, so it is already in place when the
            // previous destination resumes.
            findNavController().navigateUp()
        }

        binding?.rvFilterList?.adapter = listAdapter

        binding?.closeBtn?.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy be released, since the fragment instance
        // can outlive its view.
        binding = null

        super.onDestroyView()
    }

    companion object {
        /**
         * The receiving screen must read the result with this same key.
         */
        const val SUBJECT_FILTER_KEY = "selectedSubject"
    }
}
