/*
 * Writes each AwardEdge as a list object through its own marshaller, in list order; a null or
 * empty list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BadgesAwardEdgesWriter : Function2<List<SideNavQuery.AwardEdge>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SideNavQuery.AwardEdge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach() { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
