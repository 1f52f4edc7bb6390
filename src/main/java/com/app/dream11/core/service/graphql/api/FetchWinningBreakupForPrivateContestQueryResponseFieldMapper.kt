/*
 * Maps a ResponseReader to the query's Data result through Data.invoke, the same parse
 * DataCompanionMapper performs, offered under the query's own name.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchWinningBreakupForPrivateContestQueryResponseFieldMapper : ResponseFieldMapper<Data>
				 {
					  override fun map(responseReader: ResponseReader): Data {
					    return Data.invoke(responseReader)
					  }
					}
