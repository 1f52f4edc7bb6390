package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1SkillInfo1 :
    Function1<ResponseReader.ListItemReader, RolewisePreviewQuery.SkillInfo> {
  override fun invoke(reader: ResponseReader.ListItemReader): RolewisePreviewQuery.SkillInfo =
      reader.readObject(RolewisePreviewQueryPlayerCompanionInvoke1SkillInfo11)
}
