/*
 * Exposes RolewisePreviewQuery.Player.invoke as a ResponseFieldMapper, so a reader on a player
 * object can be mapped into a Player.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RolewisePreviewQueryPlayerCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RolewisePreviewQuery.Player> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.Player =
      RolewisePreviewQuery.Player.invoke(reader)
}
