/*
 * Wraps the Flag factory that builds a HallOfFameMatchGFragment.Flag from a ResponseReader as a
 * function object, so readObject calls can accept it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

public object FlagFromReaderLambda : Function1<ResponseReader, HallOfFameMatchGFragment.Flag> {
  public override operator fun invoke(reader: ResponseReader): HallOfFameMatchGFragment.Flag =
      HallOfFameMatchGFragment.Flag.invoke(reader)
}
