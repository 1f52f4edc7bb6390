/*
 * Writes NewSelfExclusionOption values into a response list writer, one object per element, each
 * serialized through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api.strategictimeout

import com.apollographql.apollo.api.internal.ResponseWriter

internal object WriteNewSelfExclusionOptions :
    Function2<List<StrategicTimeoutOptionsQuery.NewSelfExclusionOption>?, ResponseWriter.ListItemWriter, Unit> {
  public override
      fun invoke(list: List<StrategicTimeoutOptionsQuery.NewSelfExclusionOption>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit  {
    // A null list writes nothing, and an empty list writes no items.
    list?.forEach{ listItem ->
      listItemWriter.writeObject(listItem.marshaller())}
  }
}
