/*
 * Lets Apollo build a CashBonusDeducted through the ResponseFieldMapper interface. It hands the
 * reader straight to the type's own factory, so all parsing rules stay in CashBonusDeducted.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WalletValidationQuery.CashBonusDeducted
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CashBonusDeductedMapper : ResponseFieldMapper<CashBonusDeducted> {
    override fun map(reader: ResponseReader): CashBonusDeducted = CashBonusDeducted.invoke(reader)
}
