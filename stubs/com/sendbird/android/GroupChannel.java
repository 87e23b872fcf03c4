// Stand-in for the Sendbird SDK (not served): group channels kept in memory. A channel URL that the app's backend handed out is taken as existing on first look-up, with the current user as member.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupChannel {
    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelUpdateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelDeleteHandler {
        void onResult(SendBirdException e);
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage userMessage, SendBirdException e);
    }

    static final Map<String, GroupChannel> channels = new LinkedHashMap<>();

    private final String url;
    private String name = "";
    private String data = "";
    private String customType = "";
    private final List<Member> members = new ArrayList<>();
    final List<BaseMessage> messages = new ArrayList<>();
    private final Map<String, Long> readAt = new LinkedHashMap<>();

    private GroupChannel(String url) {
        this.url = url;
    }

    /**
     * Handlers run at once on the calling thread here, whereas Sendbird calls them later, on the
     * main thread by default.
     */
    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        if (channelUrl == null || channelUrl.isEmpty()) {
            handler.onResult(null, new SendBirdException("Channel URL is empty", 400201));
            return;
        }
        GroupChannel channel;
        synchronized (channels) {
            channel = channels.get(channelUrl);
            if (channel == null) {
                if (SendBird.getCurrentUser() == null) {
                    handler.onResult(null, new SendBirdException("Connection must be made", 800101));
                    return;
                }
                channel = new GroupChannel(channelUrl);
                channels.put(channelUrl, channel);
            }
        }
        channel.join(SendBird.getCurrentUser());
        handler.onResult(channel, null);
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    private void join(User user) {
        if (user == null) return;
        for (Member member : members) {
            if (member.getUserId().equals(user.getUserId())) return;
        }
        members.add(new Member(user));
    }

    boolean hasMember(User user) {
        for (Member member : members) {
            if (member.getUserId().equals(user.getUserId())) return true;
        }
        return false;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getCustomType() {
        return customType;
    }

    public List<Member> getMembers() {
        return new ArrayList<>(members);
    }

    public BaseMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Counted locally from messages by others after the last markAsRead, whereas Sendbird reports
     * the server's count.
     */
    public int getUnreadMessageCount() {
        User me = SendBird.getCurrentUser();
        if (me == null) return 0;
        Long since = readAt.get(me.getUserId());
        int count = 0;
        for (BaseMessage message : messages) {
            boolean mine = message.getSender() != null && me.getUserId().equals(message.getSender().getUserId());
            if (!mine && (since == null || message.getCreatedAt() > since)) count++;
        }
        return count;
    }

    public void markAsRead() {
        User me = SendBird.getCurrentUser();
        if (me != null) readAt.put(me.getUserId(), System.currentTimeMillis());
    }

    public void updateChannel(GroupChannelParams params, GroupChannelUpdateHandler handler) {
        if (params.name != null) name = params.name;
        if (params.data != null) data = params.data;
        if (params.customType != null) customType = params.customType;
        if (handler != null) handler.onResult(this, null);
    }

    public void delete(GroupChannelDeleteHandler handler) {
        synchronized (channels) {
            channels.remove(url);
        }
        if (handler != null) handler.onResult(null);
    }

    /**
     * The handler runs before this returns and the message is stored as sent, whereas Sendbird
     * returns a pending message first and reports the send later.
     */
    public UserMessage sendUserMessage(String text, SendUserMessageHandler handler) {
        User me = SendBird.getCurrentUser();
        if (me == null) {
            if (handler != null) handler.onSent(null, new SendBirdException("Connection must be made", 800101));
            return null;
        }
        UserMessage message = new UserMessage(url, me, text);
        messages.add(message);
        if (handler != null) handler.onSent(message, null);
        return message;
    }

    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(this);
    }
}
