// Stand-in for the Sendbird SDK (not served): connects to an in-memory chat server (no network), which keeps users and channels.
package com.sendbird.android;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SendBird {
    /**
     * Only two states here; Sendbird also has CONNECTING.
     */
    public enum ConnectionState { OPEN, CLOSED }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    static final Map<String, User> users = new LinkedHashMap<>();
    private static User currentUser;

    private SendBird() {
    }

    static synchronized User user(String userId) {
        User user = users.get(userId);
        if (user == null) {
            user = new User(userId, "", "");
            users.put(userId, user);
        }
        return user;
    }

    /**
     * The access token is ignored and no init with an app id is needed, whereas Sendbird needs
     * both before it connects.
     */
    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        if (userId == null || userId.isEmpty()) {
            if (handler != null) handler.onConnected(null, new SendBirdException("Invalid user id", 400100));
            return;
        }
        currentUser = user(userId);
        if (handler != null) handler.onConnected(currentUser, null);
    }

    public static void disconnect(DisconnectHandler handler) {
        currentUser = null;
        if (handler != null) handler.onDisconnected();
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static ConnectionState getConnectionState() {
        return currentUser != null ? ConnectionState.OPEN : ConnectionState.CLOSED;
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
        User user = currentUser;
        if (user == null) {
            if (handler != null) handler.onUpdated(new SendBirdException("Connection must be made", 800101));
            return;
        }
        user.setInfo(nickname, profileUrl);
        if (handler != null) handler.onUpdated(null);
    }

    /** This server sends no pushes, so there are no tokens to drop; it needs a connected user. */
    public static void unregisterPushTokenAllForCurrentUser(UnregisterPushTokenHandler handler) {
        SendBirdException e = currentUser == null ? new SendBirdException("Connection must be made", 800101) : null;
        if (handler != null) handler.onUnregistered(e);
    }
}
