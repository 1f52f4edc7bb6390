/*
 * Implements ResponseFieldMapper for SharedTeam.Fragments. Its map method hands the reader to the
 * Fragments constructor, which reads the fragment data itself.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQuerySharedTeamFragmentsMapper :
    ResponseFieldMapper<GetTeamPreviewQuery.SharedTeam.Fragments> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.SharedTeam.Fragments {
    return GetTeamPreviewQuery.SharedTeam.Fragments(responseReader)
  }
}
