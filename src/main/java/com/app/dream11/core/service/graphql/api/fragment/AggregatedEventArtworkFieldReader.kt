/*
 * Reads one list element as a GBallTimeline.Artwork1 by handing the element's nested object to
 * AggregatedEventArtworkReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object AggregatedEventArtworkFieldReader :
    Function1<ListItemReader, GBallTimeline.Artwork1> {
  override fun invoke(reader: ListItemReader): GBallTimeline.Artwork1 =
      reader.readObject<GBallTimeline.Artwork1>(AggregatedEventArtworkReader)
}
