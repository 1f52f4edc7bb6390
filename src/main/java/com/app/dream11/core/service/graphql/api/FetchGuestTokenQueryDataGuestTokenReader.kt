/*
 * Exposes FetchGuestTokenQuery.GuestToken's reader-based factory as a Function1 object, so it can
 * be passed as a plain reader function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchGuestTokenQueryDataGuestTokenReader : Function1<ResponseReader,
    FetchGuestTokenQuery.GuestToken> {
  override fun invoke(reader: ResponseReader): FetchGuestTokenQuery.GuestToken =
      FetchGuestTokenQuery.GuestToken.invoke(reader)
}
