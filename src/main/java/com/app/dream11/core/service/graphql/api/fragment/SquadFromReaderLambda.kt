/*
 * Wraps the Squad factory that builds a HallOfFameMatchGFragment.Squad from a ResponseReader as a
 * function object, so readObject calls can accept it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

public object SquadFromReaderLambda : Function1<ResponseReader, HallOfFameMatchGFragment.Squad> {
  public override operator fun invoke(reader: ResponseReader): HallOfFameMatchGFragment.Squad =
      HallOfFameMatchGFragment.Squad.invoke(reader)
}
