/*
 * Reads a winner breakup's nested amount object into an Amount by delegating to Amount.invoke, as
 * a function object rather than a mapper.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.Amount
import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakupAmountReader : Function1<ResponseReader, Amount> {
					  override fun invoke(reader: ResponseReader): Amount {
					    return Amount.invoke(reader)
					  }
					}
