package com.app.dream11.chat.interfaces;

/**
 * A chat user as the screens show it. Every member has a default, so a user with nothing known
 * (no Sendbird user behind it) is simply `object : IChatUser {}`.
 */
public interface IChatUser {
    default String getUserId() {
        return null;
    }
    default String getTeamName() {
        return null;
    }
    default String getProfilePicUrl() {
        return null;
    }
    default boolean isCurrentUser() {
        return false;
    }
    default String getEncryptedMetaData() {
        return null;
    }
    default String getEncryptedProfilePic() {
        return null;
    }

    /** The user's id in the app, which the chat service's user id is; -1 when it is not one. */
    default int getDream11UserId() {
        try {
            return Integer.parseInt(getUserId());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
