package com.garsarel.controllers.subject

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentViewBinding
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.practice.PracticeFragment
import com.garsarel.controllers.practice.PracticeViewModel
import com.garsarel.controllers.randomFacts.RandomFactsActivity
import com.garsarel.controllers.subject.viewmodel.MainViewModel
import com.garsarel.controllers.videoDownload.viewModel.ChapterNotResumed
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentChapterBinding
import com.garsarel.util.ResourceHelper
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.applyStyle
import com.garsarel.util.extensions.fragmentTransaction
import com.garsarel.util.extensions.overrideColor
import com.garsarel.util.extensions.safeNavigate
import kotlinx.coroutines.delay
import javax.inject.Inject
import timber.log.Timber

class ChapterFragment: BaseFragmentViewBinding<FragmentChapterBinding>(FragmentChapterBinding::inflate) {
    private lateinit var adapter: ViewPagerAdapter

    @Inject
    lateinit var factory: ViewModelFactory

    private var hasDownloadStatusChangeForItem = false

    @Inject
    lateinit var helper: ResourceHelper

    @Inject
    lateinit var spHelper: SPHelper

    private var chapterItem = ChapterItem.DEFAULT

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(MainViewModel::class.java)
    }

    private val practiceViewModel: PracticeViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(PracticeViewModel::class.java)
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swiping is off, so pages change only through the tab clicks.
        binding?.chapterViewpager?.isUserInputEnabled = false
        adapter = ViewPagerAdapter(this)
        binding?.chapterViewpager?.adapter = adapter
        // Applies a value that is already there straight away. The observer delivers the same
        // value again once started, and the second call just overwrites the same fields.
        mainViewModel.chapterLiveData.value?.let {
            adapter.setQuestData(it)
            initChapter(it)
        }
        mainViewModel.chapterLiveData.observe(viewLifecycleOwner) {
            adapter.setQuestData(it)
            initChapter(it)
        }
        mainViewModel.downloadStatusLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val action = ChapterFragmentDirections.questToDownloadAction(it)
                safeNavigate(action)
            }
        }
        mainViewModel.startPracticeLiveData.observe(viewLifecycleOwner) {
            // nextLevel of -1 means there is no level to open, so shouldStart alone is not enough.
            if (it.shouldStart && it.nextLevel != -1) {
                // Push the next Level into backStack
                Timber.d("practice now")
                val exerciseFragment = PracticeFragment.newInstance(
                    it.nextLevel,
                    chapterItem.chapterId.toLong(),
                    chapterItem.chapterName,
                    mainViewModel.subjectBundle?.subjectThemeKey ?: "",
                    true
                )
                // The fragment is added over android.R.id.content, outside the navigation graph.
                requireActivity().fragmentTransaction(exerciseFragment, FragmentTransactionType.ADD, android.R.id.content, true, 0, 0, 0, 0)
            }
        }

        practiceViewModel.practiceResponseLiveData.observe(viewLifecycleOwner) {
            Timber.d("callback response: $it")
            mainViewModel.setPracticeResponse(it)
        }
        initUI()
        initNavControllerBackStackEntry()
        initOnClickListeners()

        // Leave the screen if no chapter has been set after a second
        lifecycleScope.launchWhenCreated {
            // If no chapter has arrived within 1000 ms, a back press is dispatched. That reaches
            // the callback added in initNavControllerBackStackEntry, so the exit goes through
            // resumeSubject.
            delay(1000)
            if (chapterItem == ChapterItem.DEFAULT) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on RandomFactsActivity and is cleared after use, so the test tab is
        // restored only once.
        if (RandomFactsActivity.shouldResumeTestTab) {
            resumeTestTab()
            RandomFactsActivity.shouldResumeTestTab = false
        }
    }

    private fun initNavControllerBackStackEntry() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            resumeSubject()
        }
    }

    private fun initChapter(chapterItem: ChapterItem) {
        this.chapterItem = chapterItem

        binding?.chapterName?.text = chapterItem.chapterName

        // Counts below 2, including 0, use the single-lesson label.
        binding?.lessonCount?.text = if (chapterItem.lessonCount < 2)
            getString(R.string.single_lesson_count_label, chapterItem.lessonCount) else
            getString(R.string.multiple_lesson_count_label, chapterItem.lessonCount)

        binding?.chapterPosition?.text = getString(R.string.chapter_position, chapterItem.chapterPosition)
    }

    private fun initUI() {
        mainViewModel.background?.let { binding?.chapterRoot?.apply {
            addBackgroundComponents(listOf(it))
        } }
        // parseColor throws IllegalArgumentException if the theme color string cannot be parsed.
        val primaryColor = Color.parseColor(mainViewModel.currentTheme.colorPrimary)
        binding?.questTab?.select?.background?.apply { overrideColor(this, primaryColor) }
    }

    private fun initOnClickListeners() {
        binding?.topBackIcon?.setOnClickListener { resumeSubject() }
        binding?.questTab?.lessonItem?.setOnClickListener { resumeQuestTab() }
        binding?.questTab?.exerciseItem?.setOnClickListener { resumeExerciseTab() }
        binding?.questTab?.testItem?.setOnClickListener { resumeTestTab() }
    }

    private fun resumeQuestTab() {
        binding?.questTab?.select?.animate()?.x(0f)?.setDuration(100)
        binding?.questTab?.lessonItem?.apply { applyStyle(R.style.MplusRounded1CBold700_White, requireContext()) }
        binding?.questTab?.exerciseItem?.apply { applyStyle(R.style.MplusRounded1CBold700_Manatee, requireContext()) }
        binding?.questTab?.testItem?.apply { applyStyle(R.style.MplusRounded1CBold700_Manatee, requireContext()) }
        binding?.chapterViewpager?.setCurrentItem(0, true)
    }

    private fun resumeExerciseTab() {
        binding?.questTab?.exerciseItem?.apply { applyStyle(R.style.MplusRounded1CBold700_White, requireContext()) }
        binding?.questTab?.lessonItem?.apply { applyStyle(R.style.MplusRounded1CBold700_Manatee, requireContext()) }
        binding?.questTab?.testItem?.apply { applyStyle(R.style.MplusRounded1CBold700_Manatee, requireContext()) }
        // The indicator moves one tab width, which is the exercise tab's own width.
        binding?.questTab?.exerciseItem?.width?.let { binding?.questTab?.select?.animate()?.x(it.toFloat())?.setDuration(100) }
        binding?.chapterViewpager?.setCurrentItem(1, true)
    }

    private fun resumeTestTab() {
        binding?.questTab?.testItem?.apply { applyStyle(R.style.MplusRounded1CBold700_White, requireContext()) }
        binding?.questTab?.lessonItem?.apply { applyStyle(R.style.MplusRounded1CBold700_Manatee, requireContext()) }
        binding?.questTab?.exerciseItem?.apply { applyStyle(R.style.MplusRounded1CBold700_Manatee, requireContext()) }
        // The indicator x is the exercise tab's width times the tab index, which assumes equal tab
        // widths. With a width of 120 it moves to 240. Before layout the width is 0, so the
        // indicator stays at 0.
        binding?.questTab?.exerciseItem?.width?.times(2)?.let { binding?.questTab?.select?.animate()?.x(it.toFloat())?.setDuration(100) }
        binding?.chapterViewpager?.setCurrentItem(2, true)
    }

    override fun onDestroyView() {
        // The view model is activity-scoped, so the response is cleared to stop it from carrying
        // over to the next view.
        mainViewModel.setPracticeResponse(null)
        clearFragmentResultListener("requestKey")
        super.onDestroyView()
    }

    /**
     * The result is set before popping so the resumeDownloadRequest listener still receives it.
     */
    private fun resumeSubject() {
        // report whether the download status of the chapter has changed
        setFragmentResult(
            "resumeDownloadRequest",
            bundleOf("resumeDownload"
                to ChapterNotResumed(hasDownloadStatusChangeForItem, chapterItem.chapterId))
        )
        // pop the stored chapter transition entries from the back stack, if there are any
        try {
            // getBackStackEntry throws IllegalArgumentException when the destination is not on the
            // back stack. That is how its presence is probed before popping it.
            findNavController().getBackStackEntry(R.id.chapterTransition)
            Timber.d("item in back stack entry")
            // if chapter backstack entry not found exception will be thrown and we won't get here
            findNavController().popBackStack(R.id.chapterTransition, true)
        } catch (e: IllegalArgumentException) {
            Timber.d("$e")
        }
        // Pops chapterMain inclusively whether or not chapterTransition was found.
        findNavController().popBackStack(R.id.chapterMain, true)
    }

    /**
     * Page count stays 0 until setQuestData runs, so createFragment is never asked for a page
     * while chapterItem is null. Pages are fixed as 0 quest, 1 exercise, 2 test, and the tab
     * methods rely on those indices.
     */
    class ViewPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
        private var chapterItem: ChapterItem? = null

        override fun getItemCount() = if (chapterItem == null) 0 else 3
        override fun createFragment(position: Int): Fragment {
            if (chapterItem == null) throw IllegalStateException("chapterItem is null")
            return when(position) {
                0 -> QuestFragment.newInstance(chapterItem!!)
                1 -> ExerciseFragment.newInstance(chapterItem!!)
                else -> TestsFragment.newInstance(chapterItem!!)
            }
        }

        fun setQuestData(chapterItem: ChapterItem) {
            this.chapterItem = chapterItem
            notifyDataSetChanged()
        }

    }
}
