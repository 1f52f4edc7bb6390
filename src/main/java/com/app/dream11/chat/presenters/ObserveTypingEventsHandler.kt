/*
 * Updates the typing indicator from typing events and ignores events for other channels. For a
 * match, it passes the presenter the team names of the members who are typing.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.GroupTypingEvent
import com.app.dream11.chat.interfaces.IChatChannel

internal class ObserveTypingEventsHandler(
  private val channel: IChatChannel,
  private val presenter: BaseChatWindowPresenter<*>,
) : Function1<GroupTypingEvent, Unit> {
  public override fun invoke(groupTypingEvent: GroupTypingEvent) {
    if(groupTypingEvent.channelUrl == channel.getChannelUrl()) {
      val listOfTypingMembers =
          groupTypingEvent.listOfTypingMembers.map { it.teamName }
      presenter.updateTypingStatus(presenter.chatWindowVM , listOfTypingMembers)
  }
  }
}
