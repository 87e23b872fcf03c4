/*
 * Shows a chapter intro screen for the chapter passed in the navigation arguments, then plays a
 * timed sequence of animations before opening the chapter. It colours and fills its views from the
 * activity-scoped MainViewModel theme and the chapter item. onViewCreated also sets a 400 ms
 * shared element enter transition and releases the activity's postponed enter transition. When
 * that transition ends, mainCircleReveal and imageCircleReveal start together. The last scale
 * animation in imageCircleReveal chains two 1500 ms view animations, and only after both finish
 * does the fragment navigate with goToChapterAction. A back press while this runs navigates up
 * instead.
 */
package com.garsarel.controllers.subject

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentViewBinding
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.customAnimation.FadeTransition
import com.garsarel.controllers.subject.viewmodel.MainViewModel
import com.garsarel.databinding.FragmentChapterTransitionBinding
import com.garsarel.util.extensions.safeNavigate
import com.garsarel.util.extensions.setScaling
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject

class ChapterTransitionFragment : BaseFragmentViewBinding<FragmentChapterTransitionBinding>(
    FragmentChapterTransitionBinding::inflate
) {

    /**
     * Must be injected through inject() before mainViewModel is first read, because the lazy
     * delegate reads it on first access.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val chapterTransitionArgs: ChapterTransitionFragmentArgs by navArgs()
    private val bundleArgs: ChapterTransitionItem by lazy { chapterTransitionArgs.chapterInfo }
    /**
     * Scoped to the activity, so it is the same MainViewModel instance that other fragments of
     * that activity get; currentTheme is read from it for colours and background images.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(MainViewModel::class.java)
    }

    override fun inject() = GarsaRelApp.mainComponent.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.clBackground?.setBackgroundColor(mainViewModel.currentTheme.colorPrimary.toIntColor())
        binding?.ivBigBg?.let { image ->
            Glide.with(requireContext())
                .load(mainViewModel.currentTheme.analysisBigBg)
                .into(image)
        }
        binding?.ivSmallBg?.let { image ->
            Glide.with(requireContext())
                .load(mainViewModel.currentTheme.analysisSmallBg)
                .into(image)
        }

        binding?.ivSectionProgress?.setScaling(1f)

        requireActivity().supportPostponeEnterTransition()

        val progress = binding?.vmvProgress?.getPathModelByName("progress")
        progress?.let {

            it.setStrokeColor(mainViewModel.currentTheme.colorPrimary.toIntColor())
            it.setTrimPathEnd((bundleArgs.chapterLearningProgress / 100).toFloat())
        }

        binding?.chapterNumber?.text = bundleArgs.chapterPosition
        binding?.chapterTitle?.text = bundleArgs.chapterName
        binding?.ivSectionProgress?.setProgress(bundleArgs.chapterLearningProgress.toFloat())

        // TRANSITION
        val mainSet = TransitionSet().apply {
            // The bounds change and the fade run at the same time over the same 400 ms, and
            // chapterNumber, chapterTitle and flVmv are targets of both.
            ordering = TransitionSet.ORDERING_TOGETHER
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400

            addTransition(ChangeBounds().apply {
                addTarget(binding?.flVmv)
                addTarget(binding?.ivSectionProgress)
                addTarget(binding?.chapterNumber)
                addTarget(binding?.chapterTitle)
            })

            addTransition(FadeTransition(1f, 0f, AccelerateDecelerateInterpolator()).apply {
                addTarget(binding?.chapterNumber)
                addTarget(binding?.chapterTitle)
                addTarget(binding?.flVmv)
            })

            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}

                override fun onTransitionEnd(transition: Transition) {
                    // These views are hidden before the reveal animations start, so they no longer
                    // show once the shared element move is over.
                    binding?.flVmv?.visibility = View.GONE
                    binding?.clItemBackground?.visibility = View.GONE
                    mainCircleReveal()
                    imageCircleReveal()
                }

                override fun onTransitionCancel(transition: Transition) {}

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionResume(transition: Transition) {}
            })
        }
        sharedElementEnterTransition = mainSet
        // END TRANSISTION

        binding?.ivSectionProgress?.setImageBitmap(bundleArgs.chapterThumbnail)

        requireActivity().supportStartPostponedEnterTransition()

        // The companion field is shared by all instances, so whatever callback was stored before
        // this view was created runs once here and then cannot fire again.
        startAnimationCallback?.invoke()
        startAnimationCallback = null

        // Bound to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    /**
     * Scales vSection from 0 to 1 about its centre over 150 ms after a 450 ms delay, ending 600 ms
     * after the call. vSectionTwo scales the same way over 250 ms after 550 ms, ending at 800 ms.
     */
    private fun imageCircleReveal() {
        val anim = ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        anim.duration = 150
        anim.startOffset = 450
        anim.interpolator = AccelerateDecelerateInterpolator()
        binding?.vSection?.visibility = View.VISIBLE
        binding?.vSection?.startAnimation(anim)

        val anim1 = ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        anim1.duration = 250
        anim1.interpolator = AccelerateDecelerateInterpolator()
        anim1.startOffset = 550
        anim1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            // Runs the two 1500 ms stages one after the other, so navigation happens about 3.8 s
            // after the shared element transition ends.
            override fun onAnimationEnd(animation: Animation?) {
                val circularRevealScale = 1500L
                // progress
                binding?.ivSectionProgress?.startProgressAnimation(circularRevealScale) {
                    binding?.mainContainer?.startRectUpAnimation(circularRevealScale) {
                        // Navigation waits for two long nested callbacks, so it is wrapped in
                        // checkIfFragmentAttached and made through safeNavigate.
                        checkIfFragmentAttached {
                            val action =
                                ChapterTransitionFragmentDirections.goToChapterAction()
                            safeNavigate(action)
                        }
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        binding?.vSection?.visibility = View.VISIBLE
        binding?.vSectionTwo?.startAnimation(anim1)
    }

    /**
     * Shrinks cclRoot from 1.2 to 1 about its centre over 700 ms and starts a 700 ms circle
     * animation centred on ivSectionProgress.
     */
    private fun mainCircleReveal() {
        // x and y are in the parent's coordinates, so x = 100 and width = 60 give a centre of 130.
        val centerX = binding?.ivSectionProgress?.let {
            (it.x + it.width / 2f).toInt()
        }

        val centerY = binding?.ivSectionProgress?.let {
            (it.y + it.height / 2f).toInt()
        }

        val anim = ScaleAnimation(
            1.2f,
            1f,
            1.2f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        anim.duration = 700
        // Keeps the final scale of 1 after the animation ends.
        anim.fillAfter = true
        anim.interpolator = AccelerateDecelerateInterpolator()
        binding?.cclRoot?.startAnimation(anim)

        // The circle animation is skipped when either centre is null, which happens when the
        // binding or ivSectionProgress is null.
        if (centerX != null && centerY != null) {
            binding?.cclRoot?.startCircleAnimation(centerX, centerY, 700)
        }
    }

    companion object {
        // Invoked once the postponed enter transition has been started, then cleared
        var startAnimationCallback: (() -> Unit)? = null
    }
}
