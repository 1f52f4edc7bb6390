/*
 * Maps a response reader to the query's Data object, using the same Data constructor that
 * GetTeamPreviewQueryDataMapper calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQueryResponseFieldMapper : ResponseFieldMapper<GetTeamPreviewQuery.Data> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.Data {
    return GetTeamPreviewQuery.Data(responseReader)
  }
}
