/*
 * Maps a ResponseReader to the Fragments of CompareTeamQuery's TeamTwo by delegating to the
 * Fragments factory, which does all the reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TeamTwoFragmentsMapper : ResponseFieldMapper<CompareTeamQuery.TeamTwo.Fragments> {
  override fun map(responseReader: ResponseReader): CompareTeamQuery.TeamTwo.Fragments =
      CompareTeamQuery.TeamTwo.Fragments.invoke(responseReader)
}
