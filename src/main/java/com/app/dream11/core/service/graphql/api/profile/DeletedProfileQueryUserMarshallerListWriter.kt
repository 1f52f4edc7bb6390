/*
 * Serialises cover pictures one item at a time, using each item's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DeletedProfileQueryUserMarshallerListWriter : (List<DeletedProfileQuery.CoverPic>?,
    ResponseWriter.ListItemWriter) -> Unit {
  public override fun invoke(list: List<DeletedProfileQuery.CoverPic>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and a null item passes a null marshaller to writeObject.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem?.marshaller()) }
  }
}
