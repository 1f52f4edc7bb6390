/*
 * Writes an OfficialTick list one item at a time, in order, through each item's own marshaller; a
 * null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseWriter

internal object EdgeOfficialTicksWriter : Function2<List<OfficialTick?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<OfficialTick?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (value != null) {
      for (item in value) {
        // A null item reaches writeObject as a null marshaller rather than being skipped here.
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
