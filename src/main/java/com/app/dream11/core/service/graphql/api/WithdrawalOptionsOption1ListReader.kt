/*
 * Reads one Option1 list element: readObject opens the element's nested object, and
 * WithdrawalOptionsOption1ElementReader builds the Option1 from that inner reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WithdrawalOptionsOption1ListReader : Function1<ResponseReader.ListItemReader, WithdrawalQuery.Option1> {
    public override fun invoke(reader: ResponseReader.ListItemReader): WithdrawalQuery.Option1 = reader.readObject {
        WithdrawalOptionsOption1ElementReader(it)
    }
}
