/*
 * Exposes EntryFee parsing through Apollo's ResponseFieldMapper interface; map hands the reader
 * straight to EntryFee.invoke and returns whatever it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EntryFee
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ShmeUpcomingMatchesQueryEntryFeeMapper : ResponseFieldMapper<EntryFee> {
  public override fun map(responseReader: ResponseReader): EntryFee = EntryFee.invoke(responseReader)
}
