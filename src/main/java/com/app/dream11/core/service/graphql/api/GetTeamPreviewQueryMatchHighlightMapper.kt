/*
 * Implements Apollo's ResponseFieldMapper for MatchHighlight. Its map method passes the reader
 * straight to the MatchHighlight constructor, which reads the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQueryMatchHighlightMapper :
    ResponseFieldMapper<GetTeamPreviewQuery.MatchHighlight> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.MatchHighlight {
    return GetTeamPreviewQuery.MatchHighlight(responseReader)
  }
}
