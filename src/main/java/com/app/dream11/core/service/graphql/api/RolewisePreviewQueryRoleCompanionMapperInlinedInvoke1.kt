package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

class RolewisePreviewQueryRoleCompanionMapperInlinedInvoke1 : FieldMapper<RolewisePreviewQuery.Role> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.Role =
      RolewisePreviewQuery.Role.invoke(reader)
}
