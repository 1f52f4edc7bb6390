/*
 * Reads one PlayingStyleIcon list element. The ListItemReader's readObject opens the nested object
 * and hands its reader to PlayingStyleIcon11, which builds the value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1PlayingStyleIcon1 :
    Function1<ResponseReader.ListItemReader, RolewisePreviewQuery.PlayingStyleIcon> {
  override fun invoke(reader: ResponseReader.ListItemReader): RolewisePreviewQuery.PlayingStyleIcon =
      reader.readObject(RolewisePreviewQueryPlayerCompanionInvoke1PlayingStyleIcon11)
}
