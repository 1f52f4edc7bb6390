/*
 * Serializes a nullable list of ProfilePic values by handing each item's marshaller to the
 * ListItemWriter.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

fun HallOfFameUsersFragment.ProfilePic.Companion.listWriter(): (
    values: List<HallOfFameUsersFragment.ProfilePic?>?,
    listItemWriter: ListItemWriter
  ) -> Unit = {
    values, listItemWriter ->
  values?.forEach {
    // A null item passes a null marshaller; a null list skips the loop.
    listItemWriter.writeObject(it?.marshaller())
  }
}
