/*
 * Predicate that keeps only events whose event is MESSAGE_SENT.
 */
package com.app.dream11.chat.sendbird

internal object MessageSentEventFilter : (ChatChannelMessageEvent) -> Boolean {
  override fun invoke(it: ChatChannelMessageEvent): Boolean {
    return (it.event == MessageEvent.MESSAGE_SENT)
  }
}
