/*
 * Reads one list item as a FlagWithName by passing SquadFlagWithNameParser to readObject, so it
 * can serve as the item function of a list read.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object PromotionalMatchesQuerySquadFlagWithNameReader : Function1<ListItemReader, PromotionalMatchesQuery.FlagWithName> {
  override fun invoke(reader: ListItemReader): PromotionalMatchesQuery.FlagWithName =
      reader.readObject(SquadFlagWithNameParser)
}
