/*
 * Reads one integer element of the selected-in-teams list through the list item reader, returned
 * as a nullable Int.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerSelectedInTeamsReader : (ResponseReader.ListItemReader) -> Int? {
  override fun invoke(reader: ResponseReader.ListItemReader): Int? = reader.readInt()
}
