package com.app.dream11.chat.interfaces

/** A member of a group channel. */
interface IGroupUser : IChatUser {
    var isAdmin: Boolean
    val hasMemberJoined: Boolean
    val isMemberInvited: Boolean
}
