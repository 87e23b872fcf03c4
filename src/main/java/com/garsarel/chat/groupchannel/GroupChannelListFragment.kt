/*
 * Lists the learner's pending questions and SendBird group channels in one RecyclerView, with
 * every question placed before any channel. Questions arrive through the Chat.pendingQuestions
 * LiveData, and channels through a fresh channel list query that runs when the view is created, on
 * each resume and on pull-to-refresh. Both sources update the stored lists and call show(), which
 * switches between the empty card and the list and then redraws every row. The adapter reads those
 * two lists directly, mapping each position to a question or a channel.
 */
package com.garsarel.chat.groupchannel

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.chat.databinding.FragmentGroupChannelListBinding
import com.garsarel.chat.databinding.ListItemGroupChannelBinding
import com.garsarel.chat.main.model.Question
import com.garsarel.chat.main.sendBird.Chat
import com.garsarel.chat.main.sendBird.ChatActions
import com.garsarel.chat.main.sendBird.TutorActions
import com.garsarel.chat.utils.StringUtils
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage

/**
 * The learner's chats: the questions still waiting for a tutor, then the group channels. A
 * channel opens its chat; a waiting question goes to [ChatActions.showDummyChat].
 */
class GroupChannelListFragment : Fragment() {
    /**
     * Public and nullable; while chatActions is null, a refresh skips fetching questions and no
     * load is reported. While either field is null, a channel tap does nothing.
     */
    var tutorActions: TutorActions? = null
    var chatActions: ChatActions? = null

    /**
     * Held only between onCreateView and onDestroyView; query and LiveData callbacks that arrive
     * outside that span find null and skip the view work.
     */
    private var binding: FragmentGroupChannelListBinding? = null
    /**
     * Both lists outlive the view, so a recreated view shows the last data straight away.
     */
    private var questions: List<Question> = emptyList()
    private var channels: List<GroupChannel> = emptyList()
    /**
     * Created once with the fragment and attached again to each new view's RecyclerView.
     */
    private val adapter = ChannelAdapter()

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGroupChannelListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.recyclerGroupChannelList.layoutManager = LinearLayoutManager(context)
        binding.recyclerGroupChannelList.adapter = adapter
        // A refresh asks for fresh questions and reloads channels; only the channel query's
        // callback turns the refresh spinner off.
        binding.swipeLayoutGroupChannelList.setOnRefreshListener {
            chatActions?.getPendingQuestions()
            loadChannels()
        }
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and added again with the next view.
        Chat.pendingQuestions.observe(viewLifecycleOwner) {
            questions = it
            show()
        }
        loadChannels()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including right after the first onViewCreated, so channels created
        // elsewhere appear on return.
        loadChannels()
    }

    private fun loadChannels() {
        // A new query each call, so next() always returns its first page.
        GroupChannel.createMyGroupChannelListQuery().next { list, e ->
            binding?.swipeLayoutGroupChannelList?.isRefreshing = false
            // On error the previous channels stay; on success the order is reversed, so [A, B, C]
            // is stored as [C, B, A].
            if (e == null && list != null) channels = list.reversed()
            show()
            // Reported after every load attempt, whether it succeeded or failed.
            chatActions?.chatReceived()
        }
    }

    private fun show() {
        val binding = binding ?: return
        // The empty card shows only when there are no questions and no channels.
        val empty = questions.isEmpty() && channels.isEmpty()
        binding.nochatCardView.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerGroupChannelList.visibility = if (empty) View.GONE else View.VISIBLE
        // Every row is redrawn, since either list may have been replaced whole.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Cleared before super so that late callbacks do not touch the destroyed view.
        binding = null
        super.onDestroyView()
    }

    private inner class ChannelAdapter : RecyclerView.Adapter<ChannelHolder>() {
        /**
         * Questions take the first positions and channels the rest: with 2 questions and 3
         * channels the count is 5, and position 3 binds channels[1].
         */
        override fun getItemCount() = questions.size + channels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ChannelHolder(ListItemGroupChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ChannelHolder, position: Int) = with(holder.binding) {
            // Typing is never shown in this list.
            containerGroupChannelListTypingIndicator.root.visibility = View.GONE
            if (position < questions.size) {
                val question = questions[position]
                textGroupChannelListSubject.text = question.subjectName
                textGroupChannelListMessage.text = question.questionText
                textGroupChannelListDate.text = question.createdAt
                textGroupChannelListUnreadCount.visibility = View.GONE
                // An icon of 0 means there is none to set, so setImageResource is skipped.
                if (question.subjectIcon != 0) subjectIcon.setImageResource(question.subjectIcon)
                // The listener is set on every bind, replacing whichever one the reused holder
                // had.
                root.setOnClickListener { chatActions?.showDummyChat(question) }
            } else {
                val channel = channels[position - questions.size]
                val data = StringUtils.toMutableMap(channel.data)
                // Subject comes from the channel's data map when present, otherwise from the
                // channel name.
                textGroupChannelListSubject.text = (data["subjectName"] ?: channel.name).toString()
                val last = channel.lastMessage
                // Shows the last message's text only when it is a UserMessage; otherwise the
                // stored question text, otherwise an empty string.
                textGroupChannelListMessage.text = (last as? UserMessage)?.message ?: data["questionText"]?.toString() ?: ""
                // Date of the last message, or empty when the channel has none.
                textGroupChannelListDate.text = last?.let {
                    DateUtils.formatDateTime(root.context, it.createdAt, DateUtils.FORMAT_SHOW_DATE)
                } ?: ""
                val unread = channel.unreadMessageCount
                // The unread badge appears only for a count above zero.
                textGroupChannelListUnreadCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
                textGroupChannelListUnreadCount.text = unread.toString()
                root.setOnClickListener {
                    // The activity and both action handlers must be present; if any is missing the
                    // tap is ignored.
                    val activity = activity ?: return@setOnClickListener
                    val tutorActions = tutorActions ?: return@setOnClickListener
                    val chatActions = chatActions ?: return@setOnClickListener
                    Chat().gotoChat(channel.url, activity, channel.customType, true, false, tutorActions, chatActions)
                }
            }
        }
    }

    /**
     * Holds only the row binding; all row content is set in onBindViewHolder.
     */
    private class ChannelHolder(val binding: ListItemGroupChannelBinding) : RecyclerView.ViewHolder(binding.root)
}
