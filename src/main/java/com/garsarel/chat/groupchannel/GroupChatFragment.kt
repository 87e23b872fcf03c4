/*
 * Shows one Sendbird group channel. It finds the channel by the URL in its arguments, lists up to
 * PAGE of the channel's earlier messages, and sends the typed text through that channel. The view
 * binding exists only between onCreateView and onDestroyView, so code reads it through the
 * nullable field or through a local captured in onViewCreated. The channel field stays null until
 * getChannel answers, and until then sending and the profile click do nothing. The tutor's wait
 * comes from Chat.countDown for the same channel URL.
 */
package com.garsarel.chat.groupchannel

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsarel.chat.databinding.FragmentGroupChatBinding
import com.garsarel.chat.databinding.ListItemGroupChatUserMeBinding
import com.garsarel.chat.databinding.ListItemGroupChatUserOtherBinding
import com.garsarel.chat.main.sendBird.Chat
import com.garsarel.chat.main.sendBird.ChatActions
import com.garsarel.chat.main.sendBird.TutorActions
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.Member
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessage
import timber.log.Timber

/**
 * The chat of one group channel: its messages, the box to send one, the tutor at the top and the
 * tutor's wait while it runs.
 */
class GroupChatFragment : Fragment() {
    companion object {
        private const val ARG_CHANNEL_URL = "channel_url"
        private const val ARG_CUSTOM_TYPE = "custom_type"
        /**
         * Messages fetched in one load. Messages that are not UserMessage are dropped afterwards,
         * so fewer than this may show.
         */
        private const val PAGE = 30

        /**
         * The URL and type go into the arguments bundle, so they are still there when the system
         * recreates the fragment.
         */
        fun newInstance(channelUrl: String, customType: String = "") = GroupChatFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CHANNEL_URL, channelUrl)
                putString(ARG_CUSTOM_TYPE, customType)
            }
        }
    }

    /**
     * The caller sets these after newInstance. They are not in the arguments, so a recreated
     * fragment has them null, and each use goes through ?.
     */
    var tutorActions: TutorActions? = null
    var chatActions: ChatActions? = null

    private var binding: FragmentGroupChatBinding? = null
    /**
     * Null until the getChannel callback succeeds.
     */
    private var channel: GroupChannel? = null
    private val adapter = MessageAdapter()

    /**
     * Empty when the fragment has no arguments.
     */
    val channelUrl: String get() = arguments?.getString(ARG_CHANNEL_URL) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGroupChatBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // stackFromEnd keeps a short list pinned to the bottom, next to the input box.
        binding.recyclerGroupChat.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        binding.recyclerGroupChat.adapter = adapter
        binding.toolbarGroupChannel.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.sendMessageBtn.setOnClickListener { sendMessage() }
        binding.profileLayout.setOnClickListener {
            channel?.let { tutorActions?.showTutorProfile(it.members, activity as? AppCompatActivity) }
        }
        // The LiveData is tied to viewLifecycleOwner, so updates stop with the view. For example,
        // 95000 ms left gives 95 seconds, shown as "01:35". At 0 the text is hidden.
        Chat.countDown(channelUrl).observe(viewLifecycleOwner) { left ->
            binding.countdownTxt.visibility = if (left > 0) View.VISIBLE else View.GONE
            binding.countdownTxt.text = DateUtils.formatElapsedTime(left / 1000)
        }
        // The callback writes through the local binding captured above, not through the field.
        GroupChannel.getChannel(channelUrl) { groupChannel, e ->
            if (e != null || groupChannel == null) {
                Timber.d("Sendbird: Couldn't open channel $channelUrl: ${e?.message}")
                binding.textGroupChatCurrentEvent.text = e?.message
                return@getChannel
            }
            channel = groupChannel
            // The tutor header is filled before the messages load.
            showTutor(groupChannel.members)
            groupChannel.createPreviousMessageListQuery().load(PAGE, false) { messages, e2 ->
                if (e2 == null && messages != null) adapter.set(messages)
                // Scrolls to the last index. With 30 messages that is position 29.
                binding.recyclerGroupChat.scrollToPosition(adapter.itemCount - 1)
                groupChannel.markAsRead()
                chatActions?.chatReceived()
            }
        }
    }

    private fun showTutor(members: List<Member>) {
        val me = SendBird.getCurrentUser()?.userId
        // The tutor is the first member whose id differs from the current user's. If there is no
        // current user, the first member with a non-null id is chosen. If no member qualifies, the
        // header is left as it is.
        val tutor = members.firstOrNull { it.userId != me } ?: return
        binding?.userName?.text = tutor.nickname
        binding?.profileImage?.let { image ->
            if (tutor.profileUrl.isNotEmpty()) Glide.with(image).load(tutor.profileUrl).circleCrop().into(image)
        }
    }

    /**
     * Whitespace-only text, or a missing view or channel, sends nothing. The input is cleared only
     * on success, so after an error the text stays for a retry.
     */
    private fun sendMessage() {
        val binding = binding ?: return
        val text = binding.edittextGroupChatMessage.text.toString().trim()
        val channel = channel ?: return
        if (text.isEmpty()) return
        channel.sendUserMessage(text) { message, e ->
            if (e != null || message == null) {
                binding.textGroupChatCurrentEvent.text = e?.message
            } else {
                binding.edittextGroupChatMessage.setText("")
                // The sent message is added locally once the server has confirmed it.
                adapter.add(message)
                binding.recyclerGroupChat.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed view. Helpers that read the field then return
        // early.
        binding = null
        super.onDestroyView()
    }

    /**
     * Holds only UserMessage items, in the order they were given or added.
     */
    private class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val messages = mutableListOf<UserMessage>()

        /**
         * Replaces the whole list. Any message that is not a UserMessage is filtered out.
         */
        fun set(list: List<BaseMessage>) {
            messages.clear()
            messages.addAll(list.filterIsInstance<UserMessage>())
            notifyDataSetChanged()
        }

        fun add(message: UserMessage) {
            messages.add(message)
            notifyItemInserted(messages.size - 1)
        }

        override fun getItemCount() = messages.size

        /**
         * Type 0 (own layout) is used when the sender's id equals the current user's id, and type
         * 1 otherwise. If both ids are null, they compare equal, so the message shows as the
         * user's own.
         */
        override fun getItemViewType(position: Int) =
            if (messages[position].sender?.userId == SendBird.getCurrentUser()?.userId) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) MeHolder(ListItemGroupChatUserMeBinding.inflate(inflater, parent, false))
            else OtherHolder(ListItemGroupChatUserOtherBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = messages[position]
            // Formats createdAt (epoch milliseconds) as a time of day only.
            val time = DateUtils.formatDateTime(holder.itemView.context, message.createdAt, DateUtils.FORMAT_SHOW_TIME)
            when (holder) {
                is MeHolder -> with(holder.binding) {
                    textGroupChatMessage.text = message.message
                    textGroupChatTime.text = time
                    // Drawn as sent because only server-returned messages ever reach this list.
                    messageStatusGroupChat.drawStatus(true)
                }
                is OtherHolder -> with(holder.binding) {
                    textGroupChatMessage.text = message.message
                    textGroupChatTime.text = time
                    textGroupChatNickname.text = message.sender?.nickname
                }
            }
        }
    }

    /**
     * Each holder keeps its binding so onBindViewHolder can fill its views directly.
     */
    private class MeHolder(val binding: ListItemGroupChatUserMeBinding) : RecyclerView.ViewHolder(binding.root)
    private class OtherHolder(val binding: ListItemGroupChatUserOtherBinding) : RecyclerView.ViewHolder(binding.root)
}
