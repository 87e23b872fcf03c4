package com.garsarel.controllers.subject

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garsarel.controllers.subject.topics.TopicsFragment
import com.garsarel.controllers.subject.videos.VideoFragment

class SubjectPagerAdapter(
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle,
  subjectId: Long,
  subjectThemeKey: String,
  subjectName: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {
  /**
   * Position 0 is topics and position 1 is videos; both fragments are built once, when the adapter
   * is created, unless the fragment manager restored them (tagged "f" + position by the adapter).
   */
  var fragments: List<BaseSubjectFragment> = listOf(
      fragmentManager.findFragmentByTag("f0") as? TopicsFragment
          ?: TopicsFragment.newInstance(subjectId, subjectThemeKey, subjectName),
      fragmentManager.findFragmentByTag("f1") as? VideoFragment
          ?: VideoFragment.newInstance(subjectId, subjectThemeKey)
  )

  /**
   * This returns the stored instance for the position rather than a new fragment on each call.
   */
  override fun createFragment(position: Int): BaseSubjectFragment = fragments[position]

  override fun getItemCount(): Int = fragments.size
}
