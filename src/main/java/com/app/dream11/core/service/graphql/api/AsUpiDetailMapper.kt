/*
 * Adapts the WithdrawalQuery.AsUpiDetail parser to Apollo's ResponseFieldMapper interface; map
 * keeps no state and returns whatever AsUpiDetail.invoke builds from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsUpiDetailMapper : ResponseFieldMapper<WithdrawalQuery.AsUpiDetail> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.AsUpiDetail =
      WithdrawalQuery.AsUpiDetail.invoke(responseReader)
}
