/*
 * Turns one list item into a Role by reading it as a nested object with
 * MyTeamsQuerySiteRolesReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MyTeamsQuerySiteRolesMapper : Function1<ListItemReader, MyTeamsQuery.Role> {
  override fun invoke(reader: ListItemReader): MyTeamsQuery.Role =
      reader.readObject(MyTeamsQuerySiteRolesReader)
}
