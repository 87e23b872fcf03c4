/*
 * Renders one in-app message into a reusable list row. The companion's get inflates the row layout
 * without attaching it to the parent, and bindNotification fills in the header, body, an optional
 * image and a timestamp. Rows with an image show the card and hide the header block, and rows
 * without one do the reverse.
 */
package com.garsarel.controllers.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsarel.R
import com.garsarel.data.api.response.InAppMessage
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toLiveLessonTimeFormat
import com.garsarel.util.extensions.toParamFormat
import kotlinx.android.synthetic.main.item_notification.view.*

class NotificationViewHolder(private val rootView: View) :
    RecyclerView.ViewHolder(rootView) {

    fun bindNotification(message: InAppMessage) {
        rootView.notification_header.text = message.header
        rootView.notification_details.text = message.content
        // Both visibilities are set in each branch because the holder is recycled, so a row could
        // otherwise keep the previous message's card or header state.
        if (message.pics.isNullOrEmpty()){
            rootView.cardView.visibility= View.GONE
            rootView.headers.visibility=View.VISIBLE
        } else {
            rootView.cardView.visibility= View.VISIBLE
            rootView.headers.visibility=View.GONE
            Glide.with(rootView).load(message.pics).into(rootView.notification_image)
        }
        // The ISO createdAt string is parsed once and rendered as its parameter-format date, a
        // space, then its live-lesson time format.
        val createdAt = message.createdAt.fromISOFormat().let {
            "${it.toParamFormat()} ${it.toLiveLessonTimeFormat()}"
        }
        rootView.notification_time.text = createdAt
    }

    companion object {
        @JvmStatic
        fun get(parent: ViewGroup) = NotificationViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification, parent, false)
        )
    }
}
