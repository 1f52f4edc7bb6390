/*
 * Wraps the Tour factory that builds a HallOfFameMatchGFragment.Tour from a ResponseReader as a
 * function object, so readObject calls can accept it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

public object TourFromReaderLambda : Function1<ResponseReader, HallOfFameMatchGFragment.Tour> {
  public override operator fun invoke(reader: ResponseReader): HallOfFameMatchGFragment.Tour =
      HallOfFameMatchGFragment.Tour.invoke(reader)
}
