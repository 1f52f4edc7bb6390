/*
 * Starts Sendbird typing on the wrapped channel when given true; false does nothing.
 */
package com.app.dream11.chat.sendbird

internal class TypingStateListener(private val channel: BaseChatChannel) : (Boolean) -> Unit {
  override fun invoke(isTyping: Boolean) {
    if (isTyping) {
      channel.groupChannel.startTyping()
    }
  }
}
