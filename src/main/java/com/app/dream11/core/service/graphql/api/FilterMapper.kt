/*
 * Wraps Filter.invoke as a ResponseFieldMapper, so Apollo code that takes a mapper builds a Filter
 * from the reader it is given.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Filter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FilterMapper : ResponseFieldMapper<Filter> {
  public override fun map(responseReader: ResponseReader): Filter = Filter.invoke(responseReader)
}
