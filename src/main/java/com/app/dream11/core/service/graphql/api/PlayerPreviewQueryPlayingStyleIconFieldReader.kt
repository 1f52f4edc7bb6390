/*
 * Reads one PlayingStyleIcon element of a list. The ListItemReader opens the nested object with
 * readObject, and PlayerPreviewQueryPlayingStyleIconReader then fills it through
 * PlayingStyleIcon.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.PlayingStyleIcon

object PlayerPreviewQueryPlayingStyleIconFieldReader :
    Function1<@JvmSuppressWildcards ResponseReader.ListItemReader, PlayingStyleIcon> {
  override fun invoke(reader: ResponseReader.ListItemReader): PlayingStyleIcon =
      reader.readObject(PlayerPreviewQueryPlayingStyleIconReader)
}
