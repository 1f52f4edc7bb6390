/*
 * Builds a MeBannedQuery State from a ResponseReader as a function object, for callers that take a
 * plain lambda.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MeBannedQuery.State
import com.apollographql.apollo.api.internal.ResponseReader

internal object MeBannedQueryStateReader : Function1<ResponseReader, State> {
  public override fun invoke(reader: ResponseReader): State = State(reader)
}
