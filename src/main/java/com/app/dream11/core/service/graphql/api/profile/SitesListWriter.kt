/*
 * Writes the query's sites as list items, one string each in list order; an empty sites list
 * writes no items.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.InputFieldWriter

internal class SitesListWriter(
  private val query: ProfileQuery,
) : (InputFieldWriter.ListItemWriter) -> Unit {
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    query.sites.forEach {
      listItemWriter.writeString(it)
    }
  }
}
