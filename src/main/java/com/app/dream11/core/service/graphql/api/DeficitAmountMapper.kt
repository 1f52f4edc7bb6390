/*
 * Adapts DeficitAmount to Apollo's ResponseFieldMapper interface by passing each reader to
 * DeficitAmount's own factory, which does all field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WalletValidationQuery.DeficitAmount
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeficitAmountMapper : ResponseFieldMapper<DeficitAmount> {
  override fun map(reader: ResponseReader): DeficitAmount = DeficitAmount.invoke(reader)
}
