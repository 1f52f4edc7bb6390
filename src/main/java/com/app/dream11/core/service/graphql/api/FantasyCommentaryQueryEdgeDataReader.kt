/*
 * A singleton Function1 that builds a Data1 from a ResponseReader through Data1's companion
 * invoke. It constructs the value the same way as FantasyCommentaryQueryData1Mapper.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryEdgeDataReader :
  Function1<ResponseReader, FantasyCommentaryQuery.Data1> {
  override fun invoke(reader: ResponseReader): FantasyCommentaryQuery.Data1 =
      FantasyCommentaryQuery.Data1.invoke(reader)
}
