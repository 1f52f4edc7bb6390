/*
 * Provides the ResponseFieldMapper for the query's Data. It forwards the reader to Data's
 * companion invoke, exactly as FantasyCommentaryQueryDataMapper does.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyCommentaryQueryResponseFieldMapper : ResponseFieldMapper<FantasyCommentaryQuery.Data> {
  override fun map(responseReader: ResponseReader): FantasyCommentaryQuery.Data =
      FantasyCommentaryQuery.Data.invoke(responseReader)
}
