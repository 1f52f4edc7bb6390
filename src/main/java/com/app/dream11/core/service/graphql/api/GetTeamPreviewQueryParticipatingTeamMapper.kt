/*
 * Implements ResponseFieldMapper for ParticipatingTeam. Its map method gives the reader to the
 * ParticipatingTeam constructor, which does the field reading itself.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQueryParticipatingTeamMapper :
    ResponseFieldMapper<GetTeamPreviewQuery.ParticipatingTeam> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.ParticipatingTeam {
    return GetTeamPreviewQuery.ParticipatingTeam(responseReader)
  }
}
