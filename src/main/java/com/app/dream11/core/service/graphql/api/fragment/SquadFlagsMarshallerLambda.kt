/*
 * Serializes a squad's flags list by writing each Flag as a nested object produced by that flag's
 * own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

public object SquadFlagsMarshallerLambda : Function2<List<HallOfFameMatchGFragment.Flag>?, ResponseWriter.valueOf, Unit> {
  public override operator fun invoke(list: List<HallOfFameMatchGFragment.Flag>?,
      listItemWriter: ResponseWriter.valueOf) {
    // A null or empty list writes no items, so squads with no flags need no special handling.
    list?.forEach { listItem_ -> listItemWriter.writeObject(listItem_.marshaller()) }
  }
}
