/*
 * Turns one list item into a UserTeam by reading it as a nested object with
 * MyTeamsQueryMatchUserTeamsReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MyTeamsQueryMatchUserTeamsMapper : Function1<ListItemReader, MyTeamsQuery.UserTeam> {
  override fun invoke(reader: ListItemReader): MyTeamsQuery.UserTeam =
      reader.readObject(MyTeamsQueryMatchUserTeamsReader)
}
