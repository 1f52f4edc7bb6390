/*
 * Reads one element of a MyTeam list: readObject opens that element as a nested object and passes
 * its reader on to the MyTeam item reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.MyTeam
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryAsContestMyTeamsReader : (ResponseReader.ListItemReader) -> MyTeam {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject<MyTeam> { RematchContestHomeQueryAsContestMyTeamItemReader.invoke(it) }
}
