/*
 * Writes a list of profile pictures item by item, each through its own marshaller; a null list
 * writes no items.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProfilePicListWriter : (List<ProfileQuery.ProfilePic?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ProfileQuery.ProfilePic?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (value_ in list) {
        // A null element passes null instead of a marshaller.
        listItemWriter.writeObject(value_?.marshaller())
      }
    }
  }
}
