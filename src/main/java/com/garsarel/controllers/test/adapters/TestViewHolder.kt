/*
 * Binds a test row. The subject theme colours the 'again' label and tints the start/analyse button
 * background. Whether the test has been taken decides the button's text, whether the 'again' label
 * is visible, and which callback each view fires.
 */
package com.garsarel.controllers.test.adapters

import com.garsarel.util.extensions.toIntColor
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.data.uiModel.UiTest
import com.garsarel.util.Constants
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.setClickListener
import org.jetbrains.anko.backgroundDrawable

class TestViewHolder(itemView: View, val startTestCallback: (UiTest) -> Unit,
                                     val analyzeTestCallback: (UiTest) -> Unit): RecyclerView.ViewHolder(itemView) {

    fun bindData(uiTest: UiTest) {
        // With no theme for the key, nothing in this block runs, including setting the test name.
        Constants.themeMap[uiTest.subject_theme_key]?.let {
            itemView.findViewById<CustomFontTextView>(R.id.tv_test_name).text = uiTest.name

            itemView.findViewById<CustomFontTextView>(R.id.tv_test_again).setTextColor(it.colorPrimary.toIntColor())

            // If getDrawable returns null, the ?. chain yields null and the background is set to
            // null.
            itemView.findViewById<CustomFontTextView>(R.id.tv_start_analyze).backgroundDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.bg_btn_practice_end)?.changeColor(it.colorPrimary.toIntColor())
        }

        // Comparing with true sends false, and null if the value is nullable, to the else branch.
        if(uiTest.hasBeenTested == true) {
            itemView.findViewById<CustomFontTextView>(R.id.tv_test_again).visibility = View.VISIBLE
            itemView.findViewById<CustomFontTextView>(R.id.tv_start_analyze).setText(R.string.analyse)
            itemView.findViewById<CustomFontTextView>(R.id.tv_start_analyze).setClickListener { analyzeTestCallback(uiTest) }

            itemView.findViewById<CustomFontTextView>(R.id.tv_test_again).setClickListener { startTestCallback(uiTest) }
        }else{
            // INVISIBLE keeps the label's layout space, so the row does not shift between tested
            // and untested items.
            itemView.findViewById<CustomFontTextView>(R.id.tv_test_again).visibility = View.INVISIBLE
            itemView.findViewById<CustomFontTextView>(R.id.tv_start_analyze).setText(R.string.start)
            itemView.findViewById<CustomFontTextView>(R.id.tv_start_analyze).setClickListener { startTestCallback(uiTest) }

            // A no-op replaces the restart action, so a holder reused from a tested item no longer
            // starts a test from this hidden view.
            itemView.findViewById<CustomFontTextView>(R.id.tv_test_again).setClickListener { }
        }
    }
}
