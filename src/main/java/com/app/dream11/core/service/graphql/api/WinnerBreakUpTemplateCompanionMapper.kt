package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.WinnerBreakUpTemplate
import o.ResponseFieldMapper
import o.ResponseReader

class WinnerBreakUpTemplateCompanionMapper : ResponseFieldMapper<Any> {
					  override fun map(responseReader: ResponseReader): Any? {
					    // The result is typed Any, so callers must cast back to
					    // WinnerBreakUpTemplate.
					    return WinnerBreakUpTemplate.invoke(responseReader)
					  }
					}
