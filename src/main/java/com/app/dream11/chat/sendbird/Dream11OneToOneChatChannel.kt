/*
 * Presents a one-on-one Sendbird channel from the current user's side. The opponent is member 0
 * unless that member is the current user, in which case it is member 1. It is set at construction
 * and again after each refresh. Name, picture and the opponent's invite and join states come from
 * it, falling back to empty strings or false when there is none.
 */
package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.isOneOnOneChat
import com.app.dream11.chat.isOnOnOneGhostChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.MemberState

import io.reactivex.Single

class Dream11OneToOneChatChannel(
  groupChatChannel: GroupChannel,
  dataExtractor: ISendbirdDataExtractor
) : BaseChatChannel(groupChatChannel, dataExtractor), IOneToOneChatChannel {

  override fun getOpponent(): IGroupUser? {
      return opponentUser
    }

  /**
   * This is null when the channel has fewer than two members.
   */
  private var opponentUser: IGroupUser?

  override fun isUserOperator(): Boolean {
      return false
    }

  init {
    opponentUser = null
    initializeOpponent()
  }

  override fun amInInvitedState(): Boolean {
    return groupChannel.myMemberState == MemberState.INVITED
  }

  override fun amInJoinedState(): Boolean {
    return groupChannel.myMemberState == MemberState.JOINED
  }

  override fun isOpponentInInvitedState(): Boolean {
    return opponentUser?.isMemberInvited ?: false
  }

  override fun isOpponentInJoinedState(): Boolean {
    return opponentUser?.hasMemberJoined ?: false
  }

  override fun isDM(): Boolean {
    return isOneOnOneChat(groupChannel)
  }

  override fun getChannelName(): String {
      // Read on each call, so it follows the opponent set by the latest refresh.
      return opponent?.teamName ?: ""
    }

  override fun getChannelProfileUrl(): String {
      return opponent?.profilePicUrl ?: ""
    }

  override fun isGhostChannel(): Boolean {
    return isOnOnOneGhostChannel(groupChannel)
  }

  private fun initializeOpponent() {
    // With members [me, bob], member1 is me, so bob is taken. Only the first two members are ever
    // examined.
    opponentUser = if (groupChannel.members.size >= 2) {
      val member1 = dataExtractor.getGroupUser(groupChannel.members[0])
      if (!member1.isCurrentUser) member1 else dataExtractor.getGroupUser(groupChannel.members[1])
    } else {
      null
    }
  }

  private fun reinitializeData() {
    initializeOpponent()
  }

  override fun refresh(): Single<Boolean> {
    return refreshChannel()
      .map {
        reinitializeData()
        it
      }
      .firstOrError()
  }
}
