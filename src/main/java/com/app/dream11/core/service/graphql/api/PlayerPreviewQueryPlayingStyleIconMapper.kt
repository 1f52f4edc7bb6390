/*
 * A stateless ResponseFieldMapper that produces a PlayerPreviewQuery.PlayingStyleIcon; map hands
 * the reader to PlayingStyleIcon.invoke, which reads every field.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.PlayingStyleIcon

class PlayerPreviewQueryPlayingStyleIconMapper : ResponseFieldMapper<PlayingStyleIcon> {
  override fun map(responseReader: ResponseReader): PlayingStyleIcon =
      PlayingStyleIcon.invoke(responseReader)
}
