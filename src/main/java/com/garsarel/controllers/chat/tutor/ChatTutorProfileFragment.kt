/*
 * Shows a tutor's profile from a chat screen, first from the parcelable chat data passed in the
 * arguments and then from a fuller profile fetched through the view model. newInstance stores that
 * data in the arguments. onCreate reads it back and asks the view model to load the profile by id.
 * onCreateView builds the binding, shows the nickname at once and wires the qualifications list.
 * onViewCreated observes error, profile and progress LiveData, and the profile observer fills in
 * the rest of the layout through the shared binding field.
 */
package com.garsarel.controllers.chat.tutor

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.data.api.response.Qualification
import com.garsarel.data.api.response.SendBirdTutorProfileData
import com.garsarel.data.api.response.TutorProfileData
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentChatTutorProfileBinding
import com.garsarel.util.Commons
import com.garsarel.util.extensions.getBuildNumberForApi
import javax.inject.Inject

class ChatTutorProfileFragment : BaseFragment() {

    companion object {

        private const val SEND_BIRD_TUTOR_DATA = "SEND_BIRD_TUTOR_DATA"
        /**
         * The data goes under a private key so that onCreate and onCreateView can each read it
         * back from the same arguments.
         */
        fun newInstance(sendBirdTutorProfileData: SendBirdTutorProfileData): ChatTutorProfileFragment {
            val bundle = bundleOf(
                SEND_BIRD_TUTOR_DATA to sendBirdTutorProfileData
            )
            val fragment = ChatTutorProfileFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var spHelper: SPHelper
    private val viewModel: ChatTutorViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var chatTutorProfileAdapter: ChatTutorProfileAdapter
    var binding: FragmentChatTutorProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            val messageData = getParcelable<SendBirdTutorProfileData>(SEND_BIRD_TUTOR_DATA)
            messageData?.apply {
                // The request is sent from onCreate rather than onCreateView, so rebuilding the
                // view does not send it again; the result comes back later through tutorProfileLd.
                viewModel.tutorProfile(getBuildNumberForApi(), id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentChatTutorProfileBinding.inflate(inflater, container, false)
        binding?.apply {
            scBackBtn.setUp("Tutor Profile", onBackButtonClickListener = {
                requireActivity().supportFragmentManager.popBackStack()
            })
        }

        chatTutorProfileAdapter = ChatTutorProfileAdapter()


        arguments?.apply {
            val tutorData = getParcelable<SendBirdTutorProfileData>(SEND_BIRD_TUTOR_DATA)
            tutorData?.apply {
                // Only the nickname is known at this point, so the header shows it while the full
                // profile is still loading.
                setUpProfile(this)
            }
        }

        binding?.apply {
            qualificationRcl.addItemDecoration(OverlapDecoration())
            qualificationRcl.layoutManager = LinearLayoutManager(requireContext())
            qualificationRcl.adapter = chatTutorProfileAdapter
        }
        // binding was assigned a few lines above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops these callbacks when the view is destroyed, so
        // they never touch a binding that no longer exists.
        viewModel.errorLd.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                showErrorSnackbar(it)
                binding?.gpbProgressBar?.stop()
            }
        }

        viewModel.tutorProfileLd.observe(viewLifecycleOwner) { tutorProfile ->
            tutorProfile?.let {
                setUpProfile(it)
            }
        }

        viewModel.progressLd.observe(viewLifecycleOwner) {
            it?.let {
                // The bar is started only when the value is true and the bar is not already
                // visible; every other case, including true while the bar is already visible, goes
                // to stop().
                if (it && binding?.gpbProgressBar?.visibility != View.VISIBLE) {
                    binding?.gpbProgressBar?.start()
                } else {
                    binding?.gpbProgressBar?.stop()
                }
            }
        }
    }

    private fun setUpProfile(sendBirdData: SendBirdTutorProfileData) {
        binding?.apply {
            nameTxt.text = sendBirdData.nickname
        }
    }

    /**
     * This overload is picked by argument type and replaces the nickname set earlier with the
     * first and last name.
     */
    private fun setUpProfile(tutorProfile: TutorProfileData) {
        binding?.apply {
            tutorData.visibility = View.VISIBLE

            val requestOptions = RequestOptions()
                .transforms(CircleCrop())
                .placeholder(R.drawable.profile_thumbnail)
                .error(R.drawable.profile_thumbnail)

            // With a null or empty avatar no load is made, so profileImage keeps its layout
            // drawable; the placeholder and error images apply only to a load that is actually
            // made.
            if (!tutorProfile.avatar.isNullOrEmpty())
                Glide.with(requireContext())
                    .load(tutorProfile.avatar)
                    .apply(requestOptions)
                    .into(profileImage)
            // A null rating leaves both the bar and its text unchanged; otherwise a rating of 4 is
            // shown as "4.0", since the format keeps one decimal.
            val ratingValue = tutorProfile.rating?.toFloat()
            ratingValue?.let {
                ratingBar.rating = it
                ratingValueTxt.text = String.format("%.1f", ratingValue)
            }
            nameTxt.text = tutorProfile.firstname + " " + tutorProfile.lastname
            if (tutorProfile.bio != null) {
                aboutNoteTxt.text = tutorProfile.bio
            } else {
                // The bio is checked only for null, so an empty bio still shows the title above a
                // blank note.
                aboutTitleTxt.visibility = View.GONE
                aboutNoteTxt.visibility = View.GONE
            }
            countryTxt.text = tutorProfile.country.name
            countryFlag.text = Commons.getFlag(tutorProfile.country.flag_unicode)
            // Each qualification is copied into a new Qualification with the same five fields. A
            // null list makes submitList show no items.
            chatTutorProfileAdapter.submitList(tutorProfile.qualifications?.map { qualification ->
                Qualification(
                    nameOfSchool = qualification.nameOfSchool,
                    startYear = qualification.startYear,
                    endYear = qualification.endYear,
                    qualification = qualification.qualification,
                    course = qualification.course
                )
            })

        }
    }

    // Negative bottom offset makes the qualification items overlap each other.
    inner class OverlapDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            // ItemDecoration offsets are in pixels, so the visible overlap changes with screen
            // density.
            outRect.set(0, 0, 0, -50)
        }
    }


}
