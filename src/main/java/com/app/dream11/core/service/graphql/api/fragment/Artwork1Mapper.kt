/*
 * Exposes GBallTimeline.Artwork1 parsing as a ResponseFieldMapper. It uses the same
 * Artwork1.invoke that AggregatedEventArtworkReader wraps.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Artwork1Mapper : ResponseFieldMapper<GBallTimeline.Artwork1> {
  override fun map(responseReader: ResponseReader): GBallTimeline.Artwork1 = GBallTimeline.Artwork1.invoke(responseReader)
}
