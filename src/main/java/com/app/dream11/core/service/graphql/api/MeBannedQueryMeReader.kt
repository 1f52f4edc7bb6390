/*
 * Builds a Me from a ResponseReader as a function object, for callers that need a plain lambda.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MeBannedQuery.Me
import com.apollographql.apollo.api.internal.ResponseReader

internal object MeBannedQueryMeReader : Function1<ResponseReader, Me> {
  public override fun invoke(reader: ResponseReader): Me = Me(reader)
}
