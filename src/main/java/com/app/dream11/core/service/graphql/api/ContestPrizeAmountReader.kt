/*
 * Singleton function object that parses a contest prize amount by handing the reader to
 * ContestShareQuery.PrizeAmount.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestPrizeAmountReader : Function1<ResponseReader, ContestShareQuery.PrizeAmount> {
    override fun invoke(reader: ResponseReader): ContestShareQuery.PrizeAmount = ContestShareQuery.PrizeAmount.invoke(reader)
}
