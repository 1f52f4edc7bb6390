package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.Data
import o.ResponseFieldMapper
import o.ResponseReader

class DataCompanionMapper : ResponseFieldMapper<Any> {
					  override fun map(responseReader: ResponseReader): Any? {
					    // Builds the query's root Data object; callers receive it untyped, as Any.
					    return Data.invoke(responseReader)
					  }
					}
