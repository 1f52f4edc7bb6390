/*
 * Writes each flag in a nullable list as one object through the list item writer, using that
 * flag's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SquadMarshallerLambda : Function2<List<GRecentCommonMatch.Flag>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GRecentCommonMatch.Flag>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; an empty list likewise writes none.
    if (list == null) return
    list.forEach { it.marshaller().let { listItemWriter.writeObject(it) } }
  }
}
