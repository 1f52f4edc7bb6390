/*
 * Reads one list element as a nested object, then builds a SideNavQuery.AwardEdge from it through
 * BadgesAwardEdgeObjectReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgesAwardEdgeItemReader : Function1<ResponseReader.ListItemReader, SideNavQuery.AwardEdge> {
  override fun invoke(reader: ResponseReader.ListItemReader): SideNavQuery.AwardEdge = reader.readObject { 
      BadgesAwardEdgeObjectReader.invoke(it)
  }
}
