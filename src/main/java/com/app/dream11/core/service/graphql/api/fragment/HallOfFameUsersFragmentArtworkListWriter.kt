/*
 * Builds a lambda that passes each Artwork's marshaller to the ListItemWriter in list order; a
 * null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

fun HallOfFameUsersFragment.Artwork.Companion.listWriter(): (
    values: List<HallOfFameUsersFragment.Artwork?>?,
    listItemWriter: ListItemWriter
  ) -> Unit = {
    values, listItemWriter ->
  values?.forEach {
    listItemWriter.writeObject(it?.marshaller())
  }
}
