// Stand-in for the chat SDK's payload filter (com.sendbird.android.params.common), which no registry serves:
// what a message list carries besides the messages themselves.
package com.sendbird.android.params.common

data class MessagePayloadFilter(val includeMetaArray: Boolean = false, val includeReactions: Boolean = false)
