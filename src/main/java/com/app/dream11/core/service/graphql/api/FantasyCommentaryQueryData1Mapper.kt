/*
 * Implements ResponseFieldMapper for Data1. Map passes the ResponseReader to Data1's companion
 * invoke and returns the result without further processing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyCommentaryQueryData1Mapper : ResponseFieldMapper<FantasyCommentaryQuery.Data1> {
  override fun map(responseReader: ResponseReader): FantasyCommentaryQuery.Data1 =
      FantasyCommentaryQuery.Data1.invoke(responseReader)
}
