package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller

public class `GetRewardsQuery$variables$1$marshaller$$inlined$invoke$1`(
  private val query: GetRewardsQuery) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    // promotionStatus is always written, using its rawValue rather than the enum object itself.
    writer.writeString("promotionStatus", query.promotionStatus.rawValue)
    // the flag is only written when it was explicitly set on the query
    if (query.shouldFetchClaimable.defined) {
      writer.writeBoolean("shouldFetchClaimable", query.shouldFetchClaimable.value)
    }
  }
}
