/*
 * Writes each entry of the query's sites, in order, as a string item of the list the variables
 * marshaller opens; with no sites, no items are written.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.InputFieldWriter

internal class SitesWriter(
  private val query: CareerStatsMyProfileQuery,
) : Function1<InputFieldWriter.ListItemWriter, Unit> {
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    query.sites.forEach { listItemWriter.writeString(it) }
  }
}
