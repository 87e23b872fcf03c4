// Stand-in for the Sendbird SDK (not served): a user as a member of a group channel.
package com.sendbird.android;

public class Member extends User {
    public Member(User user) {
        super(user.getUserId(), user.getNickname(), user.getProfileUrl());
    }
}
