package com.app.dream11.chat.chatlist.contestinvitebottomsheet;

import com.app.dream11.model.FlowState;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stand-in (type only) for the chat's contest-invite sheet,
 * src/main/java/com/app/dream11/chat/chatlist/contestinvitebottomsheet/ContestInviteBottomSheet.kt, which stays out of
 * the build (README, issue 3: its presenter, page model and adapters are in no file). The native home
 * (newhome/HomeActivity) shows it for the flow CHAT_CONTEST_INVITE_BOTTOM_SHEET and gives it its flow; it shows an
 * empty sheet. This file goes when the sheet comes in.
 */
public class ContestInviteBottomSheet extends BottomSheetDialogFragment {
    private FlowState flowState;

    public void setFlowState(FlowState flowState) {
        this.flowState = flowState;
    }
}
