/*
 * Reads the session count from the user stored in spHelper and toggles two sets of views by it.
 * The ask button and its note show when the count is positive, and the subscribe link and its
 * image show otherwise. The binding exists only between onCreateView and onDestroyView.
 */
package com.garsarel.controllers.chat.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.askQuestion.typeQuestion.TypeQuestionActivity
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentChatHomeBinding
import javax.inject.Inject

/**
 * The top of ChatHomeActivity: the learner's remaining chat sessions and the button to ask a
 * question; without sessions it offers the subscription instead.
 */
class ChatHomeFragment : BaseFragment() {

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Nullable because the view can be destroyed while the fragment lives on; onDestroyView clears
     * it.
     */
    var binding: FragmentChatHomeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentChatHomeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // activity is null once the fragment is detached, and then the click does nothing.
            scBackBtn.setOnClickListener { activity?.finish() }
            // A missing user or bundle counts as 0 sessions. Example: noOfSessions 3 shows "3"
            // with the ask button and note; 0 shows "0" with the subscribe link and image.
            val sessions = spHelper.getUser()?.bundle?.noOfSessions ?: 0
            chatSessionAmount.text = "$sessions"
            val hasSessions = sessions > 0
            askAQuestionBtn.isVisible = hasSessions
            askQuestionNote.isVisible = hasSessions
            errorSubscribeTxt.isVisible = !hasSessions
            nextImageError.isVisible = !hasSessions
            // Both listeners are set whatever the count; the view hidden by isVisible = false is
            // gone and takes no clicks.
            askAQuestionBtn.setOnClickListener {
                startActivity(TypeQuestionActivity.newIntent(requireContext()))
            }
            errorSubscribeTxt.setOnClickListener {
                startActivity(Intent(requireContext(), WhySubscribeActivity::class.java))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    companion object {
        fun newInstance() = ChatHomeFragment()
    }
}
