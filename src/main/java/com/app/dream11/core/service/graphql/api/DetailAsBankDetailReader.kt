/*
 * Holds no state and does no reading itself: the reader goes unchanged to
 * WithdrawalQuery.AsBankDetail.invoke, which builds and returns the bank-detail object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the bank variant of Detail.
 */
internal object DetailAsBankDetailReader : Function1<ResponseReader, WithdrawalQuery.AsBankDetail> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.AsBankDetail =
        WithdrawalQuery.AsBankDetail.invoke(reader)
}
