/*
 * Predicate that keeps only events whose event is PENDING.
 */
package com.app.dream11.chat.sendbird

internal object PendingEventFilter : (ChatChannelMessageEvent) -> Boolean {
  override fun invoke(it: ChatChannelMessageEvent): Boolean {
    return (it.event == MessageEvent.PENDING)
  }
}
