package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.Data
import o.ResponseFieldMapper
import o.ResponseReader

class FetchWinningBreakupForPrivateContestQueryResponseFieldMapper : ResponseFieldMapper<Any>
				 {
					  /**
					   * Entry point for parsing the whole response; delegates to the root Data
					   * reader.
					   */
					  override fun map(responseReader: ResponseReader): Any? {
					    return Data.invoke(responseReader)
					  }
					}
