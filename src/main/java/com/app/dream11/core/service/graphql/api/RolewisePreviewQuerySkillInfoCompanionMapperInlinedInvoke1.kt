package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

class RolewisePreviewQuerySkillInfoCompanionMapperInlinedInvoke1 : FieldMapper<RolewisePreviewQuery.SkillInfo> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.SkillInfo =
      RolewisePreviewQuery.SkillInfo.invoke(reader)
}
