/*
 * Gives AsLineupsTimeline a ResponseFieldMapper. Its map passes the ResponseReader straight to the
 * companion invoke and returns the result, with no reading logic of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyCommentaryQueryAsLineupsTimelineMapper :
  ResponseFieldMapper<FantasyCommentaryQuery.AsLineupsTimeline> {
  override fun map(responseReader: ResponseReader): FantasyCommentaryQuery.AsLineupsTimeline =
      FantasyCommentaryQuery.AsLineupsTimeline.invoke(responseReader)
}
