/*
 * Singleton function object that parses a contest share entry fee by delegating to
 * ContestShareQuery.EntryFee.invoke on the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestEntryFeeReader : Function1<ResponseReader, ContestShareQuery.EntryFee> {
    override fun invoke(reader: ResponseReader): ContestShareQuery.EntryFee = ContestShareQuery.EntryFee.invoke(reader)
}
