/*
 * Exposes FilterOption.invoke through the ResponseFieldMapper interface, so a FilterOption is
 * built directly from the fields the given reader supplies.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FilterOption
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FilterOptionMapper : ResponseFieldMapper<FilterOption> {
  public override fun map(responseReader: ResponseReader): FilterOption =
      FilterOption.invoke(responseReader)
}
