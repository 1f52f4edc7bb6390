/*
 * Maps a response reader to FetchGuestTokenQuery.Data through Apollo's ResponseFieldMapper
 * interface, leaving all field parsing to Data.invoke; it holds no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchGuestTokenQueryDataMapper : ResponseFieldMapper<FetchGuestTokenQuery.Data> {
  override public fun map(responseReader: ResponseReader): FetchGuestTokenQuery.Data =
      FetchGuestTokenQuery.Data.invoke(responseReader)
}
