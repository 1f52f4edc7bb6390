package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import o.removeCancellable

public object SquadFromReaderLambda : Function1<removeCancellable, HallOfFameMatchGFragment.Squad> {
  /**
   * A shared stateless object, so one instance serves every squad read.
   */
  public override operator fun invoke(reader: removeCancellable): HallOfFameMatchGFragment.Squad =
      HallOfFameMatchGFragment.Squad.invoke(reader)
}
