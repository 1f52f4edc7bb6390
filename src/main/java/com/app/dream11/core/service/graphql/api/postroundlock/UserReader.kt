/*
 * Function object that builds a User from a ResponseReader through User's constructor, equivalent
 * to UserMapper's map.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.User

internal object UserReader : Function1<ResponseReader, User> {
  public override fun invoke(reader: ResponseReader): User = User(reader)
}
