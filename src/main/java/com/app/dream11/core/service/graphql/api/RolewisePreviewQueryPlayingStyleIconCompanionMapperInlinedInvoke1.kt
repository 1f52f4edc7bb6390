package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

class RolewisePreviewQueryPlayingStyleIconCompanionMapperInlinedInvoke1 : FieldMapper<RolewisePreviewQuery.PlayingStyleIcon> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.PlayingStyleIcon =
      RolewisePreviewQuery.PlayingStyleIcon.invoke(reader)
}
