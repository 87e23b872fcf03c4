/*
 * Shows one question as a chat-style message: its text and an optional picture. The Question comes
 * from the fragment arguments, so the fragment must be created through newInstance to show
 * anything. The toolbar's back arrow pops the activity's back stack to leave the screen. Glide
 * loads the picture with rounded corners, from a URL or from a local file.
 */
package com.garsarel.controllers.askQuestion.typeQuestion

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.Question
import com.garsarel.databinding.DummyGroupChatBinding
import java.io.File
import javax.inject.Inject

class DummyChatFragment : BaseFragment() {
    companion object {
        private const val QUESTION = "question"

        /**
         * Parcels the question into the arguments bundle, which the system keeps and restores with
         * the fragment after recreation.
         */
        fun newInstance(
            question: Question
        ): DummyChatFragment {
            val fragment = DummyChatFragment()
            val bundle = Bundle()
            bundle.putParcelable(QUESTION, question)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var spHelper: SPHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DummyGroupChatBinding.inflate(inflater, container, false)

        binding.dummyToolbar.setNavigationOnClickListener {
            val fragMan = activity?.supportFragmentManager
            fragMan?.popBackStack()
        }

        arguments?.let {
            val question = it.getParcelable<Question>(QUESTION)
            if (question != null) {
                binding.dummyMessageText.text = question.text
                // An empty text hides the text bubble, so an image-only question shows just the
                // picture.
                binding.dummyMessageText.isVisible = question.text.isNotEmpty()

                if (!question.imageUri.isNullOrEmpty()) {
                    binding.dummyMessageImage.isVisible = true
                    val requestOptions = RequestOptions()
                        .transforms(RoundedCorners(15))

                    // Remote images load by URL, local ones from the file path
                    if (question.imageUri!!.contains("http")) {
                        Glide.with(binding.root)
                            .load(question.imageUri)
                            .apply(requestOptions)
                            .into(binding.dummyMessageImage)
                    } else {
                        Uri.parse(question.imageUri).path?.let { path ->
                            Glide.with(binding.root)
                                .load(File(path))
                                .apply(requestOptions)
                                .into(binding.dummyMessageImage)
                        }
                    }
                }

            }
        }

        return binding.root
    }
}
