/*
 * Shows a fixed list of tests as RecyclerView rows and sends taps to the start or result
 * callbacks. The button background and the "test again" text are tinted with the theme's primary
 * color. onBindViewHolder passes each row its item and the adapter's current connectivity flag.
 * notifyInternetAccessibilityChanged stores a new flag and rebinds every row, so offline rows are
 * dimmed and a tap on the row itself does nothing. Tested items show a "test again" action and a
 * result button, while untested items show only a start button.
 */
package com.garsarel.controllers.test.adapters

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiTest
import com.garsarel.databinding.ListItemTestChapterBinding
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import org.jetbrains.anko.backgroundDrawable

class TestAdapter(
    private var isInternetAccessible: Boolean,
    private val list: List<UiTest>,
    private val startTestCallback: (UiTest) -> Unit,
    private val analyzeTestCallback: (UiTest) -> Unit,
    private val theme: Theme
): RecyclerView.Adapter<TestAdapter.TestViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        val binding = ListItemTestChapterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return TestViewHolder(binding,startTestCallback,analyzeTestCallback)
    }

    override fun getItemCount(): Int {
      return  list.size
    }

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        val uiTest = list[position]
        holder.bindData( uiTest,isInternetAccessible)
    }

    /**
     * The lint warning is suppressed because the flag changes the alpha and root click behavior of
     * every row, so all rows must be rebound anyway.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyInternetAccessibilityChanged(isInternetAccessible: Boolean) {
        this.isInternetAccessible = isInternetAccessible
        notifyDataSetChanged()
    }

    inner class TestViewHolder(
        val binding: ListItemTestChapterBinding,
        val startTestCallback: (UiTest) -> Unit,
        val analyzeTestCallback: (UiTest) -> Unit,
    ):RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once per holder from a dimen resource, and out.float takes the stored value as a
         * plain float, not a scaled dimension.
         */
        private val offlineDisabledAlpha : Float = run {
            val out = TypedValue()
            binding.root.resources.getValue(R.dimen.offline_disabled_alpha, out, true)
            out.float
        }

        fun bindData(uiTest: UiTest, isInternetAccessible: Boolean) {
         binding.tvTestName.text = uiTest.name
            binding.tvTestAgain.setTextColor(theme.colorPrimary.toIntColor())
            val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.bg_btn_practice_end)
            binding.tvStartAnalyze.backgroundDrawable = drawable?.changeColor(theme.colorPrimary.toIntColor())

            // The lambda captures the flag passed to this bind, so a connectivity change reaches
            // the row only through the full rebind done by notifyInternetAccessibilityChanged.
            binding.root.setOnClickListener {
                if (isInternetAccessible) {
                    startTestCallback(uiTest)
                }
            }
            binding.root.alpha = if (isInternetAccessible) 1f else offlineDisabledAlpha

         // Only an explicit true takes this branch, so a null hasBeenTested is treated as not
         // tested.
         if(uiTest.hasBeenTested == true){
          binding.tvTestAgain.visibility = View.VISIBLE
          binding.tvStartAnalyze.setText(R.string.result)
          binding.tvStartAnalyze.setClickListener {
           analyzeTestCallback(uiTest)
          }
          binding.tvTestAgain.setClickListener {  startTestCallback(uiTest) }
         }else{
          // INVISIBLE keeps the view's space in the layout, so rows keep the same shape whether or
          // not the item was tested.
          binding.tvTestAgain.visibility = View.INVISIBLE
          binding.tvStartAnalyze.setText(R.string.start)
          binding.tvStartAnalyze.setClickListener { startTestCallback(uiTest) }
          binding.tvTestAgain.setClickListener { }
         }

        }

    }


}
