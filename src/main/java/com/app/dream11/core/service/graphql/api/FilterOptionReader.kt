/*
 * Presents FilterOption.invoke as a plain Kotlin function object, so it can be passed where a
 * reader-to-FilterOption function is expected, as FilterOptionsReader does.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FilterOption
import com.apollographql.apollo.api.internal.ResponseReader

internal object FilterOptionReader : Function1<ResponseReader, FilterOption> {
  override fun invoke(responseReader: ResponseReader): FilterOption =
      FilterOption.invoke(responseReader)
}
