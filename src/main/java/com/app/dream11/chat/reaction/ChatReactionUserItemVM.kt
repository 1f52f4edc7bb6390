/*
 * Backs one data-bound row in a list of users who reacted to a message. It derives each visibility
 * flag from whether the row is the current user, whether the channel is a group and whether
 * reactions are enabled. It forwards clicks to the optional handler, passing either this row or
 * the user id.
 */
package com.app.dream11.chat.reaction

import androidx.databinding.BaseObservable

import com.app.dream11.R
import com.app.dream11.chat.chatReactionMap

class ChatReactionUserItemVM(
  val userId: Int?,
  val userGuid: String?,
  val profilePicUrl: String?,
  val teamName: String?,
  val teamNameText: String,
  val name: String?,
  val isSelfUser: Boolean,
  val reactionKey: String?,
  val reactionFeatureEnabled: Boolean,
  isGroupChannel: Boolean,
  handler: IChatReactionUserItemHandler?,
) : BaseObservable() {
  val messageButtonClickHandler: () -> Unit = { handler?.onMessageCTAClicked(this) }
  val tapToRemoveClick: () -> Unit = { handler?.onTapToRemoveClicked(this) }
  /**
   * Tapping the profile on the current user's own row does nothing.
   */
  val profileClick = {
    if (!isSelfUser) {
      handler?.onProfileClicked(userId)
    }
  }
  /**
   * Null key gives no drawable, and a key missing from chatReactionMap falls back to the trophy
   * icon.
   */
  val reactionDrawable: Int? = reactionKey?.let { chatReactionMap[it] ?: R.drawable.ic_chat_reaction_trophy }
  val reactionVisibility = reactionKey.isNullOrBlank().not() && isGroupChannel
  val nameVisibility = name.isNullOrBlank().not() && !isSelfUser
  val messageCTAVisibility = !isSelfUser && !isGroupChannel
  val tapToRemoveVisibility = isSelfUser && reactionFeatureEnabled
}
