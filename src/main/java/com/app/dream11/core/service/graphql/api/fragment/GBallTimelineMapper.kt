/*
 * ResponseFieldMapper for the whole GBallTimeline type. map passes the reader unchanged to
 * GBallTimeline.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GBallTimelineMapper : ResponseFieldMapper<GBallTimeline> {
  override fun map(responseReader: ResponseReader): GBallTimeline = GBallTimeline.invoke(responseReader)
}
