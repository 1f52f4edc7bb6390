package com.app.dream11.chat.models;

import com.app.dream11.chat.ChatFeatureContants;

import o.ParameterChecks;

public final class ReplyMessageKt {

  public static final String serialize(ReplyMessage $this$serialize) {
    // Rejects null before delegating to serializeReplyMessage.
    ParameterChecks.checkParameter($this$serialize, "<this>");
    return ChatFeatureContants.serializeReplyMessage($this$serialize);
  }
}
