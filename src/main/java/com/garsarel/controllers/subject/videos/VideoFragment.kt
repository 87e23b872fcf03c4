/*
 * Lists the video chapters of one subject and opens a free video player when a lesson in the list
 * is tapped. newInstance stores the subject id and theme key as arguments, and onCreate reads them
 * back and builds the adapter, whose theme lookups go through getThemeCallback to the repository.
 * onViewCreated pushes the content below the status bar, the toolbar and an extra band, then
 * observes the view model's chapter state for the subject. getNestedScrollView hands the scroll
 * container to its caller, waiting briefly when the fragment is not yet visible.
 */
package com.garsarel.controllers.subject.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.subject.BaseSubjectFragment
import com.garsarel.controllers.subject.videos.adapter.VideoChapterAdapter
import com.garsarel.controllers.subject.videos.dataSource.VideoViewModel
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiChapterByLesson
import com.garsarel.databinding.FragmentVideoBinding
import com.garsarel.util.UiState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.show
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoFragment : BaseSubjectFragment() {

    companion object {
        private const val EXTRA_SUBJECT_ID = "subject_id"
        private const val EXTRA_THEME_KEY = "themeKey"

        fun newInstance(subjectId: Long, themeKey: String): VideoFragment {
            val args = Bundle()
            args.putLong(EXTRA_SUBJECT_ID, subjectId)
            args.putString(EXTRA_THEME_KEY, themeKey)
            val fragment = VideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var binding: FragmentVideoBinding? = null

    /**
     * -1 means no id was given, and onCreate falls back to it when the arguments or the key are
     * absent.
     */
    private var subjectId: Long = -1
    private lateinit var themeKey: String

    private val videoVideoViewModel : VideoViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The flag is read once, on first use, and then kept for the life of the fragment.
     */
    private val isLiveEnabled by lazy { spHelper.isLiveClassEnabled() }

    @Inject
    lateinit var repo: Repo
    @Inject
    lateinit var spHelper : SPHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subjectId = arguments?.getLong(EXTRA_SUBJECT_ID, -1) ?: -1
        // The !! makes onCreate throw if the fragment was built without a theme key, for example
        // without newInstance.
        themeKey = arguments?.getString(EXTRA_THEME_KEY)!!
        // The adapter is built once per fragment rather than per view, so it survives view
        // recreation, and onDestroyView only detaches it.
        videoChapterAdapter = VideoChapterAdapter(this::getThemeCallback) {
            if (!hasFragmentRemoved()) {
                baseActivity?.startFreeVideoPlayActivity(requireActivity().applicationContext, it.toUiLesson(), getString(R.string.back), R.drawable.bg_btn_resume, "Quest", true)
            }
        }
    }

    private lateinit var videoChapterAdapter: VideoChapterAdapter

    private fun getThemeCallback(subjectThemeKey: String, callback: (Theme?) -> Unit) {
        lifecycleScope.launch {
            // The fetch runs in lifecycleScope, so the callback comes later, may receive a null
            // theme, and never fires if the fragment is destroyed first.
            val theme = repo.fetchTheme(subjectThemeKey)
            callback(theme)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is cleared here to stop the old RecyclerView being
        // held.
        binding?.rvVideoList?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarHeight = requireActivity().getStatusBarHeight()
        val dpToPx = ContextExtensionUtils.getToolBarHeight(requireActivity())

        // If the status bar is 60px, the toolbar is 150px and 25dp converts to 50px, the top
        // margin is 260px.
        val topVal = statusBarHeight + dpToPx + if(isLiveEnabled){
            ContextExtensionUtils.dpToPixel(requireActivity(), 60)
        } else {
            ContextExtensionUtils.dpToPixel(requireActivity(), 25)
        }

        binding?.run {
            rvVideoList.setMargin(topMargin = topVal)
            tvNoLessonsFound.setMargin(topMargin = topVal)
            rvVideoList.adapter = videoChapterAdapter

            val state = videoVideoViewModel.getUiChapters(subjectId)
            // The observer is bound to viewLifecycleOwner, so it stops with the view while the
            // adapter stays.
            state.observe(viewLifecycleOwner){ state->
                when(state){
                    is UiState.Loading ->{}
                    is UiState.Error ->{
                        // On error only the empty message is shown; the list keeps its previous
                        // visibility.
                        tvNoLessonsFound.show()
                        showErrorSnackbar(state.message)
                    }
                    is UiState.Success-> setList(state.data)
                }
            }
        }
    }

    private fun setList(uiChapterList : List<UiChapterByLesson>) {
        videoChapterAdapter.setList(uiChapterList)
        binding?.tvNoLessonsFound?.visibility = View.GONE
        binding?.rvVideoList?.visibility = View.VISIBLE
    }


    /**
     * Returns null because this screen scrolls through the nested scroll view instead.
     */
    override fun getRecyclerView(): RecyclerView? = null

    override fun getNestedScrollView(callback: (NestedScrollView?) -> Unit) {
        if(isVisible){
            callback(binding?.nsvVideoContainer)
        } else {
            // Wait briefly for the fragment to become visible before handing over the scroll view
            lifecycleScope.launch {
                var count = 0
                // The loop waits at most four times 50ms, about 200ms. The callback then runs even
                // if the fragment is still hidden or the binding is null.
                while (!isVisible){
                    delay(50)
                    count++
                    if(count > 3){
                        break
                    }
                }
                callback(binding?.nsvVideoContainer)
            }
        }
    }

    override fun inject() {
        // This fills repo and spHelper, which must be set before isLiveEnabled is first read or a
        // theme is fetched.
        GarsaRelApp.mainComponent.inject(this)
    }

}
