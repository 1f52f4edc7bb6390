package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.Amount
import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Wraps Amount's companion reader behind the untyped ResponseFieldMapper interface.
 */
class AmountCompanionMapper : ResponseFieldMapper<Any> {
					  override fun map(responseReader: ResponseReader): Any? {
					    return Amount.invoke(responseReader)
					  }
					}
