/*
 * Maps a ResponseReader to CompareTeamQuery.TeamTwo by passing the reader unchanged to the TeamTwo
 * factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TeamTwoMapper : ResponseFieldMapper<CompareTeamQuery.TeamTwo> {
  override fun map(responseReader: ResponseReader): CompareTeamQuery.TeamTwo =
      CompareTeamQuery.TeamTwo.invoke(responseReader)
}
