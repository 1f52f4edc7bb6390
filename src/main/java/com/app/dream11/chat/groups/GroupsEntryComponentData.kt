package com.app.dream11.chat.groups

/** What the groups entry is shown for: the user's group chats (their channel URLs), whose unread messages it counts. */
data class GroupsEntryComponentData(val channelUrls: List<String>)
