/*
 * Reads one element of an integer list by calling readInt on the list item reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object PlayerPreviewQuerySelectedInTeamsReader : Function1<@JvmSuppressWildcards ResponseReader.ListItemReader,
    Int> {
  override fun invoke(reader: ResponseReader.ListItemReader): Int = reader.readInt()
}
