package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

class RolewisePreviewQueryTypeCompanionMapperInlinedInvoke1 : FieldMapper<RolewisePreviewQuery.Type> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.Type =
      RolewisePreviewQuery.Type.invoke(reader)
}
