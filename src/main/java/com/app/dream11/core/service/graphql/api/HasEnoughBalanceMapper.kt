/*
 * Adapts HasEnoughBalance to Apollo's ResponseFieldMapper interface by passing each reader to
 * HasEnoughBalance's own factory, which does all field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WalletValidationQuery.HasEnoughBalance
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HasEnoughBalanceMapper : ResponseFieldMapper<HasEnoughBalance> {
  override fun map(reader: ResponseReader): HasEnoughBalance = HasEnoughBalance.invoke(reader)
}
