/*
 * Serializes a FlagWithName list by writing each entry as an object item, using that entry's own
 * marshaller for its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SquadMarshallerFlagWithNameLambda : Function2<List<GetMatchDetailsQuery.FlagWithName>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(flagwithname: List<GetMatchDetailsQuery.FlagWithName>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list produces no items, so nothing is written.
    if ( flagwithname != null)
    for (value in flagwithname) {
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
