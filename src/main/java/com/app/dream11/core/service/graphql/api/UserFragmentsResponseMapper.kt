/*
 * Exposes the User fragments parsing as a ResponseFieldMapper, so map builds a User.Fragments
 * holder from the same reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserFragmentsResponseMapper : ResponseFieldMapper<UserInfoQuery.User.Fragments> {
  override fun map(responseReader: ResponseReader): UserInfoQuery.User.Fragments {
    return UserInfoQuery.User.Fragments.invoke(responseReader)
  }
}
