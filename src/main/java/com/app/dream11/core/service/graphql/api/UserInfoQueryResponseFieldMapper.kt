/*
 * Serves as the entry mapper for the user info query, turning the reader into the whole
 * UserInfoQuery.Data tree.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserInfoQueryResponseFieldMapper : ResponseFieldMapper<UserInfoQuery.Data> {
  override fun map(responseReader: ResponseReader): UserInfoQuery.Data {
    return UserInfoQuery.Data.invoke(responseReader)
  }
}
