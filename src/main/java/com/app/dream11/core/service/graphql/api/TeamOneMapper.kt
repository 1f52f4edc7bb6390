/*
 * Maps a ResponseReader to CompareTeamQuery.TeamOne by passing the reader unchanged to the TeamOne
 * factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TeamOneMapper : ResponseFieldMapper<CompareTeamQuery.TeamOne> {
  override fun map(responseReader: ResponseReader): CompareTeamQuery.TeamOne =
      CompareTeamQuery.TeamOne.invoke(responseReader)
}
