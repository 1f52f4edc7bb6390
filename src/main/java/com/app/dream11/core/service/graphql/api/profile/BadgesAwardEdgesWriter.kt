/*
 * Writes each AwardEdge in list order as an object through that edge's own marshaller; a null or
 * empty list writes no items.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter


internal object BadgesAwardEdgesWriter : (List<ProfileQuery.AwardEdge>?, ResponseWriter.ListItemWriter)
    -> Unit {
  public override fun invoke(list: List<ProfileQuery.AwardEdge>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
