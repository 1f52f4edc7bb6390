package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1PlayingStyleIcon11 :
    Function1<ResponseReader, RolewisePreviewQuery.PlayingStyleIcon> {
  override fun invoke(reader: ResponseReader): RolewisePreviewQuery.PlayingStyleIcon =
      RolewisePreviewQuery.PlayingStyleIcon.invoke(reader)
}
