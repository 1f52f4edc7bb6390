/*
 * Adapts the WithdrawalQuery.AsBankDetail parser to Apollo's ResponseFieldMapper interface; map
 * keeps no state and returns whatever AsBankDetail.invoke builds from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsBankDetailMapper : ResponseFieldMapper<WithdrawalQuery.AsBankDetail> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.AsBankDetail =
      WithdrawalQuery.AsBankDetail.invoke(responseReader)
}
