/*
 * Builds one GuestToken from a response reader through Apollo's ResponseFieldMapper interface,
 * delegating all field reading to GuestToken.invoke; the mapper keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchGuestTokenQueryGuestTokenMapper : ResponseFieldMapper<FetchGuestTokenQuery.GuestToken>
     {
  override public fun map(responseReader: ResponseReader): FetchGuestTokenQuery.GuestToken =
      FetchGuestTokenQuery.GuestToken.invoke(responseReader)
}
