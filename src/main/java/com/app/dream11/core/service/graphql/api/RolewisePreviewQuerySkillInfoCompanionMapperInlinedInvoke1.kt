/*
 * Wraps SkillInfo.invoke in a ResponseFieldMapper, so a reader on a skill-info object can be
 * mapped into a RolewisePreviewQuery.SkillInfo.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RolewisePreviewQuerySkillInfoCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RolewisePreviewQuery.SkillInfo> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.SkillInfo =
      RolewisePreviewQuery.SkillInfo.invoke(reader)
}
