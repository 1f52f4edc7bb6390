/*
 * Serializes a nullable list of OfficialTick values by handing each item's marshaller to the
 * ListItemWriter.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

fun HallOfFameUsersFragment.OfficialTick.Companion.listWriter(): (
    values: List<HallOfFameUsersFragment.OfficialTick?>?,
    listItemWriter: ListItemWriter
  ) -> Unit = {
    values, listItemWriter ->
  values?.forEach {
    // A null item passes a null marshaller to writeObject.
    listItemWriter.writeObject(it?.marshaller())
  }
}
