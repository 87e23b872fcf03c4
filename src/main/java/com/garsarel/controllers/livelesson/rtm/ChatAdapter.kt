/*
 * Shows chat messages in a RecyclerView, reading each row from the given list of MessageBean.
 * getItemViewType picks a type from beSelf, and onCreateViewHolder inflates the self or other
 * layout for that type. The view holder then fills a name-initials badge, the sender name and the
 * message text. Initials that cannot be computed fall back to "FL".
 */
package com.garsarel.controllers.livelesson.rtm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView

class ChatAdapter(private val chatList: ArrayList<MessageBean>) :
    RecyclerView.Adapter<ChatAdapter.ChatAdapterVH>() {

    override fun onBindViewHolder(holder: ChatAdapterVH, position: Int) {
        holder.bindView(chatList[position])
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Own messages get TYPE_SELF and their own layout. onCreateViewHolder treats any other
        // type as the default layout.
        return if (chatList[position].beSelf) TYPE_SELF else TYPE_OTHER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatAdapterVH {
        var layout = R.layout.list_item_live_chat
        if (viewType == TYPE_SELF) {
            layout = R.layout.list_item_live_chat_self
        }
        val view: View =
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ChatAdapterVH(view)
    }

    companion object {
        private const val TYPE_SELF = 1
        private const val TYPE_OTHER = 2
    }

    inner class ChatAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(chatItem: MessageBean) {
            try {
                // Keep only letters and a few symbols, collapse whitespace, then take initials
                var cardName = chatItem.name.trim()
                cardName = cardName.replace("[^A-Za-z!@#& ]".toRegex(), "")
                cardName = cardName.trim()
                cardName = cardName.replace("\\s+".toRegex(), " ")
                // Example: " Jo-hn  van Dyk3" becomes "John van Dyk", which splits into John, van
                // and Dyk, and only J and v are used.
                val names = cardName.split(" ")
                itemView.findViewById<CustomFontTextView>(R.id.tv_name_initials).text =
                    if (names.size >= 2) {
                        itemView.context.getString(
                            R.string.two_string_without_space,
                            names[0][0],
                            names[1][0]
                        )
                    } else if (names.size == 1) {
                        names[0][0].toString()
                    } else {
                        "FL"
                    }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("Crash in name " + chatItem.name)
                FirebaseCrashlytics.getInstance().recordException(e)
                itemView.findViewById<CustomFontTextView>(R.id.tv_name_initials).text = "FL"
            }
            // Name and message are set outside the try, so they still show when the initials fail.
            itemView.findViewById<CustomFontTextView>(R.id.tv_name).text = chatItem.name
            itemView.findViewById<CustomFontTextView>(R.id.tv_message).text = chatItem.message
        }
    }
}
