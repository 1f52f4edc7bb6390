/*
 * Wraps UserInfoQuery.User parsing as a function object that turns one ResponseReader into a User.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataUserReader : Function1<ResponseReader, UserInfoQuery.User> {
  override fun invoke(p1: ResponseReader): UserInfoQuery.User = UserInfoQuery.User.invoke(p1)
}
