package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

class RolewisePreviewQueryPlayerCompanionMapperInlinedInvoke1 : FieldMapper<RolewisePreviewQuery.Player> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.Player =
      RolewisePreviewQuery.Player.invoke(reader)
}
