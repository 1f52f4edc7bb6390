/*
 * Turns one list item into a PlayerType by reading it as a nested object with
 * MyTeamsQuerySitePlayerTypesReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MyTeamsQuerySitePlayerTypesMapper : Function1<ListItemReader, MyTeamsQuery.PlayerType> {
  override fun invoke(reader: ListItemReader): MyTeamsQuery.PlayerType =
      reader.readObject(MyTeamsQuerySitePlayerTypesReader)
}
