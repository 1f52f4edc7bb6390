/*
 * Wraps the carousel contest summary parser as an untyped one-argument function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.ContestSummary
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

private object EdgeContestSummaryReader : Lambda<Any?>(1),
    Function1<Any?, Any?> {
  /**
   * The cast makes the typed overload below run, so this does not recurse; a null or non-reader
   * argument makes the cast throw.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as ResponseReader)

  public fun invoke(reader: ResponseReader): ContestSummary =
      ContestSummary.invoke(reader)
}
