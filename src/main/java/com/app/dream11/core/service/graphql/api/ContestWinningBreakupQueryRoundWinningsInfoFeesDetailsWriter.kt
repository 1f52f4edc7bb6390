/*
 * Writes a list of FeesDetail values as one object per item, each through that item's own
 * marshaller and in list order. A null or empty list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.FeesDetail
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsWriter :
    (List<FeesDetail>?, ResponseWriter.ListItemWriter) -> Unit {
  public override fun invoke(list: List<FeesDetail>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
