/*
 * Holds a list of chat channels together with a ChannelEvent. Both are required to be non-null at
 * construction and are only read back through getters.
 */
package com.app.dream11.chat.groups;

import com.app.dream11.chat.interfaces.IChatChannel;

import java.util.List;

import o.NullChecks;

public final class ChannelData {

  private final List<IChatChannel> chatChannelList;
  private final ChannelEvent event;

  public ChannelData(List<? extends IChatChannel> chatChannelList, ChannelEvent event) {
    NullChecks.checkParameter(chatChannelList, "chatChannelList");
    NullChecks.checkParameter(event, "event");
    // The wildcard list is cast rather than copied, so later changes the caller makes to it show
    // through getChatChannelList.
    this.chatChannelList = (List<IChatChannel>) chatChannelList;
    this.event = event;
  }

  public final List<IChatChannel> getChatChannelList() {
    return chatChannelList;
  }

  public final ChannelEvent getEvent() {
    return event;
  }
}
