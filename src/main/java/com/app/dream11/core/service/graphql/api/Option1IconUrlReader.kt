/*
 * Reads one IconUrl list element: readObject opens the element's nested object, and
 * Option1IconUrlElementReader builds the IconUrl from that inner reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Option1IconUrlReader : Function1<ResponseReader.ListItemReader, WithdrawalQuery.IconUrl> {
    public override fun invoke(reader: ResponseReader.ListItemReader): WithdrawalQuery.IconUrl = reader.readObject {
        Option1IconUrlElementReader(it)
    }
}
