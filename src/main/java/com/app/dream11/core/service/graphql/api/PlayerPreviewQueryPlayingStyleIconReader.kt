/*
 * Wraps PlayingStyleIcon.invoke as a function object.
 * PlayerPreviewQueryPlayingStyleIconFieldReader passes it to readObject to parse each icon in a
 * list.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.PlayingStyleIcon

object PlayerPreviewQueryPlayingStyleIconReader :
    Function1<@JvmSuppressWildcards ResponseReader, PlayingStyleIcon> {
  override fun invoke(reader: ResponseReader): PlayingStyleIcon = PlayingStyleIcon.invoke(reader)
}
