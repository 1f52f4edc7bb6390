/*
 * Lets Apollo's mapper interface turn a whole response reader into the query's result by handing
 * it straight to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataCompanionMapper : ResponseFieldMapper<Data> {
					  override fun map(responseReader: ResponseReader): Data {
					    // Builds the query's root Data object.
					    return Data.invoke(responseReader)
					  }
					}
