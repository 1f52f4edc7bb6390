/*
 * Decodes one element of a MyTeam list as a nested object through ContestItemMyTeamReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemMyTeamsReader : (ResponseReader.ListItemReader) -> ContestItem.MyTeam {
  override operator fun invoke(reader: ResponseReader.ListItemReader): ContestItem.MyTeam =
      reader.readObject<ContestItem.MyTeam> {
      // The lambda's reader shadows the outer ListItemReader and reads only this element's object.
      reader -> ContestItemMyTeamReader.invoke(reader)
        }
}
