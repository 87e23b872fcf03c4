// Stand-in for the Sendbird SDK (not served): a message of a channel, kept in memory.
package com.sendbird.android;

public abstract class BaseMessage {
    private static long lastId = 0;
    private final long messageId;
    private final String channelUrl;
    private final User sender;
    private final long createdAt;

    BaseMessage(String channelUrl, User sender) {
        synchronized (BaseMessage.class) {
            // Ids come from a process-wide counter starting at 1 here; Sendbird's server assigns
            // them.
            this.messageId = ++lastId;
        }
        this.channelUrl = channelUrl;
        this.sender = sender;
        this.createdAt = System.currentTimeMillis();
    }

    public long getMessageId() {
        return messageId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public User getSender() {
        return sender;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
