package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal object MatchMarshallerLambda : Function2<List<GetMatchDetailsQuery.Squad>?,
    handleOnBackPressed.ListItemWriter, Unit> {
  /**
   * A null squad list writes nothing; each Squad is written through its own marshaller.
   */
  override fun invoke(squad: List<GetMatchDetailsQuery.Squad>?, listItemWriter: handleOnBackPressed.ListItemWriter) {
    if ( squad != null)
    for (value in squad) {
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
