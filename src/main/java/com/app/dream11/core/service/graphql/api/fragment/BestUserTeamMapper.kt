/*
 * Builds a GRecentCommonMatch.BestUserTeam from a ResponseReader by passing the reader straight to
 * that type's companion invoke, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BestUserTeamMapper : ResponseFieldMapper<GRecentCommonMatch.BestUserTeam> {
  override fun map(responseReader: ResponseReader): GRecentCommonMatch.BestUserTeam =
      GRecentCommonMatch.BestUserTeam.invoke(responseReader)
}
