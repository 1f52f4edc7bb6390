package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import o.removeCancellable

public object FlagFromReaderLambda : Function1<removeCancellable, HallOfFameMatchGFragment.Flag> {
  /**
   * A shared stateless object, so it is reused for every flag read.
   */
  public override operator fun invoke(reader: removeCancellable): HallOfFameMatchGFragment.Flag =
      HallOfFameMatchGFragment.Flag.invoke(reader)
}
