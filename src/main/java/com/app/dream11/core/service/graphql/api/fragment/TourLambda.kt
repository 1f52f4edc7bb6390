/*
 * Function object that reads a Tour from a ResponseReader by calling the Tour companion's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TourLambda : Function1<ResponseReader, GRecentCommonMatch.Tour> {
  override fun invoke(reader: ResponseReader): GRecentCommonMatch.Tour =
      GRecentCommonMatch.Tour.invoke(reader)
}
