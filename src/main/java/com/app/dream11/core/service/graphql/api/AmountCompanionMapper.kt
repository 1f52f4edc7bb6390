/*
 * Wraps the Amount parse in Apollo's ResponseFieldMapper interface, so a caller holding a reader
 * positioned on an amount object gets an Amount back.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.Amount
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AmountCompanionMapper : ResponseFieldMapper<Amount> {
					  override fun map(responseReader: ResponseReader): Amount {
					    return Amount.invoke(responseReader)
					  }
					}
