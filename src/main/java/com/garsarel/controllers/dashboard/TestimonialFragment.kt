/*
 * Shows a single testimonial image as one page. The image URL travels in the fragment arguments,
 * which getInstance sets, and is read back once the view exists. The injected image loader then
 * draws it into the bound view.
 */
package com.garsarel.controllers.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.databinding.FragmentTestimonialLayoutBinding
import com.garsarel.util.ImageLoader
import javax.inject.Inject

class TestimonialFragment : BaseFragment() {

    private lateinit var binding: FragmentTestimonialLayoutBinding

    @Inject
    lateinit var imageLoader: ImageLoader

    companion object {
        const val IMAGE_URL = "_imageurl"
        /**
         * Keeping the URL in arguments rather than in a field lets it survive the framework
         * recreating the fragment.
         */
        fun getInstance(imageUrl: String): TestimonialFragment {
            return TestimonialFragment().apply {
                arguments = bundleOf(IMAGE_URL to imageUrl)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTestimonialLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no URL argument nothing is loaded. The binding is already set here because
        // onCreateView runs before onViewCreated.
        arguments?.getString(IMAGE_URL)?.let { imageUrl ->
            imageLoader.load(imageUrl, binding.mvTestimonial)
        }
    }

}
