package com.app.dream11.chat.interfaces;

/** A member of a group channel. */
public interface IGroupUser extends IChatUser {
    boolean isAdmin();
    void setAdmin(boolean value);
    boolean getHasMemberJoined();
    boolean isMemberInvited();
}
