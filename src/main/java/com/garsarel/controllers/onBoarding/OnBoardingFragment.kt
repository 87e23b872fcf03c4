/*
 * Shows one onboarding page made of a main image, a list of background components and a main and
 * sub text, all passed in through the fragment's arguments. newInstance packs the three resource
 * ids as ints and the component list as a serialized string into a Bundle. onCreate unpacks them
 * into the private fields through extractArguments, and onViewCreated then pushes those fields
 * into the inflated binding. The arguments must be read in onCreate, before the view is built, for
 * the fields to be ready.
 */
package com.garsarel.controllers.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import coil.load
import com.google.gson.reflect.TypeToken
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.databinding.FragmentOnBoardingBinding
import com.garsarel.util.Commons
import com.garsarel.util.extensions.applyNotchMargin

class OnBoardingFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it stays null until the layout is
     * inflated.
     */
    var binding: FragmentOnBoardingBinding? = null

    @DrawableRes
    private var mMainImageResId: Int = 0
    /**
     * Filled only by extractArguments, and it stays empty when the arguments hold no list string.
     */
    private val mBackgroundCompList: MutableList<BackgroundComponent> = ArrayList()

    @StringRes
    private var mMainTextResId: Int = 0

    @StringRes
    private var mSubTextResId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the resource ids and the component list are set by the time
        // onViewCreated uses them.
        extractArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so it is non-null here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also { bind ->
            bind.ivMainImage.load(mMainImageResId)
            bind.clParent.addBackgroundComponents(mBackgroundCompList)
            bind.tvMainText.setText(mMainTextResId)
            bind.tvSubText.setText(mSubTextResId)

            bind.ivMainImage.applyNotchMargin()
        }
    }

    override fun inject() {

    }

    companion object {
        private const val ARGS_MAIN_IMAGE_RES = "mainImageResId"
        private const val ARGS_BACKGROUND_COMP_LIST_AS_STRING =
            "mBackgroundCompListAsString"
        private const val ARGS_MAIN_TEXT_RES = "mainTextResId"
        private const val ARGS_SUB_TEXT_RES = "subTextResId"
        fun newInstance(
            @DrawableRes mainImageResId: Int,
            backgroundCompList: List<BackgroundComponent>,
            @StringRes mainText: Int,
            @StringRes subText: Int
        ): OnBoardingFragment =
            OnBoardingFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGS_MAIN_IMAGE_RES, mainImageResId)
                    putInt(ARGS_MAIN_TEXT_RES, mainText)
                    putInt(ARGS_SUB_TEXT_RES, subText)
                    putString(
                        ARGS_BACKGROUND_COMP_LIST_AS_STRING,
                        Commons.serialize(backgroundCompList)
                    )
                }
            }

        fun OnBoardingFragment.extractArguments() {
            arguments?.also { bundle ->
                mMainImageResId = bundle.getInt(ARGS_MAIN_IMAGE_RES)
                mMainTextResId = bundle.getInt(ARGS_MAIN_TEXT_RES)
                mSubTextResId = bundle.getInt(ARGS_SUB_TEXT_RES)

                val compListAsString = bundle.getString(ARGS_BACKGROUND_COMP_LIST_AS_STRING)

                // A null or blank string returns early and leaves the list as it was, which is
                // empty on first creation.
                if (compListAsString.isNullOrBlank()) {
                    return
                }
                // The anonymous TypeToken subclass keeps the generic List<BackgroundComponent>
                // type, which a plain Class object loses to erasure, so deserialize can be told
                // the element type.
                val typeToken = object : TypeToken<List<BackgroundComponent>>() {}.type
                // Clearing first stops a second call from adding the same entries twice.
                mBackgroundCompList.clear()
                mBackgroundCompList.addAll(
                    Commons.deserialize(compListAsString, typeToken) as List<BackgroundComponent>
                )
            }
        }
    }
}
