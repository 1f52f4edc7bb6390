/*
 * Singleton Function1 that passes a ResponseReader straight to RolewisePreviewQuery.Site.invoke
 * and returns the Site it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryDataCompanionInvoke1Site1 :
    Function1<ResponseReader, RolewisePreviewQuery.Site> {
  override fun invoke(reader: ResponseReader): RolewisePreviewQuery.Site =
      RolewisePreviewQuery.Site.invoke(reader)
}
