/*
 * Inner step of reading a PlayingStyleIcon list. It receives the reader for one nested object and
 * passes it to PlayingStyleIcon.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1PlayingStyleIcon11 :
    Function1<ResponseReader, RolewisePreviewQuery.PlayingStyleIcon> {
  override fun invoke(reader: ResponseReader): RolewisePreviewQuery.PlayingStyleIcon =
      RolewisePreviewQuery.PlayingStyleIcon.invoke(reader)
}
