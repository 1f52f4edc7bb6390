/*
 * Function-typed singleton that reads a MyTeam via ContestItem.MyTeam.invoke and declares a
 * non-null result, so list elements are non-null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemMyTeamReader : (ResponseReader) -> ContestItem.MyTeam {
  override operator fun invoke(reader: ResponseReader): ContestItem.MyTeam =
      ContestItem.MyTeam.invoke(reader)
}
