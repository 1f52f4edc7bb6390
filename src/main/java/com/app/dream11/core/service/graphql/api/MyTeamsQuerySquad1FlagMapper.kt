/*
 * Turns one list item into a Flag1 by reading it as a nested object with
 * MyTeamsQuerySquad1FlagReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MyTeamsQuerySquad1FlagMapper : Function1<ListItemReader, MyTeamsQuery.Flag1> {
  override fun invoke(reader: ListItemReader): MyTeamsQuery.Flag1 =
      reader.readObject(MyTeamsQuerySquad1FlagReader)
}
