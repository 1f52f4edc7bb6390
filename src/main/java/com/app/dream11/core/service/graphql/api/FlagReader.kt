/*
 * Function-typed wrapper that builds a TourPillsQuery.Flag by delegating to Flag.invoke with the
 * given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlagReader : Function1<ResponseReader, TourPillsQuery.Flag> {
  override fun invoke(reader: ResponseReader): TourPillsQuery.Flag = TourPillsQuery.Flag.invoke(reader)
}
