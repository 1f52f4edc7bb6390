/*
 * Adapts ProfileQuery.OfficialTick parsing to Apollo's ResponseFieldMapper interface by forwarding
 * the reader to ProfileQuery.OfficialTick.invoke, and holds no state between calls.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OfficialTickMapper : ResponseFieldMapper<ProfileQuery.OfficialTick> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.OfficialTick =
      ProfileQuery.OfficialTick.invoke(responseReader)
}
