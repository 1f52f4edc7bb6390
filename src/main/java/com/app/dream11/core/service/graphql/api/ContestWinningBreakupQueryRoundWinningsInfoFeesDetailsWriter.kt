package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.FeesDetail
import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

/**
 * Writes each FeesDetail's marshaller in list order; a null list leaves the writer untouched.
 */
internal object ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsWriter :
    (List<FeesDetail>?, handleOnBackPressed.ListItemWriter) -> Unit {
  public override fun invoke(list: List<FeesDetail>?, listItemWriter: handleOnBackPressed.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
