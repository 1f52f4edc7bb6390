/*
 * Implements ResponseFieldMapper for FantasyCommentary. Map hands the ResponseReader to
 * FantasyCommentary's companion invoke and returns the result, adding no reading logic of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyCommentaryQueryFantasyCommentaryMapper :
  ResponseFieldMapper<FantasyCommentaryQuery.FantasyCommentary> {
  override fun map(responseReader: ResponseReader): FantasyCommentaryQuery.FantasyCommentary =
      FantasyCommentaryQuery.FantasyCommentary.invoke(responseReader)
}
