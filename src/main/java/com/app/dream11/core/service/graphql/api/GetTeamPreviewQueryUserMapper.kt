/*
 * Implements ResponseFieldMapper for User. Its map method passes the reader to the User
 * constructor, which reads the fields itself.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQueryUserMapper : ResponseFieldMapper<GetTeamPreviewQuery.User> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.User {
    return GetTeamPreviewQuery.User(responseReader)
  }
}
