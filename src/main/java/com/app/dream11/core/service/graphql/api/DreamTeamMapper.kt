/*
 * Maps an Apollo response reader to a DreamTeam through the ResponseFieldMapper interface, leaving
 * all field reading to DreamTeam's constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DreamTeamMapper : ResponseFieldMapper<FetchDreamTeamQuery.DreamTeam> {
  public override fun map(responseReader: ResponseReader): FetchDreamTeamQuery.DreamTeam =
      FetchDreamTeamQuery.DreamTeam(responseReader)
}
