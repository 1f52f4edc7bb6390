/*
 * Implements ResponseFieldMapper for Match. Its map method hands the reader to the Match
 * constructor, which reads the fields itself.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQueryMatchMapper : ResponseFieldMapper<GetTeamPreviewQuery.Match> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.Match {
    return GetTeamPreviewQuery.Match(responseReader)
  }
}
