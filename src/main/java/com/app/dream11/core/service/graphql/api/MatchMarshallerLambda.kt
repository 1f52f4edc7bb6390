/*
 * Serializes a Squad list by writing each entry as an object item, using that Squad's own
 * marshaller for its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MatchMarshallerLambda : Function2<List<GetMatchDetailsQuery.Squad>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(squad: List<GetMatchDetailsQuery.Squad>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    if ( squad != null)
    for (value in squad) {
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
