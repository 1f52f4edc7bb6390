/*
 * Reads one element of a squads list by opening it as a nested object and building a Squad from it
 * with SquadFromReaderLambda.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

public object SquadsItemLambda : Function1<ResponseReader.a_2, HallOfFameMatchGFragment.Squad> {
  public override operator fun invoke(reader: ResponseReader.a_2): HallOfFameMatchGFragment.Squad =
      reader.readObject(SquadFromReaderLambda)
}
