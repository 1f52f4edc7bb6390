/*
 * Apollo field mapper that builds a GRecentCommonMatch.OppTeamSummary by passing the given
 * ResponseReader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OppTeamSummaryMapper : ResponseFieldMapper<GRecentCommonMatch.OppTeamSummary> {
  override fun map(responseReader: ResponseReader): GRecentCommonMatch.OppTeamSummary =
      GRecentCommonMatch.OppTeamSummary.invoke(responseReader)
}
