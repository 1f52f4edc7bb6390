/*
 * ResponseFieldMapper for PlayingStyleIcon. Its map forwards the reader to
 * PlayingStyleIcon.invoke, which reads the fields and builds the value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RolewisePreviewQueryPlayingStyleIconCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RolewisePreviewQuery.PlayingStyleIcon> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.PlayingStyleIcon =
      RolewisePreviewQuery.PlayingStyleIcon.invoke(reader)
}
