/*
 * Implements ResponseFieldMapper for PlayerType. Its map method passes the reader to the
 * PlayerType constructor, which reads the fields itself.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQueryPlayerTypeMapper : ResponseFieldMapper<GetTeamPreviewQuery.PlayerType> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.PlayerType {
    return GetTeamPreviewQuery.PlayerType(responseReader)
  }
}
