package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.WinnerBreakup
import o.ResponseFieldMapper
import o.ResponseReader

class WinnerBreakupCompanionMapper : ResponseFieldMapper<Any> {
					  override fun map(responseReader: ResponseReader): Any? {
					    // Same parse as WinnerBreakup.invoke, exposed through the untyped
					    // ResponseFieldMapper interface.
					    return WinnerBreakup.invoke(responseReader)
					  }
					}
