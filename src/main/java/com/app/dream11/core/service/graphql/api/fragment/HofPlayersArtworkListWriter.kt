package com.app.dream11.core.service.graphql.api.fragment

import o.ListItemWriter

/**
 * Items are non-null here, unlike the HallOfFameUsersFragment writers.
 */
fun HofPlayers.Artwork.Companion.listWriter(): (
    values: List<HofPlayers.Artwork>?,
    listItemWriter: ListItemWriter
  ) -> Unit = {
    values, listItemWriter ->
  values?.forEach {
    // No safe call needed: the list type forbids null items.
    listItemWriter.writeObject(it.marshaller())
  }
}
