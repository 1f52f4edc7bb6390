/*
 * Writes a list of OfficialTick values as nested objects, using each element's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OfficialTickListWriter : (List<GRecommendedFriends.OfficialTick?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<GRecommendedFriends.OfficialTick?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (listItem in list) {
        // A null element passes a null marshaller rather than being skipped, and a null list
        // writes nothing.
        listItemWriter.writeObject(listItem?.marshaller())
      }
    }
  }
}
