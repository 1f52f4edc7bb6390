/*
 * Reads one element of a flags list by opening it as a nested object and building a Flag from it
 * with FlagFromReaderLambda.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

public object FlagsItemLambda : Function1<ResponseReader.a_2, HallOfFameMatchGFragment.Flag> {
  public override operator fun invoke(reader: ResponseReader.a_2): HallOfFameMatchGFragment.Flag =
      reader.readObject(FlagFromReaderLambda)
}
