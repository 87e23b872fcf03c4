/*
 * Hosts the screen where a user types a question, attaches an image and picks a subject before
 * asking, with AskQuestionViewModel holding the state and reporting back through LiveData.
 * Pressing the ask button does not submit directly. It calls viewModel.getUri(), and the uriLd
 * observer then hands the stored uri, the typed text and a target image path to questionDataMap.
 * Results arrive through separate observers: a push response opens a chat and connects SendBird, a
 * failure deletes the group channel, a subscription lock shows a dialog, and a dummy-chat value
 * adds DummyChatFragment.
 */
package com.garsarel.controllers.askQuestion.typeQuestion

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.chat.main.sendBird.Chat
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Constants
import com.garsarel.util.TutorPush
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.toIntColor
import kotlinx.android.synthetic.main.fragment_type_pick.view.*
import javax.inject.Inject

/**
 * Bundle key that newInstance writes the initial question under and onCreateView reads back to
 * prefill the text field.
 */
private const val ARG_QUESTION_TEXT = "QuestionText"

class TypeAndPickFragment : BaseFragment() {

    lateinit var rootView: View
    lateinit var pickSubjectAdapter: PickSubjectAdapter
    /**
     * Scoped to this fragment and built on first access, so viewModelFactory is only read when an
     * observer or listener first touches the view model.
     */
    val viewModel: AskQuestionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get<AskQuestionViewModel>(AskQuestionViewModel::class.java)
    }
    @Inject
    lateinit var spHelper: SPHelper

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(R.layout.fragment_type_pick, container, false)

        // If the theme map has no "mathematics_english" entry, the upload dialog keeps its default
        // color.
        Constants.themeMap["mathematics_english"]?.let {
            uploadFileDialog.setColorTheme(it.colorPrimary.toIntColor())
        }
        // Both dialog options open the picker, decode the chosen uri into a preview Drawable and
        // store the uri in the view model. If openInputStream returns null, the preview is
        // cleared.
        uploadFileDialog.setUploadFile({
            takePicture(onLoadUri =  {
                rootView.imageContent.setImageDrawable(requireContext().contentResolver.openInputStream(it)?.use { stream -> Drawable.createFromStream(stream, it.toString()) })
                viewModel.setUri(it)
            }, onErrorMessage =  {
                showErrorSnackbar(it)
            } )
        }, {

            // Same handling as the first option, but the picker is asked to leave out documents.
            takePicture(
                onLoadUri =  {
                    rootView.imageContent.setImageDrawable(requireContext().contentResolver.openInputStream(it)?.use { stream -> Drawable.createFromStream(stream, it.toString()) })
                    viewModel.setUri(it)
                }, onErrorMessage =  {
                    showErrorSnackbar(it)
                },
                includeDocument = false
            )
        })


        rootView.sc_back_btn.setUp("Ask a Question",onBackButtonClickListener = {popStackIfPossible()})

        // With no argument the field starts empty.
        rootView.questionEt.setText(arguments?.getString(ARG_QUESTION_TEXT) ?: "")

        rootView.askQuestionBtn.setOnClickListener {
            // Only makes the view model emit its stored uri; the uriLd observer below builds and
            // sends the question, so both steps are needed.
            viewModel.getUri()

        }

        rootView.imageContent.setOnClickListener {
            activity?.let {
                // Prevents a second show of the same lazily created dialog on repeated taps.
                if(!uploadFileDialog.isVisible) {
                    uploadFileDialog.show(it.supportFragmentManager, "")
                }
            }
        }

        // Starts empty and is filled when subjectListLd emits.
        pickSubjectAdapter = PickSubjectAdapter(requireContext(), mutableListOf())
        rootView.subjectSpinner.adapter = pickSubjectAdapter
        rootView.subjectSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder entry, so subjects start at index 1
                if (position != 0) {
                    rootView.askQuestionBtn.isEnabled = true
                    // The view model's subject list has no placeholder, so for example spinner
                    // position 3 selects subject index 2.
                    viewModel.setSelectedSubject(position - 1)
                } else {
                    rootView.askQuestionBtn.isEnabled = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null emissions are ignored, leaving the progress bar as it was.
        viewModel.progressBarLd.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) {
                    rootView.gpb_progress_bar.start()
                } else {
                    rootView.gpb_progress_bar.stop()
                }
            }
        })

        viewModel.subjectListLd.observe(viewLifecycleOwner, Observer {
            it?.let {
                pickSubjectAdapter.updateSubject(it)
            }
        })
        viewModel.questionPushResponseLd.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Returns from the observer without acting when the fragment has no activity.
                val activity = activity?.let {
                    (it as BaseActivity)
                } ?: return@Observer
                // The final callback stops the progress bar once chat creation finishes its work.
                TutorPush().createChat(
                    it,
                    activity,
                    activity.baseContext,
                    viewModel,
                    {
                        rootView.gpb_progress_bar.stop()

                    }
                )
                TutorPush().connectSendBird(activity, viewModel)
            }
        })
        // Pair.first is the message shown after the group channel identified by pair.second is
        // deleted. If the deletion fails, a generic connectivity toast is shown instead.
        viewModel.chatQuestionFailedLd.observe(viewLifecycleOwner, Observer {
            it?.let { pair ->
                Chat().deleteGroupChannel(
                    pair.second,
                    {
                        activity?.let {
                            Toast.makeText(it.baseContext, pair.first, Toast.LENGTH_LONG).show()
                        }
                    },
                    {
                        activity?.let {
                            Toast.makeText(it.baseContext, "Could not refresh chat, please check your internet", Toast.LENGTH_LONG).show()
                        }
                    }
                )
            }

        })

        // Shows a lock dialog in which the positive button opens WhySubscribeActivity and the
        // negative button dismisses the dialog only while it is visible.
        viewModel.showSubscribeDialogLd.observe(viewLifecycleOwner, {


            it?.let {
                activity?.let { activity ->
                    val dialog = GenericDialog.getLockInstance(
                        activity,
                        "mathematics_english",
                        spHelper,
                        "Subscribe now to unlock all of the content on garsaRel.",
                        "You need to subscribe to ask a question"
                    )
                    dialog.setPositiveButton(
                        R.string.subcribe_now,
                        R.style.buttonStyle2,
                        callback = {
                            startActivity(
                                Intent(activity.baseContext, WhySubscribeActivity::class.java)
                            )
                        }
                    )
                    dialog.setNegativeButton(
                        R.string.cancel,
                        callback = {
                            if(dialog.isVisible) {
                                dialog.dismiss()
                            }
                        }
                    )
                    dialog
                        .show(
                            activity.supportFragmentManager,
                            ""
                        )
                }
            }

        })
        viewModel.uriLd.observe(viewLifecycleOwner, Observer { uri ->
            activity?.let {

                // The image target becomes "<app external files dir>/questionImage.jpg", built
                // from the File's string form.
                val file = it.getExternalFilesDir(null)
                // Reads the question text at emission time, so edits made before pressing ask are
                // included.
                viewModel.questionDataMap(
                    uri,
                    rootView.questionEt.text.toString(),
                    "$file/questionImage.jpg"
                )
            }
        })

        viewModel.errorLd.observe(viewLifecycleOwner, Observer {
            it?.let {
                showErrorSnackbar(it)
            }
        })

        // A new DummyChatFragment is built from each emitted value and added only while an
        // activity is attached.
        viewModel.gotoDummyChatLd.observe(viewLifecycleOwner, Observer {
            it?.let {
                val dummyFragment = DummyChatFragment.newInstance(it)
                activity?.let {
                    if (!dummyFragment.isAdded) {
                        addFragment(dummyFragment, true)
                    }

                }
            }
        })
    }

    /**
     * One dialog instance is kept for the fragment's life, which lets the isVisible check above
     * work across taps. The leading newline in the title pushes the text down a line.
     */
    private val uploadFileDialog : GenericDialog by lazy {
        GenericDialog.newInstance("mathematics_english").setTitle("\nUpload a file").setMessage(R.string.empty)
    }

    companion object {
        /**
         * Storing the text in arguments rather than a field lets it survive fragment recreation,
         * because Android restores fragment arguments.
         */
        fun newInstance(question: String) =
            TypeAndPickFragment().apply {
                arguments = bundleOf(ARG_QUESTION_TEXT to question)

            }
    }
}
