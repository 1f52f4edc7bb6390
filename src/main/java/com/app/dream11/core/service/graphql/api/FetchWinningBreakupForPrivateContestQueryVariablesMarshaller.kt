/*
 * Serializes the query's two variables into Apollo's input writer, with contestSize written as an
 * integer and prizeAmount as a double. Both values are read from the query when marshal runs.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class FetchWinningBreakupForPrivateContestQueryVariablesMarshaller(private val query:
				 FetchWinningBreakupForPrivateContestQuery) : InputFieldMarshaller {
					  /**
					   * Any IOException raised by the writer propagates to the caller.
					   */
					  @Throws(IOException::class)
					  override fun marshal(writer: InputFieldWriter) {
					    writer.writeInt("contestSize", query.contestSize)
					    writer.writeDouble("prizeAmount", query.prizeAmount)
					  }
					}
