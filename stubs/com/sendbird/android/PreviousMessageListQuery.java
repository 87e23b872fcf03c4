// Stand-in for the Sendbird SDK (not served): reads a channel's messages held in memory, newest last.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviousMessageListQuery {
    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> list, SendBirdException e);
    }

    private final GroupChannel channel;

    PreviousMessageListQuery(GroupChannel channel) {
        this.channel = channel;
    }

    /** The last {@code limit} messages; newest first when {@code reverse}. */
    public void load(int limit, boolean reverse, MessageListQueryResult handler) {
        List<BaseMessage> all = channel.messages;
        List<BaseMessage> page = new ArrayList<>(all.subList(Math.max(0, all.size() - limit), all.size()));
        if (reverse) Collections.reverse(page);
        handler.onResult(page, null);
    }
}
