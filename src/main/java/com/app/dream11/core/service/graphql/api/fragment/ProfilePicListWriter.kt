/*
 * Writes a list of ProfilePic values as nested objects, using each element's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProfilePicListWriter : (List<GRecommendedFriends.ProfilePic?>?, ResponseWriter.ListItemWriter) ->
    Unit {
  override fun invoke(list: List<GRecommendedFriends.ProfilePic?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (listItem in list) {
        // A null element passes a null marshaller instead of being skipped, and a null list writes
        // nothing.
        listItemWriter.writeObject(listItem?.marshaller())
      }
    }
  }
}
