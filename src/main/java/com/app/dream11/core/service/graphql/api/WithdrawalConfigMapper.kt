/*
 * Exposes the WithdrawalQuery.WithdrawalConfig parser through Apollo's ResponseFieldMapper
 * interface; map keeps no state and returns whatever WithdrawalConfig.invoke builds from the
 * reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WithdrawalConfigMapper : ResponseFieldMapper<WithdrawalQuery.WithdrawalConfig> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.WithdrawalConfig =
      WithdrawalQuery.WithdrawalConfig.invoke(responseReader)
}
