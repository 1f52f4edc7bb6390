/*
 * Provides Apollo's ResponseFieldMapper for the Fragments holder of AsBallTimeline. Map does no
 * reading of its own and passes the whole ResponseReader to the companion invoke of Fragments.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyCommentaryQueryAsBallTimelineFragmentsMapper :
  ResponseFieldMapper<FantasyCommentaryQuery.AsBallTimeline.Fragments> {
  override fun map(responseReader: ResponseReader): FantasyCommentaryQuery.AsBallTimeline.Fragments =
      FantasyCommentaryQuery.AsBallTimeline.Fragments.invoke(responseReader)
}
