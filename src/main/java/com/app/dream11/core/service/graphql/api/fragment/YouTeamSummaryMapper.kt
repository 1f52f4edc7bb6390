/*
 * Apollo field mapper that builds a GRecentCommonMatch.YouTeamSummary by passing the given
 * ResponseReader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class YouTeamSummaryMapper : ResponseFieldMapper<GRecentCommonMatch.YouTeamSummary> {
  override fun map(responseReader: ResponseReader): GRecentCommonMatch.YouTeamSummary =
      GRecentCommonMatch.YouTeamSummary.invoke(responseReader)
}
