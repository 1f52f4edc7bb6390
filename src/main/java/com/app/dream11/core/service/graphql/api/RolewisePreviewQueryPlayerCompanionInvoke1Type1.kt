/*
 * Function1 singleton that reads a Type object from a ResponseReader by delegating to
 * RolewisePreviewQuery.Type.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1Type1 :
    Function1<ResponseReader, RolewisePreviewQuery.Type> {
  override fun invoke(reader: ResponseReader): RolewisePreviewQuery.Type =
      RolewisePreviewQuery.Type.invoke(reader)
}
