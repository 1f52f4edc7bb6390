/*
 * Implements ResponseFieldMapper for ParticipatingTeam.Fragments. Its map method passes the reader
 * to the Fragments constructor, which reads the fragment data itself.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQueryParticipatingTeamFragmentsMapper :
    ResponseFieldMapper<GetTeamPreviewQuery.ParticipatingTeam.Fragments> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.ParticipatingTeam.Fragments {
    return GetTeamPreviewQuery.ParticipatingTeam.Fragments(responseReader)
  }
}
