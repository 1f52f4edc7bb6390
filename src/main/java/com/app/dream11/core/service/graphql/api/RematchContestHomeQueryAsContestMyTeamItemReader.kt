/*
 * Exposes MyTeam.invoke as a ResponseReader-to-MyTeam function, used by the list reader for each
 * MyTeam element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.MyTeam
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryAsContestMyTeamItemReader : (ResponseReader) -> MyTeam {
  override fun invoke(reader: ResponseReader) = MyTeam.invoke(reader)
}
