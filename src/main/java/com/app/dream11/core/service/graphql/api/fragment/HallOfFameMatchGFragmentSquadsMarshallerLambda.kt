/*
 * Serializes a list of squads, one element at a time, by writing each squad as a nested object
 * through that squad's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

public object HallOfFameMatchGFragmentSquadsMarshallerLambda : Function2<List<HallOfFameMatchGFragment.Squad>?, ResponseWriter.valueOf, Unit> {
  public override operator fun invoke(list: List<HallOfFameMatchGFragment.Squad>?,
      listItemWriter: ResponseWriter.valueOf) {
    // A null list writes nothing and an empty list writes no items, so both cases need no further
    // check.
    list?.forEach { listItem_ -> listItemWriter.writeObject(listItem_.marshaller()) }
  }
}
