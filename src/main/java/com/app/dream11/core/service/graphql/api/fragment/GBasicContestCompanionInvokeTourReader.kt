/*
 * Wraps GBasicContest.Tour.invoke as a Function1, so reading one Tour can be passed around as a
 * function.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GBasicContestCompanionInvokeTourReader : Function1<ResponseReader, GBasicContest.Tour> {
  override operator fun invoke(reader: ResponseReader) : GBasicContest.Tour = 
      GBasicContest.Tour.invoke(reader) 
}
