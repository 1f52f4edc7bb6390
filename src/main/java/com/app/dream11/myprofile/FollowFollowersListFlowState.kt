/*
 * Builds a flow state of type FOLLOW_FOLLOWING that carries a user id, guuid, source, list
 * position and friends-tab flag as extras. The extras come either from typed constructor arguments
 * or from a serializable map, and userId and source read them back.
 */
package com.app.dream11.myprofile

import com.app.dream11.model.FlowState
import com.app.dream11.social.SocialHelper
import com.app.dream11.utils.FlowStates
import java.io.Serializable
import o.toIntOrDefault

class FollowFollowersListFlowState : FlowState {

  constructor() : super(FlowStates.FOLLOW_FOLLOWING)

  constructor(userId: Int, guuid: String?, source: String = "",
      position: SocialHelper.FOLLOW_FOLLOWER, showFriendsTab: Boolean = false)
      : this() {
    putExtra(USER_ID, userId)
    // This constructor never stores a null guuid.
    putExtra(GUID, guuid ?: "")
    putExtra(SOURCE, source)
    putExtra(POSITION, position)
    putExtra(SHOW_FRIENDS_TAB, showFriendsTab)
  }

  val userId
    get() = getInt(USER_ID, 0)

  val source
    get() = getString(SOURCE, "")

  override fun putAllExtras(args: Map<String, Serializable>) {
    putExtra(USER_ID, args[USER_ID].toIntOrDefault(-1))
    putExtra(GUID, args[GUID])
    putExtra(SOURCE, args[SOURCE])
    // The position arrives as an ordinal of FOLLOW_FOLLOWER, so an index outside values() throws
    // ArrayIndexOutOfBoundsException.
    putExtra(POSITION, SocialHelper.FOLLOW_FOLLOWER.values()[args[POSITION].toIntOrDefault(0)])
    putExtra(SHOW_FRIENDS_TAB, args[SHOW_FRIENDS_TAB])
  }

  companion object {
    const val USER_ID = "userId"
    const val GUID = "guuid"
    const val SOURCE = "source"
    const val POSITION = "position"
    const val SHOW_FRIENDS_TAB = "show_friends_tab"
  }
}
