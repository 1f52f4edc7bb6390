/*
 * Function1 that builds an OpponentSquad from a ResponseReader by calling OpponentSquad.invoke,
 * for reading that nested object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryTourStatisticCompanionInvoke1OpponentSquad1 :
    Function1<ResponseReader, RolewisePreviewQuery.OpponentSquad> {
  override fun invoke(reader: ResponseReader): RolewisePreviewQuery.OpponentSquad =
      RolewisePreviewQuery.OpponentSquad.invoke(reader)
}
