/*
 * Lets Apollo code that takes a ResponseFieldMapper build a Flag1 by passing the same reader
 * straight to Flag1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Flag1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Flag1Mapper : ResponseFieldMapper<Flag1> {
  public override fun map(responseReader: ResponseReader): Flag1 = Flag1.invoke(responseReader)
}
