package com.app.dream11.chat.matchpicker.flowstate

/** Where a private contest is being made from: the private contest screen, a one-to-one chat or a group chat. */
enum class ContestCreationType {
    PRIVATE_CONTEST,
    DM_CHAT,
    GROUP_CHAT
}
