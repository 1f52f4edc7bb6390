/*
 * Predicate matching a Member whose userId exactly equals the given one.
 */
package com.app.dream11.chat.sendbird

import com.sendbird.android.user.Member

internal class UserIdMatcher(private val userId: String) : (Member) -> Boolean {
  override fun invoke(it: Member): Boolean {
    return it.userId == userId
  }
}
