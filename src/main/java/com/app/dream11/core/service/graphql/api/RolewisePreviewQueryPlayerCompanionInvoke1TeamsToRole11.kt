/*
 * Object-level parser for TeamsToRole, passed to readObject by TeamsToRole1. It forwards the
 * nested reader to TeamsToRole.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1TeamsToRole11 :
    Function1<ResponseReader, RolewisePreviewQuery.TeamsToRole> {
  override fun invoke(reader: ResponseReader): RolewisePreviewQuery.TeamsToRole =
      RolewisePreviewQuery.TeamsToRole.invoke(reader)
}
