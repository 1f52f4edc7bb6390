package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

class RolewisePreviewQueryOpponentSquadCompanionMapperInlinedInvoke1 : FieldMapper<RolewisePreviewQuery.OpponentSquad> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.OpponentSquad =
      RolewisePreviewQuery.OpponentSquad.invoke(reader)
}
