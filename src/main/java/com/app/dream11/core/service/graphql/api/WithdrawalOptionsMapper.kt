/*
 * Exposes the WithdrawalQuery.WithdrawalOptions parser through Apollo's ResponseFieldMapper
 * interface; map keeps no state and returns whatever WithdrawalOptions.invoke builds from the
 * reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WithdrawalOptionsMapper : ResponseFieldMapper<WithdrawalQuery.WithdrawalOptions> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.WithdrawalOptions =
      WithdrawalQuery.WithdrawalOptions.invoke(responseReader)
}
