/*
 * Implements ResponseFieldMapper for Cursor. Map builds the Cursor by handing the ResponseReader
 * to Cursor's companion invoke, with no extra steps.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyCommentaryQueryCursorMapper : ResponseFieldMapper<FantasyCommentaryQuery.Cursor> {
  override fun map(responseReader: ResponseReader): FantasyCommentaryQuery.Cursor =
      FantasyCommentaryQuery.Cursor.invoke(responseReader)
}
