/*
 * Writes a list of Edge values, one nested object per element, each through that Edge's own
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EdgeListWriter : (List<GRecommendedFriends.Edge>?, ResponseWriter.ListItemWriter) ->
    Unit {
  override fun invoke(list: List<GRecommendedFriends.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no elements at all.
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
