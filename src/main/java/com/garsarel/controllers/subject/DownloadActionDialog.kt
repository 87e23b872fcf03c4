/*
 * Shows a bottom sheet that offers pause, resume, cancel or delete for one downloadable item,
 * depending on the download status passed in through navigation arguments. onViewCreated reads the
 * arguments, sets labels and visibility for that status, and wires each button to post a
 * DownloadActionCallback as a navigation result and then navigate up. The result key depends on
 * whether the action started on a single lesson or on a chapter, so that only the listener on that
 * key receives it. Delete first opens a confirmation dialog, and only its positive button posts
 * the result.
 */
package com.garsarel.controllers.subject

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
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.databinding.BottomSheetDownloadActionDialogBinding
import com.garsarel.util.extensions.setNavigationResult
import timber.log.Timber

class DownloadActionDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through safe calls that
     * do nothing once the view is gone.
     */
    private var binding: BottomSheetDownloadActionDialogBinding? = null
    /**
     * Decoded lazily from the fragment's arguments through DownloadActionDialogArgs.fromBundle,
     * which throws if the required type argument is missing or null.
     */
    private val args: DownloadActionDialogArgs by navArgs()
    /**
     * Kept from onAttach so the delete confirmation dialog can load its fonts.
     */
    private lateinit var mainContext: Context

    init {
        // Runs at construction, before the fragment is attached to any context.
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mainContext = context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetDownloadActionDialogBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom sheet container only exists once the dialog is shown, so the rounded
        // background is applied in the show listener and not straight away.
        dialog?.setOnShowListener {
            // Get the bottom sheet and set its background to rounded corners drawable
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(R.drawable.white_background_rounded)
        }
        val params = args.type

        Timber.d("params: $params")

        // Any status other than these three leaves the layout exactly as it was inflated.
        when (params.downloadStatus) {
            is DownloadStatus.Downloading -> {
                binding?.resumeDownloadAction?.text = getString(R.string.pause_download)
                binding?.resumeCancelGroup?.visibility = View.VISIBLE
            }

            is DownloadStatus.Paused -> {
                binding?.resumeDownloadAction?.text = getString(R.string.resume_download)
                binding?.resumeCancelGroup?.visibility = View.VISIBLE
            }

            is DownloadStatus.Downloaded -> {
                binding?.resumeCancelGroup?.visibility = View.GONE
                binding?.deleteDownloadAction?.visibility = View.VISIBLE
            }

            else -> {}
        }

        binding?.resumeDownloadAction?.setOnClickListener {
            // The label set by the status branch above decides the action: Downloading shows the
            // pause text, so a tap pauses, and Paused shows the resume text, so a tap resumes.
            if (binding?.resumeDownloadAction?.text.toString() == getString(R.string.pause_download)) {
                setNavigationResult(
                    DownloadActionCallback(
                        DownloadAction.PauseDownload,
                        params.itemId
                    ),
                    if (!params.initActionOnSingleLesson) DOWNLOAD_NAVIGATION_ON_CHAPTER_RESULT else DOWNLOAD_NAVIGATION_ON_LESSON_RESULT
                )
            } else {
                // Only the resume callback also carries isItemAlreadyDownloaded along with the
                // item id.
                setNavigationResult(
                    DownloadActionCallback(
                        DownloadAction.ResumeDownload,
                        params.itemId,
                        params.isItemAlreadyDownloaded
                    ),
                    if (!params.initActionOnSingleLesson) DOWNLOAD_NAVIGATION_ON_CHAPTER_RESULT else DOWNLOAD_NAVIGATION_ON_LESSON_RESULT
                )
            }
            // Closes the sheet after the result has been posted.
            findNavController().navigateUp()
        }

        binding?.cancelDownloadAction?.setOnClickListener {
            // Uses the same key choice as pause and resume: initActionOnSingleLesson true selects
            // the lesson key, and false selects the chapter key.
            setNavigationResult(
                DownloadActionCallback(
                    DownloadAction.CancelDownload,
                    params.itemId
                ),
                if (params.initActionOnSingleLesson) DOWNLOAD_NAVIGATION_ON_LESSON_RESULT else DOWNLOAD_NAVIGATION_ON_CHAPTER_RESULT
            )
            findNavController().navigateUp()
        }
        binding?.closeDialogBtn?.setOnClickListener {
            findNavController().navigateUp()
        }

        // Delete posts no result directly; it goes through the confirmation dialog.
        binding?.deleteDownloadAction?.setOnClickListener {
            setDeleteDialog(
                params.cancelDownloadTitle,
                params.cancelDownloadMessage,
                params.itemId,
                params.initActionOnSingleLesson
            )
        }
    }




    /**
     * Receives params.itemId as chapterId, whatever the value of initActionOnSingleLesson.
     */
    private fun setDeleteDialog(
        cancelDownloadTitle: String,
        cancelDownloadMessage: String,
        chapterId: Int,
        initActionOnSingleLesson: Boolean
    ) {
        // If the fragment is no longer attached, no confirmation dialog is shown.
        checkIfFragmentAttached {
            // Cancel download chapter dialog
            val dialog = GenericDialog.newInstance()
            with(dialog) {
                setTitle(cancelDownloadTitle)
                setMessage(cancelDownloadMessage)
                setTitleFont(R.font.mplus_rounded_1c_bold, mainContext)
                    .setMessageFont(R.font.mulish_semi_bold, mainContext)
                setPositiveButton(
                    R.string.ok_delete_chapter,
                    R.drawable.bg_btn_resume
                ) {
                    // Qualified so that the result is posted from this sheet rather than from the
                    // confirmation dialog receiver.
                    this@DownloadActionDialog.setNavigationResult(
                        DownloadActionCallback(
                            DownloadAction.DeleteDownloads,
                            chapterId
                        ),
                        if (initActionOnSingleLesson) DOWNLOAD_NAVIGATION_ON_LESSON_RESULT else DOWNLOAD_NAVIGATION_ON_CHAPTER_RESULT
                    )
                    findNavController().navigateUp()
                    dismissAllowingStateLoss()
                }

                setNegativeButton(R.string.cancel) {
                    findNavController().navigateUp()
                    dismissAllowingStateLoss()
                }
                // Shown on this sheet's parent fragment manager under a fixed tag.
                show(this@DownloadActionDialog.parentFragmentManager, "Delete Chapters Dialog")
                this.dialog?.setOnDismissListener {
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here stops this fragment from holding the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    /**
     * Checks if the fragment is currently attached and executes the provided operation.
     *
     * The operation is only executed if the fragment is currently added and has a context.
     *
     * @param operation A function to be executed with the fragment's context if the fragment is attached.
     */
    private fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            // requireContext cannot throw here, because context was just checked to be non-null.
            requireContext().operation()
        }
    }

    companion object {
        /**
         * Callers listen on one of these two keys, and initActionOnSingleLesson decides which key
         * each action posts to.
         */
        const val DOWNLOAD_NAVIGATION_ON_CHAPTER_RESULT = "download_action_chapter_result"
        const val DOWNLOAD_NAVIGATION_ON_LESSON_RESULT = "download_action_lesson_result"
    }

}
