/*
 * Maps a ResponseReader to the Fragments of CompareTeamQuery's UserTeam by delegating to the
 * Fragments factory, which does all the reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserTeamFragmentsMapper : ResponseFieldMapper<CompareTeamQuery.UserTeam.Fragments> {
  override fun map(responseReader: ResponseReader): CompareTeamQuery.UserTeam.Fragments =
      CompareTeamQuery.UserTeam.Fragments.invoke(responseReader)
}
