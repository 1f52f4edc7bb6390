/*
 * Builds a CurrencyData fragment from a ResponseReader by forwarding to CurrencyData.invoke; the
 * singleton adds no logic and keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.fragment.CurrencyData

internal object MaxWithdrawalAmountFragmentsCurrencyDataReader : Function1<ResponseReader,
        CurrencyData> {
    public override fun invoke(reader: ResponseReader): CurrencyData =
        CurrencyData.invoke(reader)
}
