/*
 * Renders notification cards in a RecyclerView through ListAdapter, which diffs each submitted
 * list with DIFF off the main thread and rebinds only the rows that changed. bind rewrites every
 * view of the card, including the icon, alpha and listeners, so a recycled holder keeps nothing
 * from the notification it showed before. Clicks go back to the owning screen through the two
 * constructor callbacks.
 */
package com.garsarel.controllers.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsarel.data.api.response.notification.Notification
import com.garsarel.databinding.ItemNotificationBinding
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toLiveLessonTimeFormat
import com.garsarel.util.extensions.toParamFormat
import com.garsarel.util.extensions.toIntColor

/**
 * The learner's notifications: each card shows the notification's type, title, text, icon and
 * time in its own colours; a read card is dimmed. Tapping the card opens the notification, the
 * more button offers its actions (with the card's position).
 */
class NotificationAdapter(
    private val onMoreClicked: (notification: Notification, index: Int) -> Unit,
    private val onNotificationCardClicked: (notification: Notification) -> Unit
) : ListAdapter<Notification, NotificationAdapter.ViewHolder>(DIFF) {

    /**
     * Inner, so its click listeners can reach the adapter's two callbacks.
     */
    inner class ViewHolder(private val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: Notification) {
            binding.tvNotificationType.text = notification.type
            binding.tvNotificationTitle.text = notification.title
            binding.notificationDetails.text = notification.body
            // created_at is parsed with fromISOFormat and shown as the date, then a space, then
            // the time. Any exception from parsing or formatting falls back to the raw string, so
            // a malformed timestamp is still shown.
            binding.tvNotificationTime.text = try {
                notification.created_at.fromISOFormat().let {
                    "${it.toParamFormat()} ${it.toLiveLessonTimeFormat()}"
                }
            } catch (e: Exception) {
                notification.created_at
            }
            binding.cvNotification.setCardBackgroundColor(notification.background.toIntColor())
            notification.text_color.toIntColor().let {
                binding.tvNotificationTitle.setTextColor(it)
                binding.notificationDetails.setTextColor(it)
            }
            // An empty URL clears any pending Glide load and the drawable. Without this, a
            // recycled view could keep the previous row's icon or receive its late-arriving load.
            if (notification.icon_url.isNotEmpty()) {
                Glide.with(binding.mvNotificationLogo).load(notification.icon_url)
                    .into(binding.mvNotificationLogo)
            } else {
                Glide.with(binding.mvNotificationLogo).clear(binding.mvNotificationLogo)
                binding.mvNotificationLogo.setImageDrawable(null)
            }
            // Set in both branches because a recycled view keeps the alpha of its last bind.
            binding.root.alpha = if (notification.is_read) READ_ALPHA else 1f
            binding.root.setOnClickListener { onNotificationCardClicked(notification) }
            binding.mvMore.setOnClickListener {
                // The position is read at click time because rows may have moved since bind.
                // NO_POSITION, as during removal, drops the click.
                val index = bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) onMoreClicked(notification, index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private const val READ_ALPHA = 0.6f

        /**
         * Rows match by id. Equal contents skip a rebind, and an item with the same id but changed
         * contents is rebound in place.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Notification, newItem: Notification) =
                oldItem == newItem
        }
    }
}
