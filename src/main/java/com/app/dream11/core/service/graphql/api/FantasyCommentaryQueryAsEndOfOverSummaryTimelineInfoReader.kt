/*
 * Turns a single list element into a String with readString, for use as the per-element reader of
 * a string list.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryAsEndOfOverSummaryTimelineInfoReader :
  Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
