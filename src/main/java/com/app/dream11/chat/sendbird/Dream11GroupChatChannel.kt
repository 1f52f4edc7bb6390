/*
 * Presents a Sendbird group channel as a chat channel whose title and picture depend on its kind.
 * Group chats use the channel's own name and cover URL. One-on-one chats use the other member's
 * team name and picture, looked up through the data extractor. Any other channel gets empty
 * strings.
 */
package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.isGroupChat
import com.app.dream11.chat.isOneOnOneChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.Role

import io.reactivex.Single

class Dream11GroupChatChannel(
  groupChannel: GroupChannel,
  dataExtractor: ISendbirdDataExtractor
) : BaseChatChannel(groupChannel, dataExtractor), IGroupChatChannel {

  override fun getChannelName(): String {
      return groupName
    }

  override fun getChannelProfileUrl(): String {
      return profilePicToShow
    }

  override fun isUserOperator(): Boolean {
      return groupChannel.myRole == Role.OPERATOR
    }

  /**
   * This value is lazy, so it is computed once and refresh never recomputes it. The group-chat
   * branch is tested first and wins if both checks pass.
   */
  private val groupName: String by lazy {
    when {
      isGroupChat(groupChannel) -> {
        groupChannel.name
      }
      // Two members are needed to index safely. For members [me, bob], member1 is me, so bob's
      // team name is used.
      isOneOnOneChat(groupChannel) && groupChannel.members.size >= 2 -> {
        val member1 = dataExtractor.getGroupUser(groupChannel.members[0])
        if (!member1.isCurrentUser) member1.teamName ?: ""
        else dataExtractor.getGroupUser(groupChannel.members[1]).teamName ?: ""
      }
      else -> {
        ""
      }
    }
  }

  private val profilePicToShow: String by lazy {
    when {
      isGroupChat(groupChannel) -> {
        groupChannel.coverUrl
      }
      isOneOnOneChat(groupChannel) && groupChannel.members.size >= 2 -> {
        val member1 = dataExtractor.getGroupUser(groupChannel.members[0])
        if (!member1.isCurrentUser) {
          member1.profilePicUrl ?: ""
        } else {
          dataExtractor.getGroupUser(groupChannel.members[1]).profilePicUrl ?: ""
        }
      }
      else -> {
        ""
      }
    }
  }

  /**
   * Yields the first value from refreshChannel, or an error if it completes without one.
   */
  override fun refresh(): Single<Boolean> {
    return refreshChannel().firstOrError()
  }
}
