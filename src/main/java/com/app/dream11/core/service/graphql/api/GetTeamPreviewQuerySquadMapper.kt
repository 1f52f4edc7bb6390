/*
 * Implements ResponseFieldMapper for Squad. Its map method passes the reader to the Squad
 * constructor, which reads the fields itself.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQuerySquadMapper : ResponseFieldMapper<GetTeamPreviewQuery.Squad> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.Squad {
    return GetTeamPreviewQuery.Squad(responseReader)
  }
}
