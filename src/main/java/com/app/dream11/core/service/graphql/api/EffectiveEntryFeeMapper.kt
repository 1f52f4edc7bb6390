/*
 * Adapts EffectiveEntryFee parsing to Apollo's ResponseFieldMapper interface, so code that takes a
 * mapper gets the object built by EffectiveEntryFee.invoke from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EffectiveEntryFee
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class EffectiveEntryFeeMapper : ResponseFieldMapper<EffectiveEntryFee> {
  public override fun map(responseReader: ResponseReader): EffectiveEntryFee =
      EffectiveEntryFee.invoke(responseReader)
}
