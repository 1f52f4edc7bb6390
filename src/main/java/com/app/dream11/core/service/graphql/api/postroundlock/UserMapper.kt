/*
 * Maps a ResponseReader to a HeadToHeadRematchQuery.User by passing it to User's constructor;
 * UserReader provides the same as a function object.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.User

class UserMapper : ResponseFieldMapper<User> {
  public override fun map(responseReader: ResponseReader): User = User(responseReader)
}
