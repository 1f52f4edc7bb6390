/*
 * A singleton Function1 that builds a Cursor by calling Cursor's companion invoke with the given
 * ResponseReader. It can be used as a reader function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryFantasyCommentaryCursorReader : Function1<ResponseReader,
    FantasyCommentaryQuery.Cursor> {
  override fun invoke(reader: ResponseReader): FantasyCommentaryQuery.Cursor =
      FantasyCommentaryQuery.Cursor.invoke(reader)
}
