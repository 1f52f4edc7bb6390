/*
 * Wraps GBasicContest.Match.invoke as a Function1, so reading one Match can be passed around as a
 * function.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GBasicContestCompanionInvokeMatchReader : Function1<ResponseReader, GBasicContest.Match> {
  override operator fun invoke(reader: ResponseReader) : GBasicContest.Match = 
      GBasicContest.Match.invoke(reader) 
}
