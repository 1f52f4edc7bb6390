package com.app.dream11.chat;

import android.app.Activity;

import com.app.dream11.model.FlowState;

/**
 * Stand-in (type only) for the chat's routes to the JavaScript app's chat screens,
 * src/main/java/com/app/dream11/chat/ChatNavUtils.java, which stays out of the build (README, issue 3: its string
 * decoder carries its own keys and encoded data, so bringing it in would decode the hidden strings). The native home
 * (newhome/HomeActivity) asks it to open a chat screen for the chat flows; it opens none and answers false (not
 * shown), so the home shows the chat list behind as the file does. This file goes when the routes come in.
 */
public final class ChatNavUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public boolean startGroupChatWindow(Activity ctx, FlowState flowState) {
            return false;
        }

        public boolean startDMChatWindow(Activity ctx, FlowState flowState) {
            return false;
        }

        public boolean startGroupDetail(Activity ctx, FlowState flowState) {
            return false;
        }

        public boolean startAddParticipant(Activity ctx, FlowState flowState) {
            return false;
        }

        public boolean startRequestCenter(Activity ctx, FlowState flowState) {
            return false;
        }

        public boolean startGroupShare(Activity ctx, FlowState flowState) {
            return false;
        }

        public boolean startCreateGroup(Activity ctx, FlowState flowState) {
            return false;
        }
    }
}
