/*
 * Builds a WithdrawalQuery.WinningBalance from a ResponseReader by handing the reader to the
 * invoke defined on that type.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountWinningBalanceReader : Function1<ResponseReader, WithdrawalQuery.WinningBalance> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.WinningBalance =
        WithdrawalQuery.WinningBalance.invoke(reader)
}
