/*
 * Implements ResponseFieldMapper for UserTeam.Fragments. Its map method hands the reader to the
 * Fragments constructor, which reads the fragment data itself.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQueryUserTeamFragmentsMapper :
    ResponseFieldMapper<GetTeamPreviewQuery.UserTeam.Fragments> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.UserTeam.Fragments {
    return GetTeamPreviewQuery.UserTeam.Fragments(responseReader)
  }
}
