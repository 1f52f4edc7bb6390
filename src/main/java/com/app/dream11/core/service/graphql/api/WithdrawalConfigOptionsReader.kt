/*
 * Reads one element of the options list: readObject enters that element's nested object, and
 * WithdrawalConfigOptionsElementReader turns the inner reader into an Option.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WithdrawalConfigOptionsReader : Function1<ResponseReader.ListItemReader, WithdrawalQuery.Option> {
    public override fun invoke(reader: ResponseReader.ListItemReader): WithdrawalQuery.Option = reader.readObject {
        WithdrawalConfigOptionsElementReader(it)
    }
}
