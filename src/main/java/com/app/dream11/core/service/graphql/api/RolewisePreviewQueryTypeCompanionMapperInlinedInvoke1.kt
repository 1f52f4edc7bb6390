/*
 * Maps a reader on a type object into RolewisePreviewQuery.Type by delegating to Type.invoke
 * behind the ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RolewisePreviewQueryTypeCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RolewisePreviewQuery.Type> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.Type =
      RolewisePreviewQuery.Type.invoke(reader)
}
