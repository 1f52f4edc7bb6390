package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import o.removeCancellable

public object TourFromReaderLambda : Function1<removeCancellable, HallOfFameMatchGFragment.Tour> {
  /**
   * A shared stateless object that forwards straight to Tour.invoke for parsing.
   */
  public override operator fun invoke(reader: removeCancellable): HallOfFameMatchGFragment.Tour =
      HallOfFameMatchGFragment.Tour.invoke(reader)
}
