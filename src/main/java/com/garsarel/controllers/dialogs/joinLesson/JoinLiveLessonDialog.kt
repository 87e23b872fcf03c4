/*
 * Shows a full-screen prompt for a lesson that is live and, once the user confirms, reports the
 * watch to the repository before opening the lesson player. onViewCreated sets up the window and
 * buttons and stores the binding in a field; updateLiveLessonsWatch reads that field to start and
 * stop the progress bar from inside its coroutine. The repository call takes a result callback and
 * an error callback, and each one closes the dialog if it is still visible. Only a true result
 * opens the player, and any other result calls onUnAuthorized.
 */
package com.garsarel.controllers.dialogs.joinLesson

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.livelesson.activities.JoinLiveLessonActivity
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.DialogJoinLiveClassBinding
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.setClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch

class JoinLiveLessonDialog(private val liveLesson: LiveLesson? = null,
                           private val isForInApp: Boolean = true,
                           private val onUnAuthorized: () -> Unit = {}
) : DialogFragment(R.layout.dialog_join_live_class) {

    // Injection runs when the object is constructed, so repo and spHelper are set before any view
    // callback uses them.
    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    // The binding is assigned only at the end of onViewCreated. Every read uses safe calls, so
    // progress-bar updates do nothing while it is still null.
    var binding: DialogJoinLiveClassBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system recreates (after a rotation or process death) comes back without its
        // lesson and callback, as they live only in fields: it closes.
        if (liveLesson == null) return dismiss()
        // A transparent window background with a full-size layout lets the dialog's own layout
        // fill the whole screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val binding = DialogJoinLiveClassBinding.bind(view)
        // Outside the app the lesson is joined right away, without showing the prompt
        if (!isForInApp) {
            updateLiveLessonsWatch()
            // This hides the prompt card, so only the progress bar stays on screen while the
            // request runs.
            binding.cvContent.visibility = View.GONE
        }
        binding.tvJoinLessonMsg.text = getString(R.string.live_lesson_is_live, liveLesson.topic)
        binding.btnJoinLesson.setClickListener {
            updateLiveLessonsWatch()
        }
        binding.tvCancel.setClickListener {
            dismiss()
        }
        this.binding = binding
    }

    private fun updateLiveLessonsWatch() {
        binding?.gpbProgressBar?.start()
        lifecycleScope.launch {
            // The !! holds because onViewCreated returns early when the lesson is null, and both
            // callers run only after that check.
            repo.updateLiveLessonsWatch(getAppToken(), getUUID(spHelper), getLanguage(),
                requireContext().getBuildNumberForApi(), spHelper.getAuthToken(), liveLesson!!.id,{ isSuccess ->
                    binding?.gpbProgressBar?.stop()
                    // Comparing to true sends both false and null to the unauthorized branch.
                    if (isSuccess == true) {
                        binding?.gpbProgressBar?.stop()
                        JoinLiveLessonActivity.open(requireContext(), liveLesson.live_lesson_url)
                        // The isVisible check skips a dialog that is already hidden. The catch
                        // swallows the IllegalStateException that dismiss can throw when the
                        // fragment state no longer allows it.
                        try {
                            if (isVisible) {
                                dismiss()
                            }
                        } catch (_: IllegalStateException) {}
                    } else {
                        binding?.gpbProgressBar?.stop()
                        try {
                            if (isVisible) {
                                dismiss()
                            }
                        } catch (_: IllegalStateException) {}
                        // This runs after the dialog is dismissed, for any result other than true.
                        onUnAuthorized()
                    }
                }, {
                    binding?.gpbProgressBar?.stop()
                    try {
                        if (isVisible) {
                            dismiss()
                        }
                    } catch (_: IllegalStateException) {}
                    // The error callback receives the message text, shown as a short toast. A
                    // dialog already gone (the request cancelled as the screen turned or the
                    // dialog closed) has no context and shows none.
                    context?.let { context ->
                        Toast.makeText(context, it, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            )

        }
    }
}
