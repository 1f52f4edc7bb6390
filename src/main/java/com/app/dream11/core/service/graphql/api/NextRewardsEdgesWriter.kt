/*
 * Writes a list of Edge into a list writer, one object per element in order through each edge's
 * marshaller; a null list writes nothing, and elements are non-null by type.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Edge
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object NextRewardsEdgesWriter : Function2<List<Edge>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Edge>?, listItemWriter: ListItemWriter) {
    if (list != null) {
      for (listElementValue in list) {
        listItemWriter.writeObject(listElementValue.marshaller())
      }
    }
  }
}
