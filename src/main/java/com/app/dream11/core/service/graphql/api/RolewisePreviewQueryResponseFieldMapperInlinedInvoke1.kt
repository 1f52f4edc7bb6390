package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

class RolewisePreviewQueryResponseFieldMapperInlinedInvoke1 : FieldMapper<RolewisePreviewQuery.Data> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.Data =
      RolewisePreviewQuery.Data.invoke(reader)
}
