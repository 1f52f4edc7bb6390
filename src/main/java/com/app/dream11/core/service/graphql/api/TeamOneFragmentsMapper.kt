/*
 * Maps a ResponseReader to the Fragments of CompareTeamQuery's TeamOne by delegating to the
 * Fragments factory, which does all the reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TeamOneFragmentsMapper : ResponseFieldMapper<CompareTeamQuery.TeamOne.Fragments> {
  override fun map(responseReader: ResponseReader): CompareTeamQuery.TeamOne.Fragments =
      CompareTeamQuery.TeamOne.Fragments.invoke(responseReader)
}
