/*
 * Shows a two-column grid of subjects that can be used for chat and opens the question screen for
 * the one tapped. onCreate inflates the layout, wires the back button, builds the adapter, then
 * starts the fetch. The fetch runs in lifecycleScope only when a user is stored. It keeps only
 * chat-scoped subjects, pairs each with its theme, and hands the list to the adapter. The custom
 * grid layout manager restyles each attached cell after every layout pass.
 */
package com.garsarel.controllers.chat.choosesubject

import android.animation.AnimatorInflater
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.askQuestion.typeQuestion.TypeQuestionActivity
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.dashboard.SubjectAdapter
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiSubject
import com.garsarel.databinding.ActivityChooseSubjectBinding
import com.garsarel.util.FileWrapper
import com.garsarel.util.extensions.ContextExtensionUtils.dpToPixel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChooseSubjectActivity : BaseActivity() {

    @Inject lateinit var repo: Repo
    @Inject lateinit var spHelper: SPHelper
    @Inject lateinit var fileWrapper: FileWrapper
    private lateinit var viewBinding: ActivityChooseSubjectBinding
    private lateinit var subjectsAdapter: SubjectAdapter

    override fun inject() = GarsaRelApp.mainComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityChooseSubjectBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.scBackBtn.setOnClickListener {
            onBackPressed()
        }

        // The adapter must exist before the fetch, because the coroutine calls submitList on this
        // lateinit field.
        setupSubjectsRecyclerView()
        fetchAndDisplaySubjects()
    }

    private fun fetchAndDisplaySubjects() {
        // Both branches inside the coroutine stop this progress bar.
        viewBinding.progressBar.start()

        // The stored user's country and grade ids, converted to Int, choose which subjects are
        // fetched.
        spHelper.user?.also {
            lifecycleScope.launch {
                val subjects =
                    repo
                        .fetchSubjects(it.country.id.toInt(), it.grade.id.toInt())
                        .filter { subject -> subject.scopes.contains("chat_subject") }
                        .map { subject ->
                            UiSubject(repo.fetchTheme(subject.subjectThemeKey)!!, subject)
                        }

                // The list is empty when nothing was fetched or no subject had the chat scope; in
                // that case an error snackbar is shown instead.
                if (subjects.isNotEmpty()) {
                    subjectsAdapter.submitList(subjects)
                    viewBinding.apply {
                        progressBar.stop()
                    }
                } else {
                    viewBinding.progressBar.stop()
                    showErrorSnackbar("Couldn't load subjects")
                }
            }
        }
    }

    private fun setupSubjectsRecyclerView() {
        // Connectivity is read once, when the adapter is built; a null result counts as not
        // connected.
        subjectsAdapter =
            SubjectAdapter(isInternetConnected() == true, fileWrapper) { uiSubject ->
                startActivity(TypeQuestionActivity.newIntent(this, uiSubject.id))
            }

        viewBinding.rvSubjectList.apply {
            adapter = subjectsAdapter
            layoutManager = object : GridLayoutManager(this@ChooseSubjectActivity, 2) {
                override fun onLayoutChildren(
                    recycler: RecyclerView.Recycler?,
                    state: RecyclerView.State?
                ) {
                    super.onLayoutChildren(recycler, state)
                    // after laying all children, we can set the childView's width and height to outlineProvider.
                    for (i in 0 until itemCount) {
                        // itemCount counts all adapter items, but getChildAt only indexes attached
                        // views, so indexes past them give null and are skipped.
                        val child = getChildAt(i) ?: continue
                        child.apply {
                            // The outline uses the child's laid-out size and a 15dp radius in
                            // pixels, recomputed on every layout pass.
                            outlineProvider =
                                ButtonOutlineProvider(width, height, context.dpToPixel(15))
                            stateListAnimator =
                                AnimatorInflater.loadStateListAnimator(
                                    child.context,
                                    R.animator.button_press
                                )
                        }
                    }
                }
            }
        }
    }
}
