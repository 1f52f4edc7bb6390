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
}
