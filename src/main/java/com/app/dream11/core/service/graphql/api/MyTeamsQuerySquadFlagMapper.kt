/*
 * Turns one list item into a Flag by reading it as a nested object with
 * MyTeamsQuerySquadFlagReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MyTeamsQuerySquadFlagMapper : Function1<ListItemReader, MyTeamsQuery.Flag> {
  override fun invoke(reader: ListItemReader): MyTeamsQuery.Flag =
      reader.readObject(MyTeamsQuerySquadFlagReader)
}
