/*
 * Shows a notification toolbar with a heading, a back button and a filter control that opens a
 * popup of two notification actions. Both callbacks stay null until setUp assigns them. The label
 * the user picks in the popup is passed as a String to onActionsClicked.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garsarel.controllers.payment.PopUpWindow
import com.garsarel.databinding.ViewNotificationToolbarBinding
import com.garsarel.util.extensions.setClickListener

class CustomToolbarNotification constructor(context: Context, attrs: AttributeSet? = null) : AbstractToolbar(context, attrs) {

  val binding = ViewNotificationToolbarBinding.inflate(LayoutInflater.from(context), this, true)

  private var onBackClicked: (() -> Unit)? = null
  internal var onActionsClicked: ((String) -> Unit)? = null
  /**
   * These two action values, in this order, are the popup entries, and one of them is returned to
   * onActionsClicked.
   */
  internal val filters = listOf(Actions.MARK_AS_READ.value, Actions.CLEAR_ALL.value)

  init {
    binding.apply {
      // The popup is anchored to flFilter rather than to the tapped tvFilter, and the callback is
      // looked up at selection time.
      tvFilter.setClickListener { PopUpWindow.showSubjectsPopup(context, binding.flFilter, filters){ onActionsClicked?.invoke(it) } }
      ibBackButton.setClickListener { onBackClicked?.invoke() }
    }
  }

  private fun setHeading(headingText: String) {
    binding.tvHeading.text = headingText
  }

  fun setUp(
    headingText: String,
    onActionClickListener: (String) -> Unit,
    onBackClickedListener: () -> Unit
  ) {
    setHeading(headingText)
    onActionsClicked = onActionClickListener
    onBackClicked = onBackClickedListener
  }

}
