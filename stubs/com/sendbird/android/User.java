// Stand-in for the Sendbird SDK (not served): a chat user as the in-memory chat server keeps it.
package com.sendbird.android;

public class User {
    private final String userId;
    private String nickname;
    private String profileUrl;

    public User(String userId, String nickname, String profileUrl) {
        this.userId = userId;
        this.nickname = nickname == null ? "" : nickname;
        this.profileUrl = profileUrl == null ? "" : profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    void setInfo(String nickname, String profileUrl) {
        if (nickname != null) this.nickname = nickname;
        if (profileUrl != null) this.profileUrl = profileUrl;
    }
}
