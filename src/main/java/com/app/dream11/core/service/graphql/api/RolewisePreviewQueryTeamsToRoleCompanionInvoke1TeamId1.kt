package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object RolewisePreviewQueryTeamsToRoleCompanionInvoke1TeamId1 :
    Function1<ResponseReader.ListItemReader, Int?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Int? = reader.readInt()
}
