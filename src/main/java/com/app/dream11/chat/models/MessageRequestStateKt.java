/*
 * Maps an SDK sending status onto the app's message states; the message models use it when they
 * are built.
 */
package com.app.dream11.chat.models;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.SendingStatus;

import kotlin.NoWhenBranchMatchedException;

import o.NullChecks;

public final class MessageRequestStateKt {

  public static final ChatMessageState getMessageState(BaseMessage $this$getMessageState,
      SendingStatus requestState) {
    NullChecks.checkParameter($this$getMessageState, "<this>");
    NullChecks.checkParameter(requestState, "requestState");
    // Six statuses fold into three states. SUCCEEDED becomes SENT. PENDING, NONE and SCHEDULED
    // become PENDING. FAILED and CANCELED become FAILED.
    switch (requestState) {
      case SUCCEEDED:
        return ChatMessageState.SENT;

      case PENDING:
        return ChatMessageState.PENDING;

      case FAILED:
        return ChatMessageState.FAILED;

      case NONE:
        return ChatMessageState.PENDING;

      case CANCELED:
        return ChatMessageState.FAILED;

      case SCHEDULED:
        return ChatMessageState.PENDING;
    }
    // Reached only for a status value outside the six cases handled above.
    throw new NoWhenBranchMatchedException();
  }
}
