/*
 * Implements ResponseFieldMapper for SharedTeam. Its map method passes the reader to the
 * SharedTeam constructor, which reads the fields itself.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQuerySharedTeamMapper : ResponseFieldMapper<GetTeamPreviewQuery.SharedTeam> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.SharedTeam {
    return GetTeamPreviewQuery.SharedTeam(responseReader)
  }
}
