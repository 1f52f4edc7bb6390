/*
 * Implements ResponseFieldMapper for OpponentSquad. Its map forwards the reader to
 * OpponentSquad.invoke, which reads the fields and returns the built value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RolewisePreviewQueryOpponentSquadCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RolewisePreviewQuery.OpponentSquad> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.OpponentSquad =
      RolewisePreviewQuery.OpponentSquad.invoke(reader)
}
