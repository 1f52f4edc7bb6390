/*
 * Builds a GRecentCommonMatch.BestUserTeam1 from a ResponseReader by passing the reader straight
 * to that type's companion invoke, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BestUserTeam1Mapper : ResponseFieldMapper<GRecentCommonMatch.BestUserTeam1> {
  override fun map(responseReader: ResponseReader): GRecentCommonMatch.BestUserTeam1 =
      GRecentCommonMatch.BestUserTeam1.invoke(responseReader)
}
