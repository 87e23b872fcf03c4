/*
 * Hosts the subject screen: it enables content transitions, inflates the layout, hands the subject
 * bundle from the launching intent to the MainViewModel, then has that view model load the subject
 * theme.
 */
package com.garsarel.controllers.subject

import android.os.Bundle
import android.view.Window
import androidx.activity.viewModels
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.subject.viewmodel.MainViewModel

class SubjectMainActivity : BaseFragmentActivity() {
  private val mainViewModel: MainViewModel by viewModels { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Window features must be requested before any content is added, so this comes before
    // setContentView.
    window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_subject_main)

    // getParcelableExtra gives null when the intent lacks ARGS_PARAMS.
    mainViewModel.subjectBundle = intent.getParcelableExtra(ARGS_PARAMS)
    mainViewModel.getSubjectTheme()
  }

  override fun inject() {
    GarsaRelApp.mainComponent.inject(this)
  }

  companion object {
    val ARGS_PARAMS = "ARGS_PARAMS"
  }
}
