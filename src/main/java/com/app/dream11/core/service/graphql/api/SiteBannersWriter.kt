/*
 * Writes a nullable list of Banner into a response list, one object per banner, each through that
 * banner's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

object SiteBannersWriter : Function2<List<OffersQuery.Banner>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<OffersQuery.Banner>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    if (value != null) {
      for (_item in value) {
        listItemWriter.writeObject(_item.marshaller())
      }
    }
  }
}
