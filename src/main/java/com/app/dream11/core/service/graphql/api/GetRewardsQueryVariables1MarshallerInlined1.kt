package com.app.dream11.core.service.graphql.api

import o.OnBackPressedCallback as InputFieldWriter
import o.initializeReflectiveFields as InputFieldMarshaller

public class `GetRewardsQuery$variables$1$marshaller$$inlined$invoke$1`(
  private val query: GetRewardsQuery) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    // promotionStatus is always written, using its rawValue rather than the enum object itself.
    writer.`ag$a`("promotionStatus", query.promotionStatus.rawValue)
    // the flag is only written when it was explicitly set on the query
    if (query.shouldFetchClaimable.`ag$a`) {
      writer.values("shouldFetchClaimable", query.shouldFetchClaimable.`ah$a`)
    }
  }
}
