/*
 * Maps a response reader into RolewisePreviewQuery.Data by calling Data.invoke, and offers that
 * parser through Apollo's ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RolewisePreviewQueryDataCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RolewisePreviewQuery.Data> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.Data =
      RolewisePreviewQuery.Data.invoke(reader)
}
