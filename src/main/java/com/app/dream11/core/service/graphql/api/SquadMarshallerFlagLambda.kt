/*
 * Serializes a Flag list by writing each entry as an object item, using that Flag's own marshaller
 * for its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SquadMarshallerFlagLambda : Function2<List<GetMatchDetailsQuery.Flag>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(flag: List<GetMatchDetailsQuery.Flag>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list produces no items.
    if ( flag != null)
    for (value in flag) {
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
