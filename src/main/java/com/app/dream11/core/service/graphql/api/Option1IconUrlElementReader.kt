/*
 * Builds one WithdrawalQuery.IconUrl from an object reader by delegating to IconUrl.invoke;
 * Option1IconUrlReader calls it for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Option1IconUrlElementReader : Function1<ResponseReader, WithdrawalQuery.IconUrl> {
    public override fun invoke(reader: ResponseReader): WithdrawalQuery.IconUrl =
        WithdrawalQuery.IconUrl.invoke(reader)
}
