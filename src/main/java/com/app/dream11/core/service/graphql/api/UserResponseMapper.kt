/*
 * Exposes User parsing as a ResponseFieldMapper, so each map call builds one User from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserResponseMapper : ResponseFieldMapper<UserInfoQuery.User> {
  override fun map(responseReader: ResponseReader): UserInfoQuery.User {
    return UserInfoQuery.User.invoke(responseReader)
  }
}
