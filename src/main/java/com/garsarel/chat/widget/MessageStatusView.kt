package com.garsarel.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.garsarel.R
import com.garsarel.chat.databinding.ViewMessageStatusBinding

/**
 * Shows the state of a message the user sent: a progress while it is on its way, a tick once the
 * server has it.
 */
class MessageStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewMessageStatusBinding.inflate(LayoutInflater.from(context), this, true)

    fun drawStatus(sent: Boolean) {
        binding.progress.visibility = if (sent) View.GONE else View.VISIBLE
        binding.imageMessageStatus.visibility = if (sent) View.VISIBLE else View.GONE
        if (sent) binding.imageMessageStatus.setImageResource(R.drawable.baseline_done_all_24)
    }
}
