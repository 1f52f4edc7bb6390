/*
 * Wraps RolewisePreviewQuery.Player.invoke as a singleton Function1 that turns a ResponseReader on
 * a player object into a Player.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryDataCompanionInvoke1Player1 :
    Function1<ResponseReader, RolewisePreviewQuery.Player> {
  override fun invoke(reader: ResponseReader): RolewisePreviewQuery.Player =
      RolewisePreviewQuery.Player.invoke(reader)
}
