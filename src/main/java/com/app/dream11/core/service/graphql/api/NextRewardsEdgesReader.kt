/*
 * Reads one list item as an Edge by nesting EdgeReader; the non-null cast throws if the item reads
 * as null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object NextRewardsEdgesReader : Function1<ResponseReader.ListItemReader, Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): Edge = reader.readObject(EdgeReader) as
      Edge
}
