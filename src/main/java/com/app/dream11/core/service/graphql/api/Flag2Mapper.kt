/*
 * Lets Apollo code that takes a ResponseFieldMapper build a Flag2 by passing the same reader
 * straight to Flag2.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Flag2
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Flag2Mapper : ResponseFieldMapper<Flag2> {
  public override fun map(responseReader: ResponseReader): Flag2 = Flag2.invoke(responseReader)
}
