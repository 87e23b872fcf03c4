// Stand-in for the Sendbird SDK (not served): lists the current user's group channels held in memory.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelListQuery {
    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> list, SendBirdException e);
    }

    GroupChannelListQuery() {
    }

    /**
     * Returns every matching channel in one call, whereas Sendbird pages results by the query's
     * limit.
     */
    public void next(GroupChannelListQueryResultHandler handler) {
        User me = SendBird.getCurrentUser();
        if (me == null) {
            handler.onResult(null, new SendBirdException("Connection must be made", 800101));
            return;
        }
        List<GroupChannel> mine = new ArrayList<>();
        synchronized (GroupChannel.channels) {
            for (GroupChannel channel : GroupChannel.channels.values()) {
                if (channel.hasMember(me)) mine.add(channel);
            }
        }
        handler.onResult(mine, null);
    }
}
