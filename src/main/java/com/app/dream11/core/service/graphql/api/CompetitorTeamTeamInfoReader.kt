/*
 * Stateless function object that parses TeamInfo for a competitor team by delegating to TeamInfo's
 * own invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.TeamInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object CompetitorTeamTeamInfoReader : Function1<ResponseReader, TeamInfo> {
  override fun invoke(reader: ResponseReader): TeamInfo = TeamInfo.invoke(reader)

}
