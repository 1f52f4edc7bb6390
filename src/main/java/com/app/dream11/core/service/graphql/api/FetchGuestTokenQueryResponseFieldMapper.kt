/*
 * Turns a response reader into FetchGuestTokenQuery.Data by calling Data.invoke; it holds no
 * state, so one instance can serve any number of responses.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchGuestTokenQueryResponseFieldMapper : ResponseFieldMapper<FetchGuestTokenQuery.Data>
     {
  override public fun map(responseReader: ResponseReader): FetchGuestTokenQuery.Data =
      FetchGuestTokenQuery.Data.invoke(responseReader)
}
