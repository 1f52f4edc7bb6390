/*
 * Writes a WinnerBreakup list in its own order, one object per element from that element's
 * marshaller; a null or empty list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestItemWinnerBreakupListWriter : (List<ContestItem.WinnerBreakup>?, ResponseWriter.ListItemWriter) -> Unit {
  override operator fun invoke(items: List<ContestItem.WinnerBreakup>?, listItemWriter: ResponseWriter.ListItemWriter) {
    items?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
  }
}
