/*
 * Gives a reply message a serialize helper that delegates to
 * ChatFeatureContants.serializeReplyMessage.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.ChatFeatureContants;

import o.NullChecks;

public final class ReplyMessageKt {

  public static final String serialize(ReplyMessage $this$serialize) {
    NullChecks.checkParameter($this$serialize, "<this>");
    return ChatFeatureContants.serializeReplyMessage($this$serialize);
  }
}
