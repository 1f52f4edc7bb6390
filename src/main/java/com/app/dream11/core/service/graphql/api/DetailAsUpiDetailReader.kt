/*
 * Holds no state and does no reading itself: the reader goes unchanged to
 * WithdrawalQuery.AsUpiDetail.invoke, which builds and returns the UPI-detail object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the UPI variant of Detail.
 */
internal object DetailAsUpiDetailReader : Function1<ResponseReader, WithdrawalQuery.AsUpiDetail> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.AsUpiDetail =
        WithdrawalQuery.AsUpiDetail.invoke(reader)
}
