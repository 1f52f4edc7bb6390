/*
 * A reader function that builds a TeamInfo fragment from a ResponseReader by delegating straight
 * to the TeamInfo factory.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.TeamInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserTeamTeamInfoReader : Function1<ResponseReader, TeamInfo> {
  override fun invoke(reader: ResponseReader): TeamInfo = TeamInfo.invoke(reader)
}
