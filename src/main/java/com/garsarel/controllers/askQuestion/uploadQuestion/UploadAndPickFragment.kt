/*
 * Lets a learner attach a photo of a question, type text, pick a subject and submit it, then
 * reacts to what the shared view model reports back. An image comes either from the fragment
 * argument or from a new picture. It is decoded for preview and stored in the view model with
 * setUri. The ask button only calls getUri, and the submission itself continues in the uriLd
 * observer, which passes the URI, the typed text and a file path to questionDataMap. The remaining
 * observers drive the progress bar, the subject list, chat creation, channel cleanup on failure,
 * the subscribe prompt, errors and navigation to the dummy chat screen.
 */
package com.garsarel.controllers.askQuestion.uploadQuestion

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.chat.main.sendBird.Chat
import com.garsarel.controllers.askQuestion.typeQuestion.DummyChatFragment
import com.garsarel.controllers.askQuestion.typeQuestion.PickSubjectAdapter
import com.garsarel.controllers.askQuestion.typeQuestion.AskQuestionViewModel
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.Subject
import com.garsarel.util.TutorPush
import com.garsarel.util.extensions.popStackIfPossible
import kotlinx.android.synthetic.main.fragment_upload_pick.view.*
import java.io.InputStream
import javax.inject.Inject

class UploadAndPickFragment : BaseFragment() {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so
     * every observer and click handler here shares one instance.
     */
    internal val viewModel: AskQuestionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AskQuestionViewModel::class.java)
    }
    lateinit var pickSubjectAdapter: PickSubjectAdapter
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the observers there can use
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
    @Inject
    lateinit var spHelper: SPHelper

    companion object {
        const val LEARNER_NAME = "learner_name"
        const val LEARNER_AVATAR = "learner_avatar"
        const val QUESTION_TEXT = "question_text"
        const val SUBJECT_ID = "subject_id"
        const val GRADE_ID = "grade_id"
        const val LEARNER_ID = "learner_id"

        /**
         * With the default null URI the bundle still holds the "QuestionUri" key, so the lookup in
         * onCreateView returns null and no preview is loaded.
         */
        fun newInstance(uri: Uri? = null): UploadAndPickFragment {
            return UploadAndPickFragment().apply {
                val args = bundleOf(Pair("QuestionUri", uri))
                arguments = args
            }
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
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(R.layout.fragment_upload_pick, container, false)
        setupToolbar(rootView)

        // requireArguments throws if the fragment was built without arguments, so it must be
        // created through newInstance.
        val questionUri = requireArguments().getParcelable<Uri>("QuestionUri")

        if (questionUri != null) {
            val imageStream: InputStream? =
                requireContext().contentResolver.openInputStream(questionUri)
            // use closes the stream once the drawable is decoded, even if decoding throws.
            val drawable = imageStream.use { stream ->
                Drawable.createFromStream(stream, questionUri.toString())
            }
            rootView.questionImage.setImageDrawable(drawable)
            // The view model keeps this URI for the later submission, so a preloaded image can be
            // sent without taking a new picture.
            viewModel.setUri(questionUri)
        }

        rootView.changePhoto.setOnClickListener {
            // Same decode-and-store steps as the preloaded image, so a new picture replaces both
            // the preview and the stored URI; a failure only shows a snackbar.
            takePicture(success = {
                val imageStream: InputStream? =
                    requireContext().contentResolver.openInputStream(it)
                val drawable = imageStream.use { stream ->
                    Drawable.createFromStream(stream, it.toString())
                }
                rootView.questionImage.setImageDrawable(drawable)
                viewModel.setUri(it)
            },
                failure = { showErrorSnackbar(it) })
        }

        // This button is enabled only after a real subject is picked in the spinner.
        rootView.askQuestionBtn.setOnClickListener {
            viewModel.getUri()
        }

        setupSubjectAdapter()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null values are ignored; true starts the progress bar and false stops it.
        viewModel.progressBarLd.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it) {
                    rootView.gpb_progress_bar.start()
                } else {
                    rootView.gpb_progress_bar.stop()
                }
            }
        })

        // Fills the adapter created empty in setupSubjectAdapter, so the spinner shows no subjects
        // until this LiveData emits.
        viewModel.subjectListLd.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                pickSubjectAdapter.updateSubject(it)
            }
        })

        viewModel.uriLd.observe(viewLifecycleOwner, Observer {
            // The activity is checked because getExternalFilesDir needs a context. The image path
            // is that directory plus "/questionImage.jpg", so every submission uses the same file
            // name.
            if (it != null && activity != null) {
                val dir = activity?.getExternalFilesDir(null)
                viewModel.questionDataMap(
                    it, rootView.questionET.text.toString(),
                    "$dir/questionImage.jpg"
                )
            }
        })

        viewModel.chatQuestionFailedLd.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The pair's first value is the message shown and its second identifies the group
                // channel to delete. If deletion succeeds that message is toasted; otherwise a
                // generic connectivity toast is shown.
                Chat().deleteGroupChannel(it.second, {
                    activity?.let { act ->
                        Toast.makeText(
                            act.baseContext,
                            it.first, Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }, {
                    activity?.let { act ->
                        Toast.makeText(
                            act.baseContext,
                            "Could not refresh chat, please check your internet",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
            }
        })

        viewModel.questionPushResponseLd.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                activity?.let {
                    // The cast throws if the host activity is not a BaseActivity. The callback
                    // stops the progress bar once chat creation finishes.
                    TutorPush().createChat(response, it as BaseActivity, it.baseContext, viewModel, {
                        rootView.gpb_progress_bar.stop()
                    })
                    // A second TutorPush instance connects SendBird right after createChat is
                    // called, without waiting for its callback.
                    TutorPush().connectSendBird(it, viewModel)
                }
            }
        })

        viewModel.showSubscribeDialogLd.observe(viewLifecycleOwner, Observer {
            // Any non-null value opens the subscribe prompt; the value itself is not read.
            it?.let {
                activity?.let { act ->
                    val genericDialog = GenericDialog.getLockInstance(
                        act,
                        "mathematics_english",
                        spHelper,
                        "Subscribe now to unlock all of the content on garsaRel.",
                        "You need to subscribe to ask a question"
                    )
                    genericDialog.setPositiveButton(
                        R.string.subcribe_now,
                        R.style.buttonStyle2
                    ) {
                        startActivity(
                            Intent(
                                act.baseContext,
                                WhySubscribeActivity::class.java
                            )
                        )
                    }
                    genericDialog.setNegativeButton(R.string.cancel) {
                        // Dismiss is guarded so that a dialog that is no longer visible is not
                        // dismissed again.
                        if (genericDialog.isVisible) {
                            genericDialog.dismiss()
                        }
                    }
                    genericDialog.show(act.supportFragmentManager, "")
                }
            }
        })

        viewModel.errorLd.observe(viewLifecycleOwner, Observer {
            it?.let {
                showErrorSnackbar(it)
            }
        })

        viewModel.gotoDummyChatLd.observe(viewLifecycleOwner, Observer {
            it?.let {
                // The emitted value is handed to DummyChatFragment.newInstance, and the fragment
                // is added only while this fragment still has an activity.
                val dummyChatFragment = DummyChatFragment.newInstance(it)
                if (activity != null) {
                    if (!dummyChatFragment.isAdded) {
                        addFragment(dummyChatFragment, true)
                    }
                }
            }
        })
    }

    /**
     * The adapter starts empty and is filled later by the subjectListLd observer.
     */
    private fun setupSubjectAdapter() {
        pickSubjectAdapter =
            PickSubjectAdapter(requireContext(), ArrayList<Subject>())
        rootView.subjectSpinner.adapter = pickSubjectAdapter
        rootView.subjectSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            // Position 0 is the placeholder entry, so subjects start at index 1
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // For example, position 3 selects view model subject index 2. Going back to the
                // placeholder disables the ask button again.
                if (position != 0) {
                    rootView.askQuestionBtn.isEnabled = true
                    viewModel.setSelectedSubject(position - 1)
                } else {
                    rootView.askQuestionBtn.isEnabled = false
                }
            }

        }
    }

    private fun setupToolbar(view: View) {
        // The back button pops this fragment from the stack when there is one to pop.
        view.sc_back_btn.setUp(headingText = "Ask a Question", onBackButtonClickListener = { popStackIfPossible() })
    }
}
