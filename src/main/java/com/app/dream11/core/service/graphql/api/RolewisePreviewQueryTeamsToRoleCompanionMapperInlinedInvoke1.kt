package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

class RolewisePreviewQueryTeamsToRoleCompanionMapperInlinedInvoke1 : FieldMapper<RolewisePreviewQuery.TeamsToRole> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.TeamsToRole =
      RolewisePreviewQuery.TeamsToRole.invoke(reader)
}
