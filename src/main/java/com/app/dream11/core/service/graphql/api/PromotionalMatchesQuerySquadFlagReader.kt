/*
 * Reads one list item as a Flag by passing SquadFlagParser to readObject, so it can serve as the
 * item function of a list read.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object PromotionalMatchesQuerySquadFlagReader : Function1<ListItemReader, PromotionalMatchesQuery.Flag> {
  override fun invoke(reader: ListItemReader): PromotionalMatchesQuery.Flag =
      reader.readObject(SquadFlagParser)
}
