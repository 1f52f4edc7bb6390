/*
 * Writes a list of Artwork into a list writer, one object per element in list order, each through
 * its own marshaller; a null list leaves the writer untouched.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MyProfileQueryEdgeArtworksWriter : Function2<List<Artwork>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Artwork>?, listItemWriter: ListItemWriter) {
    if (list != null) {
      for (listElementValue in list) {
        listItemWriter.writeObject(listElementValue.marshaller())
      }
    }
  }
}
