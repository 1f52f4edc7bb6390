/*
 * Implements ResponseFieldMapper for TeamCriteria. Its map method passes the reader to the
 * TeamCriteria constructor, which reads the fields itself.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQueryTeamCriteriaMapper : ResponseFieldMapper<GetTeamPreviewQuery.TeamCriteria> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.TeamCriteria {
    return GetTeamPreviewQuery.TeamCriteria(responseReader)
  }
}
