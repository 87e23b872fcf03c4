/*
 * Lazily yields the host activity's default ViewModel factory for a fragment.
 */
package com.garsarel.controllers.test.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactory(private val fragment: Fragment): () -> ViewModelProvider.Factory {

  /**
   * Throws if invoked while the fragment is not attached to an activity.
   */
  override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
