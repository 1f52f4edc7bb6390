/*
 * Implements ResponseFieldMapper for UserTeam. Its map method passes the reader to the UserTeam
 * constructor, which reads the fields itself.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQueryUserTeamMapper : ResponseFieldMapper<GetTeamPreviewQuery.UserTeam> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.UserTeam {
    return GetTeamPreviewQuery.UserTeam(responseReader)
  }
}
