package com.app.dream11.chat.chatlist.contestinvitebottomsheet;

import com.app.dream11.dream11.BaseFragment;

/**
 * Stand-in (type only) for the chat's page of a channel's contest invites,
 * src/main/java/com/app/dream11/chat/chatlist/contestinvitebottomsheet/AllContestInviteForChannelFragment.kt, which
 * stays out of the build (README, issue 7: its presenter, page model, flow state, adapter and some fifteen more classes
 * are in no file). ChatActivity shows it for the flow CHAT_ALL_CONTEST_INVITE_FOR_CHANNEL and gives it its flow; it
 * shows an empty page. This file goes when the page comes in.
 */
public class AllContestInviteForChannelFragment extends BaseFragment {
}
