/*
 * Adapts CurrentBalance to Apollo's ResponseFieldMapper interface by passing each reader to
 * CurrentBalance's own factory, which does all field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WalletValidationQuery.CurrentBalance
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CurrentBalanceMapper : ResponseFieldMapper<CurrentBalance> {
    override fun map(reader: ResponseReader): CurrentBalance = CurrentBalance.invoke(reader)
}
